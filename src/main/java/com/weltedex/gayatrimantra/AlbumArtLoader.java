/*
 * Decodes the player's artwork drawable into a Bitmap for the notification views, turning any
 * thrown Error or Exception into a null result.
 */
package com.weltedex.gayatrimantra;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/*this class loads the image from its resource*/
public class AlbumArtLoader {

    public static Bitmap loadAlbumArt(Context context) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        try {
            return BitmapFactory.decodeResource(
                    context.getResources(),
                    R.drawable.music_player_art,
                    options
            );
        } catch (Error | Exception e) {

        }

        // Reached only after a throw; decodeResource can also return null itself, so callers get
        // null on either failure.
        return null;
    }

}
