// Stand-in for Google Mobile Ads' MobileAdsSettingManager: the one instance, its two locks (a
// guards the started/done flags b and c, d guards the setup), the settings service f that c(Context)
// sets up, the request configuration h, and f(Context), which initializes and marks it done.
package b3;

import android.content.Context;

import u2.r_2;

public class j2_2 {

    private static j2_2 instance;

    public final Object a = new Object();
    public final Object d = new Object();
    public volatile boolean b;
    public volatile boolean c;
    public volatile c1_2 f;
    public r_2 h = new r_2();

    public static synchronized j2_2 d() {
        if (instance == null) {
            instance = new j2_2();
        }
        return instance;
    }

    public void c(Context context) {
        synchronized (d) {
            if (f == null) {
                f = new c1_2();
            }
        }
    }

    public void f(Context context) {
        c(context);
        synchronized (a) {
            c = true;
        }
    }
}
