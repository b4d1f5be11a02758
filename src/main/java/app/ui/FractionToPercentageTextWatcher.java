package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralvono.ilyasapps.fractiontodecimalconversion.activity_fraction_to_percentage;

/**
 * mode 0 recalculates in afterTextChanged and any other mode in onTextChanged. Both share the
 * activity's isCalculating flag, so each edit runs calculatePercentage at most once at a time.
 */
public final class FractionToPercentageTextWatcher implements TextWatcher {
    public final activity_fraction_to_percentage activity;
    public final int mode;

    public FractionToPercentageTextWatcher(activity_fraction_to_percentage activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
                // isCalculating keeps the recalculation from re-entering itself
                if (this.activity.isCalculating) {
                    return;
                }
                this.activity.isCalculating = true;
                activity_fraction_to_percentage.calculatePercentage(this.activity);
                this.activity.isCalculating = false;
                return;
            default:
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        switch (this.mode) {
            case 0:
                return;
            default:
                break;
        }

        // Same guard as afterTextChanged: if calculatePercentage edits a watched field, the nested
        // callback sees isCalculating set and returns.
        if (this.activity.isCalculating) {
            return;
        }

        this.activity.isCalculating = true;
        activity_fraction_to_percentage.calculatePercentage(this.activity);
        this.activity.isCalculating = false;
    }

}
