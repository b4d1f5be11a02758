/*
 * Plain holder of a tag, a context and an activity, with no behaviour of its own.
 */
package util;

import android.app.Activity;
import android.content.Context;

/**
 * What the banner of one screen is shown with; AdLayoutListener fills it after the first layout.
 */
public final class AdShowerConfig {
    public String tag;
    public Context context;
    public Activity activity;
}
