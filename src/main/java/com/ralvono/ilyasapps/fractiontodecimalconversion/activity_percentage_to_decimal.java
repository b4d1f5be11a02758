/*
 * Runs the percentage-to-decimal screen. onCreate clears the percentage and decimal fields,
 * attaches a ConversionTextWatcher with code 3 to the percentage input, and gives
 * PercentageToDecimalClickListener instances to the container and the copy, share and clear
 * buttons. Each listener gets this activity and an integer code, so the public fields below are
 * the state they work on. getResultText builds the text those listeners use, and onDestroy drops
 * handler work before the base teardown.
 */
package com.ralvono.ilyasapps.fractiontodecimalconversion;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import logging.AppLogger;
import logging.ConversionHelper;
import app.ui.BaseActivity;
import app.ui.PercentageToDecimalClickListener;
import watcher.ConversionTextWatcher;

public class activity_percentage_to_decimal extends BaseActivity {

    // Input and result fields
    public EditText EdTxtPercentage;
    public EditText EdTxtDecimal;
    public boolean isCalculating = false;


    public ConversionHelper converter;
    /**
     * Container code for the click listener. The buttons use 1, 2 and 3.
     */
    public final static int HIDE_KEYBOARD = 0;

    public final String screenTag = activity_percentage_to_decimal.class.getSimpleName();
    public final String lineSeparator = "\n";

    @Override
    public final void onDestroy() {

        // Separate try blocks mean an exception while clearing the handler is logged and
        // super.onDestroy still runs.
        try {
            if (handler != null) {
                handler.removeCallbacks(adLayoutRunnable);
                // A null token removes every queued callback and message on the handler.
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
        String decimal = String.valueOf(EdTxtDecimal.getText());
        // Example: "25" and "0.25" in the two fields give "25=0.25" followed by two newlines.
        return percentage + "=" + decimal + lineSeparator + lineSeparator;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_percentage_to_decimal);

        EdTxtPercentage = findViewById(R.id.editTextPercentage);
        EdTxtDecimal = findViewById(R.id.editTextDecimal);


        Button btnCopy = findViewById(R.id.btnCopy);
        Button btnShare = findViewById(R.id.btnShare);
        Button btnClear = findViewById(R.id.btnClear);

        // The reset happens before the watcher is attached, so these calls do not reach it.
        EdTxtPercentage.setText("");
        EdTxtDecimal.setText("");

        // Set a click listener on the layout container
        LinearLayout layoutContainer = findViewById(R.id.rlayout);
        layoutContainer.setOnClickListener(new PercentageToDecimalClickListener(this, HIDE_KEYBOARD));

        // Set a TextWatcher on the Percentage field
        EdTxtPercentage.addTextChangedListener(new ConversionTextWatcher(this, 3));

        // Set up the copy button
        btnCopy.setOnClickListener(new PercentageToDecimalClickListener(this, 1));

        // Set up the share button
        btnShare.setOnClickListener(new PercentageToDecimalClickListener(this, 2));

        btnClear.setOnClickListener(new PercentageToDecimalClickListener(this, 3));

        // Only the ad is loaded here. This screen, like decimal-to-percentage, sets up no pie
        // chart.
        loadAd(this);

    }

}
