// Stand-in for Google Mobile Ads' flag registry: a(Context) loads it for the app, J9 is the flag
// for initializing off the calling thread (on by default).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class kh {

    public static final fh J9 = new fh("gads:init_on_background_thread", Boolean.TRUE);
    public static volatile Context context;

    public static void a(Context appContext) {
        context = appContext.getApplicationContext();
    }
}
