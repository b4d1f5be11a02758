/*
 * Carries out one deferred action picked by an int code: only code 23 does work, loading a fresh
 * default AdRequest into a BaseActivity's adView and then logging an event, and any other code
 * returns doing nothing.
 */
package androidx.activity;

import com.google.android.gms.ads.AdRequest;

import app.ui.BaseActivity;
import util.AdShowerConfig;
import util.AppUtils;

/**
 * Runnable chosen by its int; case 23 loads a banner into the screen's AdView, with the
 * AdShowerConfig that AdLayoutListener made.
 */
public final class AdLoadRunnable implements Runnable {
    public final int action;
    public final Object target;

    public AdLoadRunnable(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 23: {
                // The target must be a BaseActivity for code 23, or this cast throws.
                BaseActivity activity = (BaseActivity) this.target;
                AdShowerConfig config = activity.adShowerConfig;
                activity.adView.loadAd(new AdRequest.Builder().build());
                AppUtils.logEvent(config.context, config.tag);
                return;
            }
            default:
        }
    }
}
