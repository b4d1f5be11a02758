/*
 * Runs Google Mobile Ads setup once per process through the shared object from j2_2.d(). A flag
 * check under lock a lets only the first caller continue. The rest runs under lock d: it makes the
 * calls on f in order with RemoteExceptions caught, then decides whether f(this) runs on the
 * calling thread or an h2_2 task is handed to uu.a or uu.b.
 */
package com.ralvono.ilyasapps.fractiontodecimalconversion.Helper;

import android.app.Application;
import android.os.RemoteException;

import b3.h2_2;
import b3.i2_2;
import b3.j2_2;
import b3.v2_2;

import com.google.android.gms.internal.ads.av;
import com.google.android.gms.internal.ads.fo;
import com.google.android.gms.internal.ads.kh;
import com.google.android.gms.internal.ads.mi;
import com.google.android.gms.internal.ads.uu;

import u2.r_2;

public class MyApplication extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        j2_2 settingManager = j2_2.d();
        synchronized (settingManager.a) {
            // Skip when initialization has already started or finished
            if (settingManager.b || settingManager.c) {
                return;
            }
            // The flag is set before lock a is released, so any later call returns at the check
            // above.
            settingManager.b = true;
        }
        synchronized (settingManager.d) {
            try {
                settingManager.c(this);
                settingManager.f.C3(new i2_2(settingManager));
                settingManager.f.r2(new fo());
                r_2 configuration = settingManager.h;
                // J1 is skipped when both a and b are -1. A failing J1 is caught here, so the
                // outer catch is not reached.
                if (configuration.a != -1 || configuration.b != -1) {
                    try {
                        settingManager.f.J1(new v2_2(configuration));
                    } catch (RemoteException e) {
                        av.e("Unable to set request configuration parcel.", e);
                    }
                }
            } catch (RemoteException e) {
                av.h("MobileAdsSettingManager initialization failed", e);
            }
            kh.a(this);
            // The labeled block lets the uu.a branch skip every later check. If mi.a.l() holds but
            // J9 is false, control falls through to the mi.b test, and with J9 false that test
            // ends in f(this) on the calling thread.
            initialization: {
                if (mi.a.l()) {
                    if ((Boolean) b3.r_2.d.c.a(kh.J9)) {
                        av.b("Initializing on bg thread");
                        uu.a.execute(new h2_2(settingManager, this, 0));
                        break initialization;
                    }
                }
                if (mi.b.l()) {
                    if ((Boolean) b3.r_2.d.c.a(kh.J9)) {
                        uu.b.execute(new h2_2(settingManager, this, 1));
                    } else {
                        av.b("Initializing on calling thread");
                        settingManager.f(this);
                    }
                } else {
                    av.b("Initializing on calling thread");
                    settingManager.f(this);
                }
            }
        }
    }
}
