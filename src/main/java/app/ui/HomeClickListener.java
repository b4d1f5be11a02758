/*
 * Opens one screen per home button. The action picks the target activity, logs a named click event
 * through AppUtils, then starts that activity. Values 0 to 5 open activity_fraction_to_decimal,
 * activity_decimal_to_fraction, activity_fraction_to_percentage, activity_percentage_to_fraction,
 * activity_percentage_to_decimal and activity_decimal_to_percentage in that order. Any other value
 * opens activity_simplifying_fractions.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.ralvono.ilyasapps.fractiontodecimalconversion.activity_decimal_to_fraction;
import com.ralvono.ilyasapps.fractiontodecimalconversion.activity_decimal_to_percentage;
import com.ralvono.ilyasapps.fractiontodecimalconversion.activity_fraction_to_decimal;
import com.ralvono.ilyasapps.fractiontodecimalconversion.activity_fraction_to_percentage;
import com.ralvono.ilyasapps.fractiontodecimalconversion.activity_home;
import com.ralvono.ilyasapps.fractiontodecimalconversion.activity_percentage_to_decimal;
import com.ralvono.ilyasapps.fractiontodecimalconversion.activity_percentage_to_fraction;
import com.ralvono.ilyasapps.fractiontodecimalconversion.activity_simplifying_fractions;

import util.AppUtils;

public final class HomeClickListener implements View.OnClickListener {
    public final int action;
    public final activity_home activity;

    public HomeClickListener(activity_home activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        // There is no error case: any action outside 0 to 5, such as 6 or -1, falls through to the
        // default branch.
        switch (action) {
            case 0:
                // The event is logged before startActivity, so it is recorded even if starting the
                // screen throws.
                AppUtils.logEvent(activity.context, "FractionToDecimalClicked");
                // The intent is built with the application context but started from the activity,
                // so the new screen opens in this activity's task.
                activity.startActivity(new Intent(activity.getApplicationContext(), activity_fraction_to_decimal.class));
                break;
            case 1:

                AppUtils.logEvent(activity.context, "DecimalToFractionClicked");
                activity.startActivity(new Intent(activity.getApplicationContext(), activity_decimal_to_fraction.class));
                break;
            case 2:
                AppUtils.logEvent(activity.context, "FractionToPercentageClicked");
                activity.startActivity(new Intent(activity.getApplicationContext(), activity_fraction_to_percentage.class));
                break;
            case 3:
                AppUtils.logEvent(activity.context, "PercentageToFractionClicked");

                activity.startActivity(new Intent(activity.getApplicationContext(), activity_percentage_to_fraction.class));
                break;
            case 4:
                AppUtils.logEvent(activity.context, "PercentageToDecimalClicked");
                activity.startActivity(new Intent(activity.getApplicationContext(), activity_percentage_to_decimal.class));
                break;
            case 5:
                AppUtils.logEvent(activity.context, "DecimalToPercentageClicked");
                activity.startActivity(new Intent(activity.getApplicationContext(), activity_decimal_to_percentage.class));
                break;
            default:
                AppUtils.logEvent(activity.context, "SimplifyingFractionsClicked");
                activity.startActivity(new Intent(activity.getApplicationContext(), activity_simplifying_fractions.class));
                break;
        }
    }
}
