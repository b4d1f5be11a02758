/*
 * Screen that reads a numerator and a denominator, simplifies the fraction, and shows the result
 * as text and as chart data. onCreate clears the fields and attaches two text watchers and four
 * click listeners, each built with this activity and an index. simplifyFraction is static and
 * works only through the activity's public fields. buildShareText joins the three fields into one
 * string.
 */
package com.ralvono.ilyasapps.fractiontodecimalconversion;

import fraction.FractionCalculator;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import logging.AppLogger;

import app.ui.BaseActivity;
import app.ui.SimplifyingFractionsClickListener;
import app.ui.SimplifyingFractionsTextWatcher;

import util.AppUtils;

public class activity_simplifying_fractions extends BaseActivity {
    /**
     * Used as the tag for every AppLogger.logError call in this class.
     */
    public final String screenTag = "activity_simplifying_fractions";
    public static final int HIDE_KEYBOARD = 0;
    public EditText numeratorEditText;
    public EditText denominatorEditText;
    public EditText simplifiedFractionEditText;

    public boolean isSimplifying = false;

    /**
     * Stays null until the first simplifyFraction run that passes the empty check; each such run
     * replaces it with a new instance.
     */
    public FractionCalculator calculator;

    /**
     * buildShareText appends this twice, so the returned text ends with a blank line.
     */
    public final String lineSeparator = "\n";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_simplifying_fractions);

        numeratorEditText = findViewById(R.id.editTextNumerator);
        denominatorEditText = findViewById(R.id.editTextDenominator);
        simplifiedFractionEditText = findViewById(R.id.editTextSimplifiedFraction);
        Button btnCopy = findViewById(R.id.btnCopy);
        Button btnShare = findViewById(R.id.btnShare);
        Button btnClear = findViewById(R.id.btnClear);

        // The fields are cleared before the text watchers are attached below, so these calls
        // trigger no watcher.
        numeratorEditText.setText("");
        denominatorEditText.setText("");
        simplifiedFractionEditText.setText("");

        LinearLayout rLayout = findViewById(R.id.rlayout);

        // The index passed to the shared listener type selects its role: 0 goes on the root layout
        // and 1 to 3 on the three buttons.
        rLayout.setOnClickListener(new SimplifyingFractionsClickListener(this, 0));

        numeratorEditText.addTextChangedListener(new SimplifyingFractionsTextWatcher(this, 0));
        denominatorEditText.addTextChangedListener(new SimplifyingFractionsTextWatcher(this, 1));

        btnCopy.setOnClickListener(new SimplifyingFractionsClickListener(this, 1));

        btnShare.setOnClickListener(new SimplifyingFractionsClickListener(this, 2));

        btnClear.setOnClickListener(new SimplifyingFractionsClickListener(this, 3));

        loadAd(this);

        setupPieChart();
    }

    public static void simplifyFraction(activity_simplifying_fractions activity) {
        try {
            // Get input values
            String numeratorStr = activity.numeratorEditText.getText().toString();
            String denominatorStr = activity.denominatorEditText.getText().toString();

            // Validate input
            if (numeratorStr.isEmpty() || denominatorStr.isEmpty()) {
                // If either field is empty the method returns silently, leaving the previous
                // result and chart as they were.
                return;
            }

            activity.calculator = new FractionCalculator();

            // Parse input values
            double numerator = Double.parseDouble(numeratorStr);
            // parseDouble accepts decimals such as 2.5. Text such as "-" or "." throws
            // NumberFormatException, which the catch below logs without changing the display.
            double denominator = Double.parseDouble(denominatorStr);

            // Perform simplification
            activity.calculator.simplify(numerator, denominator);

            // Update simplified fraction display
            activity.simplifiedFractionEditText.setText(activity.calculator.simplifiedText);

            activity.setChartData(AppUtils.formatNumber(activity.calculator.simplifiedNumerator),
                    AppUtils.formatNumber(activity.calculator.simplifiedDenominator));

            // Reached only after the display and chart updates succeed, because any earlier
            // exception jumps to the catch.
            AppUtils.logEvent(activity.context, "SimplifyingFractionsConversion");

        } catch (Exception e) {
            // Every exception is logged under screenTag and not rethrown, so a bad input leaves
            // the screen open.
            AppLogger.logError(activity.screenTag, e);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            try {
                // The null check covers a handler that was never created, and clearing queued
                // callbacks before super.onDestroy keeps adLayoutRunnable from running afterwards.
                if(handler != null){
                    handler.removeCallbacks(adLayoutRunnable);
                    handler.removeCallbacksAndMessages(null);
                }
            } catch (Exception exception) {
                AppLogger.logError(screenTag, exception);
            }

            // A failure in the inner try still reaches this call, and an exception thrown from it
            // is logged rather than propagated.
            super.onDestroy();
        } catch (Exception exception) {
            AppLogger.logError(screenTag, exception);
        }
    }

    public final String buildShareText() {
        final String numerator = String.valueOf(numeratorEditText.getText());
        final String denominator = String.valueOf(denominatorEditText.getText());
        final String simplifiedFraction = String.valueOf(simplifiedFractionEditText.getText());
        // For fields holding 6, 8 and 3/4 this returns "6/8=3/4" followed by two newlines, using
        // the text exactly as typed.
        return numerator + "/" +denominator +"=" + simplifiedFraction + lineSeparator + lineSeparator ;
    }
}
