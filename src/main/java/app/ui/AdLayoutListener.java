/*
 * Defers ad setup until the ad container has been laid out. On the first global layout pass it
 * fills a fresh AdShowerConfig, stores it and a new Handler on the owning BaseActivity, and posts
 * that activity's adLayoutRunnable. The shared adLayoutDone flag turns every later pass into a
 * no-op.
 */
package app.ui;

import android.app.Activity;
import android.os.Handler;
import android.view.ViewTreeObserver;

import util.AdShowerConfig;

public final class AdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BaseActivity base;
    public final Activity activity;

    public AdLayoutListener(BaseActivity base, Activity activity) {
        this.base = base;
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        // Set up the ad shower only on the first layout pass
        if (!this.base.adLayoutDone) {
            this.base.adLayoutDone = true;
            BaseActivity context = this.base.context;
            AdShowerConfig adShowerConfig = new AdShowerConfig();
            adShowerConfig.tag = "AdShower";
            adShowerConfig.context = context;
            adShowerConfig.activity = activity;
            this.base.adShowerConfig = adShowerConfig;
            this.base.handler = new Handler();
            // Posting queues the runnable to run after this layout callback has returned, rather
            // than running it inside the callback.
            this.base.handler.post(this.base.adLayoutRunnable);
        }
    }
}
