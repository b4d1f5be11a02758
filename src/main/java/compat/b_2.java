package compat;

import android.view.View;

import app.ui.BaseActivity;

/**
 * Click listener chosen by its int; case 3 hides the keyboard of the BaseActivity that it is given,
 * as a tap on the screen's background does.
 */
public final class b_2 implements View.OnClickListener {
    public final int a;
    public final Object b;

    public b_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void onClick(View view) {
        switch (this.a) {
            case 3:
                ((BaseActivity) this.b).hideKeyboard();
                return;
            default:
        }
    }
}
