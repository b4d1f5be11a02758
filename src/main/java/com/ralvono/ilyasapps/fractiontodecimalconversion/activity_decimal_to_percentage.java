/*
 * Runs the decimal-to-percentage screen and has the same structure as the other converter screens.
 * onCreate clears the decimal and percentage fields, then attaches a ConversionTextWatcher with
 * code 2 to the decimal input. It gives DecimalToPercentageClickListener instances to the
 * container and the three buttons, and each listener is told its role by an integer code. The
 * activity passes itself to these helpers, so its public fields are what they read and write.
 * getResultText joins the two fields for copy and share, and onDestroy clears handler work before
 * super.onDestroy.
 */
package com.ralvono.ilyasapps.fractiontodecimalconversion;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import converter.PercentageConverter;
import logging.AppLogger;
import app.ui.BaseActivity;
import app.ui.DecimalToPercentageClickListener;
import watcher.ConversionTextWatcher;

public class activity_decimal_to_percentage extends BaseActivity {

    // EditText fields for the decimal and the percentage
    public EditText EdTxtDecimal;
    public EditText EdTxtPercentage;
    public boolean isCalculating = false;
    public final static int HIDE_KEYBOARD = 0;
    /**
     * Declared for the helpers that receive this activity. onCreate does not assign it.
     */
    public PercentageConverter percentageConverter;

    public final String screenTag = activity_decimal_to_percentage.class.getSimpleName();
    public final String lineSeparator = "\n";

    @Override
    public final void onDestroy() {

        // Handler cleanup and super.onDestroy are in separate try blocks, so an exception in the
        // first still lets the second run.
        try {
            if (handler != null) {
                handler.removeCallbacks(adLayoutRunnable);
                // Passing null removes all remaining callbacks and messages, not only
                // adLayoutRunnable.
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
        String decimal = String.valueOf(EdTxtDecimal.getText());
        String percentage = String.valueOf(EdTxtPercentage.getText());
        // Example: "0.5" and "50%" in the two fields give "0.5=50%" followed by two newlines, and
        // an empty field contributes nothing.
        return decimal + "=" + percentage + lineSeparator + lineSeparator;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decimal_to_percentage);

        EdTxtDecimal = findViewById(R.id.editTextDecimal);
        EdTxtPercentage = findViewById(R.id.editTextPercentage);


        Button btnCopy = findViewById(R.id.btnCopy);
        Button btnShare = findViewById(R.id.btnShare);
        Button btnClear = findViewById(R.id.btnClear);

        // The fields are reset before the watcher is added, so these setText calls are not seen by
        // it.
        EdTxtDecimal.setText("");
        EdTxtPercentage.setText("");

        // Set a click listener on the layout container
        LinearLayout layoutContainer = findViewById(R.id.rlayout);
        layoutContainer.setOnClickListener(new DecimalToPercentageClickListener(this, HIDE_KEYBOARD));

        // Set a TextWatcher on the Decimal number field
        EdTxtDecimal.addTextChangedListener(new ConversionTextWatcher(this, 2));

        // Set up the copy button
        btnCopy.setOnClickListener(new DecimalToPercentageClickListener(this, 1));

        // Set up the share button
        btnShare.setOnClickListener(new DecimalToPercentageClickListener(this, 2));

        // Set up the clear button
        btnClear.setOnClickListener(new DecimalToPercentageClickListener(this, 3));

        // Only the ad is loaded here. Unlike the fraction screens, this screen has no pie chart
        // setup.
        loadAd(this);

    }

}
