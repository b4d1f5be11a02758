/*
 * Runs one behaviour chosen by the action code given at construction. Any code other than 3
 * ignores the click.
 */
package compat;

import android.view.View;

import app.ui.BaseActivity;

/**
 * Click listener chosen by its int; case 3 hides the keyboard of the BaseActivity that it is given,
 * as a tap on the screen's background does.
 */
public final class HideKeyboardClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public HideKeyboardClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // For this case the target must be a BaseActivity, or the cast throws
            // ClassCastException when the view is clicked.
            case 3:
                ((BaseActivity) this.target).hideKeyboard();
                return;
            default:
        }
    }
}
