/*
 * Runs the percentage-to-fraction screen. onCreate clears the percentage and fraction fields,
 * attaches a ConversionTextWatcher with code 4 to the percentage input, and gives
 * PercentageToFractionClickListener instances to the container and to the copy, share and clear
 * buttons. Each helper receives this activity, so the public fields are the state they share.
 * getResultText joins the two fields for copy and share. onDestroy clears handler work before
 * calling super.onDestroy.
 */
package com.ralvono.ilyasapps.fractiontodecimalconversion;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import fraction.FractionCalculator;

import logging.AppLogger;
import app.ui.BaseActivity;
import app.ui.PercentageToFractionClickListener;
import watcher.ConversionTextWatcher;

public class activity_percentage_to_fraction extends BaseActivity {

    public EditText EdTxtPercentage;
    public EditText EdTxtFraction;
    public FractionCalculator converter;
    public boolean isCalculating = false;

    /**
     * Code given to the container listener. The buttons pass 1, 2 and 3.
     */
    public final static int HIDE_KEYBOARD = 0;

    public final String screenTag = activity_percentage_to_fraction.class.getSimpleName();
    public final String lineSeparator = "\n";

    @Override
    public final void onDestroy() {

        try {
            // Cleanup and super.onDestroy are in separate try blocks, so one failure does not skip
            // the other.
            if (handler != null) {
                handler.removeCallbacks(adLayoutRunnable);
                // Passing null removes all pending callbacks and messages, not just the ad
                // runnable.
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

    public final String getResultText() {
        String percentage = String.valueOf(EdTxtPercentage.getText());
        String fraction = String.valueOf(EdTxtFraction.getText());
        // Example: "50" and "1/2" in the fields give "50=1/2" followed by two newlines.
        return percentage + "=" + fraction + lineSeparator + lineSeparator;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_percentage_to_fraction);

        EdTxtPercentage = findViewById(R.id.editTextPercentage);
        EdTxtFraction = findViewById(R.id.editTextFraction);

        Button btnCopy = findViewById(R.id.btnCopy);
        Button btnShare = findViewById(R.id.btnShare);
        Button btnClear = findViewById(R.id.btnClear);

        // Cleared before the watcher is added, so the reset is not seen by it.
        EdTxtPercentage.setText("");
        EdTxtFraction.setText("");

        LinearLayout layoutContainer = findViewById(R.id.rlayout);
        layoutContainer.setOnClickListener(new PercentageToFractionClickListener(this, HIDE_KEYBOARD));

        EdTxtPercentage.addTextChangedListener(new ConversionTextWatcher(this, 4));

        btnCopy.setOnClickListener(new PercentageToFractionClickListener(this, 1));

        btnShare.setOnClickListener(new PercentageToFractionClickListener(this, 2));

        btnClear.setOnClickListener(new PercentageToFractionClickListener(this, 3));


        loadAd(this);
        // Among the two percentage input screens, this is the only one that sets up the pie chart.
        setupPieChart();

    }
}
