package androidx.activity;

import com.google.android.gms.ads.AdRequest;

import app.ui.BaseActivity;
import util.AdShowerConfig;
import util.AppUtils;

/**
 * Runnable chosen by its int; case 23 loads a banner into the screen's AdView, with the
 * AdShowerConfig that AdLayoutListener made.
 */
public final class e_2 implements Runnable {
    public final int a;
    public final Object b;

    public e_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 23: {
                BaseActivity activity = (BaseActivity) this.b;
                AdShowerConfig config = activity.adShowerConfig;
                activity.adView.loadAd(new AdRequest.Builder().build());
                AppUtils.logEvent(config.context, config.tag);
                return;
            }
            default:
        }
    }
}
