// Stand-in for Google Mobile Ads' executors: a and b each run tasks on one daemon thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class uu {

    public static final Executor a = Executors.newSingleThreadExecutor(uu::daemon);
    public static final Executor b = Executors.newSingleThreadExecutor(uu::daemon);

    private static Thread daemon(Runnable task) {
        Thread thread = new Thread(task, "ads-init");
        thread.setDaemon(true);
        return thread;
    }
}
