/*
 * Runs the fraction-to-decimal screen. onCreate clears the numerator, denominator and result
 * fields, then attaches a FractionToDecimalTextWatcher to each input: code 0 for the numerator and
 * 1 for the denominator. calculateDecimal is static and receives the activity, so a watcher can
 * pass the activity in to recompute. It reads both inputs, divides them as floats, writes the
 * formatted result, updates the pie chart and logs an event. FractionToDecimalClickListener
 * instances on the container and buttons use getResultText and the public fields. onDestroy drops
 * pending handler work before teardown.
 */
package com.ralvono.ilyasapps.fractiontodecimalconversion;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import converter.FractionConverter;
import logging.AppLogger;
import app.ui.BaseActivity;
import app.ui.FractionToDecimalClickListener;
import app.ui.FractionToDecimalTextWatcher;
import util.AppUtils;

public class activity_fraction_to_decimal extends BaseActivity {

    public EditText EdTxtFractionNumerator;
    public EditText EdTxtFractionDenominator;
    public EditText editTxtDecimal;
    public boolean isCalculating = false;
    public FractionConverter fractionConverter;
    public final static int HIDE_KEYBOARD = 0;

    public final String screenTag = activity_fraction_to_decimal.class.getSimpleName();
    public final String lineSeparator = "\n";

    @Override
    public final void onDestroy() {

        // Each step is wrapped separately, so a handler error is logged without skipping
        // super.onDestroy.
        try {
            if (handler != null) {
                handler.removeCallbacks(adLayoutRunnable);
                // A null token clears every pending callback and message on the handler.
                handler.removeCallbacksAndMessages(null);
            }

        } catch (Exception ex) {
            AppLogger.logError(screenTag, ex);
        }
        try {
            super.onDestroy();
        } catch (Exception ex) {
            AppLogger.logError(screenTag, ex);
        }
    }

    /**
     * Returns a formatted string combining numerator, denominator, and decimal.
     *
     * @return formatted string
     */
    public final String getResultText() {
        String num = String.valueOf(EdTxtFractionNumerator.getText());
        String den = String.valueOf(EdTxtFractionDenominator.getText());
        String dec = String.valueOf(editTxtDecimal.getText());
        // Example: numerator "3", denominator "4" and decimal "0.75" give "3/4=0.75" followed by
        // two newlines.
        return num + "/" + den + "=" + dec + lineSeparator + lineSeparator;
    }

    /**
     * Called when the activity is first created.
     *
     * @param savedInstanceState the saved instance state bundle
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fraction_to_decimal);

        // Initialize the EditText fields
        EdTxtFractionNumerator = findViewById(R.id.editTextNumerator);
        EdTxtFractionDenominator = findViewById(R.id.editTextDenominator);
        editTxtDecimal = findViewById(R.id.editTextResult);

        Button btnCopy = findViewById(R.id.btnCopy);
        Button btnShare = findViewById(R.id.btnShare);
        Button btnClear = findViewById(R.id.btnClear);

        // The inputs are emptied before the watchers are attached, so this reset does not start a
        // calculation.
        EdTxtFractionNumerator.setText("");
        EdTxtFractionDenominator.setText("");
        editTxtDecimal.setText("");

        // Set up a click listener on the main layout
        LinearLayout layoutContainer = findViewById(R.id.rlayout);
        layoutContainer.setOnClickListener(new FractionToDecimalClickListener(this, HIDE_KEYBOARD));

        // Set up text change listeners for input fields
        EdTxtFractionNumerator.addTextChangedListener(new FractionToDecimalTextWatcher(this, 0));
        EdTxtFractionDenominator.addTextChangedListener(new FractionToDecimalTextWatcher(this, 1));

        // Set up button click listeners
        btnCopy.setOnClickListener(new FractionToDecimalClickListener(this, 1));
        btnShare.setOnClickListener(new FractionToDecimalClickListener(this, 2));
        btnClear.setOnClickListener(new FractionToDecimalClickListener(this, 3));

        loadAd(this);
        setupPieChart();
    }

    /**
     * Calculates the decimal equivalent of the fraction based on the input numerator and denominator.
     * This method attempts to parse the input values, perform the division, format the result,
     * and log an event.
     */
    public static void calculateDecimal(activity_fraction_to_decimal activity) {
        try {
            String num = activity.EdTxtFractionNumerator.getText().toString();
            String den = activity.EdTxtFractionDenominator.getText().toString();

            // A new FractionConverter replaces the previous one on every call, even when an input
            // is empty.
            activity.fractionConverter = new FractionConverter();

            // Nothing is computed, shown, charted or logged until both inputs have text. Until
            // then the result field keeps its previous value.
            if (!num.isEmpty() && !den.isEmpty()) {
                FractionConverter converter = activity.fractionConverter;
                if (num.isEmpty() && den.isEmpty()) {
                    converter.decimal = 0.0F;
                } else {
                    // parseFloat throws NumberFormatException on text such as "." or "-". That
                    // exception goes to the catch below and leaves the result field unchanged.
                    converter.numerator = Float.parseFloat(num);
                    float denominator = Float.parseFloat(den);
                    // Float division does not throw on a zero denominator: "3"/"0" gives Infinity
                    // and "0"/"0" gives NaN. Those values then go on to formatting. A normal case:
                    // "3"/"4" gives 0.75.
                    converter.decimal = converter.numerator / denominator;
                }
                // The float is widened to Double before formatting, so its float rounding carries
                // over. For example, 1/3 is 0.33333334f, which widens to 0.3333333432674408.
                activity.editTxtDecimal.setText(AppUtils.formatDecimal(Double.valueOf(activity.fractionConverter.decimal)));
                // The chart receives the raw input strings, not the parsed numbers.
                activity.setChartData(num, den);

                AppUtils.logEvent(activity.context, "FractionToDecimalConversion");
            }
        } catch (Exception ex) {
            // Any parse or view failure is logged here and is not rethrown to the caller.
            AppLogger.logError(activity.screenTag, ex);
        }
    }

}
