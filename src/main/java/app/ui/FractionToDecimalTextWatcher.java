package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralvono.ilyasapps.fractiontodecimalconversion.activity_fraction_to_decimal;

/**
 * mode 0 recalculates in afterTextChanged and any other mode in onTextChanged. Both share the
 * activity's isCalculating flag, so each edit runs calculateDecimal at most once at a time.
 */
public final class FractionToDecimalTextWatcher implements TextWatcher {
    public final activity_fraction_to_decimal activity;
    public final int mode;

    public FractionToDecimalTextWatcher(activity_fraction_to_decimal activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
                // isCalculating keeps the recalculation from re-entering itself
                if (!activity.isCalculating) {
                    activity.isCalculating = true;
                    activity_fraction_to_decimal.calculateDecimal(this.activity);
                    activity.isCalculating = false;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence string, int index, int count, int aCount) {
    }

    @Override
    public final void onTextChanged(CharSequence string, int index, int count, int aCount) {
        switch (this.mode) {
            case 0:
                break;
            default:
                // Same guard as afterTextChanged: if calculateDecimal edits a watched field, the
                // nested callback sees isCalculating set and skips.
                if (!this.activity.isCalculating) {
                    this.activity.isCalculating = true;
                    activity_fraction_to_decimal.calculateDecimal(this.activity);
                    this.activity.isCalculating = false;
                }
                break;
        }
    }

}
