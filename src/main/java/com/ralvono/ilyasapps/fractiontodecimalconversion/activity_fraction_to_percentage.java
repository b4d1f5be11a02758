/*
 * Runs the fraction-to-percentage screen. onCreate clears the numerator, denominator and
 * percentage fields, then attaches a FractionToPercentageTextWatcher to the numerator with code 0
 * and to the denominator with code 1. FractionToPercentageClickListener instances go on the
 * container and on the copy, share and clear buttons. calculatePercentage is static and takes the
 * activity, so a watcher can trigger it. It divides the two inputs as doubles, scales the result
 * by 100, writes it with a "%" suffix, updates the pie chart and logs an event. onDestroy clears
 * handler work before teardown.
 */
package com.ralvono.ilyasapps.fractiontodecimalconversion;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import converter.PercentageConverter;
import logging.AppLogger;
import app.ui.BaseActivity;
import app.ui.FractionToPercentageClickListener;
import app.ui.FractionToPercentageTextWatcher;
import util.AppUtils;

public class activity_fraction_to_percentage extends BaseActivity {

    public EditText EdTxtFractionNumerator;
    public EditText EdTxtFractionDenominator;
    public EditText EdTxtPercentage;
    public boolean isCalculating = false;
    /**
     * Holds the PercentageConverter made by the latest calculatePercentage call. A new instance is
     * created on each call.
     */
    public PercentageConverter fractionConverter;

    public final static int HIDE_KEYBOARD = 0;

    public final String screenTag = activity_fraction_to_percentage.class.getSimpleName();
    public final String lineSeparator = "\n";

    @Override
    public final void onDestroy() {

        // Handler cleanup and super.onDestroy are guarded separately, so one failing does not
        // block the other.
        try {
            if (handler != null) {
                handler.removeCallbacks(adLayoutRunnable);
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
     * Returns the result text.
     * @return The result text.
     */
    public final String getResultText() {
        String num = String.valueOf(EdTxtFractionNumerator.getText());
        String den = String.valueOf(EdTxtFractionDenominator.getText());
        String per = String.valueOf(EdTxtPercentage.getText());
        // Example: numerator "1", denominator "8" and percentage "12.5%" give "1/8=12.5%" followed
        // by two newlines.
        return num + "/" + den + "=" + per + lineSeparator + lineSeparator;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fraction_to_percentage);

        // Initialize the EditText fields
        EdTxtFractionNumerator = findViewById(R.id.editTextNumerator);
        EdTxtFractionDenominator = findViewById(R.id.editTextDenominator);
        EdTxtPercentage = findViewById(R.id.editTextPercentage);

        // Initialize the Button fields
        Button btnCopy = findViewById(R.id.btnCopy);
        Button btnShare = findViewById(R.id.btnShare);
        Button btnClear = findViewById(R.id.btnClear);

        // Clearing happens before the watchers are attached, so this reset does not trigger
        // calculatePercentage.
        EdTxtFractionNumerator.setText("");
        EdTxtFractionDenominator.setText("");
        EdTxtPercentage.setText("");

        // Set up a click listener on the container
        LinearLayout layoutContainer = findViewById(R.id.rlayout);
        layoutContainer.setOnClickListener(new FractionToPercentageClickListener(this, HIDE_KEYBOARD));

        // Set up text change listeners for input fields
        EdTxtFractionNumerator.addTextChangedListener(new FractionToPercentageTextWatcher(this, 0));
        EdTxtFractionDenominator.addTextChangedListener(new FractionToPercentageTextWatcher(this, 1));

        // Set up button click listeners
        btnCopy.setOnClickListener(new FractionToPercentageClickListener(this, 1));
        btnShare.setOnClickListener(new FractionToPercentageClickListener(this, 2));
        btnClear.setOnClickListener(new FractionToPercentageClickListener(this, 3));

        loadAd(this);
        setupPieChart();
    }

    /**
     * Static so that listeners holding only the activity can call it. All exceptions are caught
     * and logged, so callers never see a failure.
     */
    public static void calculatePercentage(activity_fraction_to_percentage activity) {
        try {
            String num = activity.EdTxtFractionNumerator.getText().toString();
            String den = activity.EdTxtFractionDenominator.getText().toString();

            activity.fractionConverter = new PercentageConverter();

            // Both inputs must be non-empty. Otherwise the percentage field, chart and event log
            // are left untouched.
            if (!num.isEmpty() && !den.isEmpty()) {
                // parseDouble throws NumberFormatException on text like "." or "-". That exception
                // goes to the catch and leaves the percentage field unchanged.
                final double numerator = Double.parseDouble(num);
                final double denominator = Double.parseDouble(den);
                PercentageConverter converter = activity.fractionConverter;
                // The division runs before the multiply: "1"/"8" gives 0.125 and then 12.5. A zero
                // denominator yields Infinity or NaN rather than an exception.
                converter.percentage = numerator / denominator * 100.0;
                // "%" is appended to whatever formatDecimal returns, so the field holds text and
                // not a parseable number.
                activity.EdTxtPercentage.setText(AppUtils.formatDecimal(Double.valueOf(converter.percentage)) + "%");
                // The chart gets the original strings, not the parsed doubles.
                activity.setChartData(num, den);

                AppUtils.logEvent(activity.context, "FractionToPercentageConversion");
            }
        } catch (Exception ex) {
            AppLogger.logError(activity.screenTag, ex);
        }
    }

}
