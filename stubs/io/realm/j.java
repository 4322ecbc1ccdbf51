/*
 * Stand-in for Realm's field accessors of AppEntity (see Realm.java): the one-letter methods it
 * overrides.
 */
package io.realm;

public interface j {
    String k();

    void h(String appName);

    String l();

    String j();

    void g(String packageName);

    String i();

    void f(String description);

    int m();

    void b(int maxLimits);

    int n();

    void c(int priorty);

    boolean q();

    void i(String appIcon);

    void d(boolean shouldShow);

    boolean o();

    void c(boolean shouldShowBanner);

    String p();

    void j(String bigBannerImage);
}
