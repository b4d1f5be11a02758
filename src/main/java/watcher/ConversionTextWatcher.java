/*
 * Turns the text of a screen's input field into a converted value and writes it into that screen's
 * output field, and for the fraction conversions also into its chart. afterTextChanged casts the
 * stored BaseActivity to the screen class its code names and calls one static conversion. Input is
 * parsed with BigDecimal, so shifting by two decimal places is exact. Both fraction routes meet in
 * showFraction, which writes the value as an integer over a power of ten and lets
 * FractionCalculator reduce it. The other two TextWatcher callbacks do nothing.
 */
package watcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.ralvono.ilyasapps.fractiontodecimalconversion.activity_decimal_to_fraction;
import com.ralvono.ilyasapps.fractiontodecimalconversion.activity_decimal_to_percentage;
import com.ralvono.ilyasapps.fractiontodecimalconversion.activity_percentage_to_decimal;
import com.ralvono.ilyasapps.fractiontodecimalconversion.activity_percentage_to_fraction;

import java.math.BigDecimal;

import app.ui.BaseActivity;
import converter.PercentageConverter;
import fraction.FractionCalculator;
import logging.AppLogger;
import logging.ConversionHelper;
import util.AppUtils;

/**
 * Watcher of the input field of the four one-input screens, converting in afterTextChanged. The
 * code picks the conversion: 1 decimal to fraction, 2 decimal to percentage, 3 percentage to
 * decimal, 4 percentage to fraction. Each runs under the screen's isCalculating, does nothing while
 * the input is empty, and logs text that is no number, leaving the result as it was.
 */
public final class ConversionTextWatcher implements TextWatcher {
    public final BaseActivity activity;
    /**
     * The activity must be the screen class this code selects, or the cast in afterTextChanged
     * throws ClassCastException on the first text change.
     */
    public final int code;

    public ConversionTextWatcher(BaseActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.code) {
            case 1: {
                activity_decimal_to_fraction screen = (activity_decimal_to_fraction) this.activity;
                // The flag stays set while the conversion runs. A text change raised during it,
                // such as one caused by the setText calls below, by any watcher that checks the
                // same screen's flag, returns at once instead of converting again.
                if (!screen.isCalculating) {
                    screen.isCalculating = true;
                    decimalToFraction(screen);
                    screen.isCalculating = false;
                }
                return;
            }
            case 2: {
                activity_decimal_to_percentage screen = (activity_decimal_to_percentage) this.activity;
                if (!screen.isCalculating) {
                    screen.isCalculating = true;
                    decimalToPercentage(screen);
                    screen.isCalculating = false;
                }
                return;
            }
            case 3: {
                activity_percentage_to_decimal screen = (activity_percentage_to_decimal) this.activity;
                if (!screen.isCalculating) {
                    screen.isCalculating = true;
                    percentageToDecimal(screen);
                    screen.isCalculating = false;
                }
                return;
            }
            // Every code other than 1, 2 and 3 takes this branch.
            default: {
                activity_percentage_to_fraction screen = (activity_percentage_to_fraction) this.activity;
                if (!screen.isCalculating) {
                    screen.isCalculating = true;
                    percentageToFraction(screen);
                    screen.isCalculating = false;
                }
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    /**
     * 0.75 gives 3/4.
     */
    public static void decimalToFraction(activity_decimal_to_fraction activity) {
        try {
            String decimal = activity.EdTxtDecimalNumber.getText().toString();
            if (!decimal.isEmpty()) {
                // Text such as "." or "-" makes new BigDecimal throw NumberFormatException. That
                // skips the logEvent call, so events are only logged for conversions that succeed.
                showFraction(activity, new BigDecimal(decimal), new FractionCalculator(), activity.EdTxtFraction);
                AppUtils.logEvent(activity.context, "DecimalToFractionConversion");
            }
        } catch (Exception ex) {
            AppLogger.logError(activity.screenTag, ex);
        }
    }

    /**
     * 0.25 gives 25%.
     */
    public static void decimalToPercentage(activity_decimal_to_percentage activity) {
        try {
            String decimal = activity.EdTxtDecimal.getText().toString();
            if (!decimal.isEmpty()) {
                activity.percentageConverter = new PercentageConverter();
                // Moving the point on the BigDecimal keeps the shift exact: "0.07" gives 7.0 and
                // then "7%", whereas 0.07 * 100 in double arithmetic gives 7.000000000000001.
                activity.percentageConverter.percentage = new BigDecimal(decimal).movePointRight(2).doubleValue();
                activity.EdTxtPercentage.setText(AppUtils.formatDecimal(activity.percentageConverter.percentage) + "%");
                AppUtils.logEvent(activity.context, "DecimalToPercentageConversion");
            }
        } catch (Exception ex) {
            AppLogger.logError(activity.screenTag, ex);
        }
    }

    /**
     * 25 gives 0.25.
     */
    public static void percentageToDecimal(activity_percentage_to_decimal activity) {
        try {
            String percentage = activity.EdTxtPercentage.getText().toString();
            if (!percentage.isEmpty()) {
                activity.converter = new ConversionHelper();
                // "25" gives 0.25 and "12.5" gives 0.125, and formatDecimal prints each as it is
                // because neither is whole.
                activity.converter.decimal = new BigDecimal(percentage).movePointLeft(2).doubleValue();
                activity.EdTxtDecimal.setText(AppUtils.formatDecimal(activity.converter.decimal));
                AppUtils.logEvent(activity.context, "PercentageToDecimalConversion");
            }
        } catch (Exception ex) {
            AppLogger.logError(activity.screenTag, ex);
        }
    }

    /**
     * 50 gives 1/2.
     */
    public static void percentageToFraction(activity_percentage_to_fraction activity) {
        try {
            String percentage = activity.EdTxtPercentage.getText().toString();
            if (!percentage.isEmpty()) {
                activity.converter = new FractionCalculator();
                // "50" becomes 0.50 here. showFraction strips that to 0.5, giving 5/10 and then
                // 1/2.
                showFraction(activity, new BigDecimal(percentage).movePointLeft(2), activity.converter, activity.EdTxtFraction);
                AppUtils.logEvent(activity.context, "PercentageToFractionConversion");
            }
        } catch (Exception ex) {
            AppLogger.logError(activity.screenTag, ex);
        }
    }

    /**
     * Writes the value as its digits over a power of ten, reduces that into the calculator, and
     * shows the result in the output field and the pie chart.
     */
    public static void showFraction(BaseActivity activity, BigDecimal value, FractionCalculator calculator, EditText output) {
        // Stripping trailing zeros keeps the power of ten as small as possible: 0.750 becomes
        // 0.75, giving 75/100 and then 3/4.
        BigDecimal plain = value.stripTrailingZeros();
        // Whole numbers can have a negative scale after stripping ("300" becomes 3E+2 with scale
        // -2). Clamping to 0 makes the denominator 1, so the result shows as "300/1".
        int scale = Math.max(plain.scale(), 0);
        calculator.simplify(plain.movePointRight(scale).doubleValue(), BigDecimal.ONE.movePointRight(scale).doubleValue());
        output.setText(calculator.simplifiedText);
        // The chart gets the same reduced parts as strings, formatted like the output text.
        activity.setChartData(AppUtils.formatNumber(calculator.simplifiedNumerator), AppUtils.formatNumber(calculator.simplifiedDenominator));
    }
}
