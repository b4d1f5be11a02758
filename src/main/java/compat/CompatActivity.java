package compat;

import android.app.Activity;

/**
 * Base of the app's screens.
 */
public abstract class CompatActivity extends Activity {
}
