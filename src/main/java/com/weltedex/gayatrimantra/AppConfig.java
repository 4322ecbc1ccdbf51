/*
 * Holds process-wide player settings and counters in one lazily created instance that the playback
 * service reads and updates between plays; getCurrentCount picks the target repeat count from
 * cycleValues by cycleIndex.
 */
package com.weltedex.gayatrimantra;

/*this class has all the configuration details*/
public class AppConfig {
    private static AppConfig instance;
    private AppConfig(){}
    public String adUrl = "http://www.app-host.example/Ads/Ads.json";
    public int state = -1;
    final int cycleValues[] = {1, 11, 108};
    int cycleIndex = 0;
    int playCount = 0;
    boolean pendingFlag=false;
    public String rawResourceName = "gayatrimantra";
    public int songIndex = 0;
    int repeatMode=0;
    public boolean enabledFlag=false;
    Integer[] artResIds={
            R.drawable.music_player_art
    };

    public static AppConfig getInstance(){
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }
    public int getCurrentCount(){
        // cycleIndex must stay 0 to 2; index 1 gives a target of 11.
        return cycleValues[cycleIndex];
    }

}
