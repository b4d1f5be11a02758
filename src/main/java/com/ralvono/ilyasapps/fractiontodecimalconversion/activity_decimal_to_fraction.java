/*
 * Runs the decimal-to-fraction screen. onCreate inflates the layout, clears both fields, and
 * attaches listeners: a ConversionTextWatcher on the decimal input, and
 * DecimalToFractionClickListener instances on the container and on the copy, share and clear
 * buttons. Each listener receives this activity and an integer code, so the public fields below
 * are the state they share. getResultText turns the two fields into one line for those listeners.
 * onDestroy clears pending handler work before the normal teardown.
 */
package com.ralvono.ilyasapps.fractiontodecimalconversion;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import logging.AppLogger;
import app.ui.BaseActivity;
import app.ui.DecimalToFractionClickListener;
import watcher.ConversionTextWatcher;

public class activity_decimal_to_fraction extends BaseActivity {
    public EditText EdTxtDecimalNumber;
    public EditText EdTxtFraction;
    public boolean isCalculating = false;
    /**
     * Code passed to the click listener on the layout container. The copy, share and clear buttons
     * pass 1, 2 and 3 to the same listener type.
     */
    public final static int HIDE_KEYBOARD = 0;

    public final String screenTag = activity_decimal_to_fraction.class.getSimpleName();
    public final String lineSeparator = "\n";

    @Override
    public final void onDestroy() {

        // Each teardown step has its own try, so a failure while clearing the inherited handler is
        // logged and super.onDestroy still runs.
        try {
            if (handler != null) {
                handler.removeCallbacks(adLayoutRunnable);
                // A null token removes every pending callback and message on this handler, not
                // only the ad runnable removed above.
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
        String decimal = String.valueOf(EdTxtDecimalNumber.getText());
        String fraction = String.valueOf(EdTxtFraction.getText());
        // Example: with 0.25 in the decimal field and 1/4 in the fraction field, this returns
        // "0.25=1/4" followed by two newlines.
        return decimal + "=" + fraction + lineSeparator + lineSeparator;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decimal_to_fraction);

        EdTxtDecimalNumber = findViewById(R.id.editDecimalNumber);
        EdTxtFraction = findViewById(R.id.editFraction);

        Button btnCopy = findViewById(R.id.btnCopy);
        Button btnShare = findViewById(R.id.btnShare);
        Button btnClear = findViewById(R.id.btnClear);

        // Both fields are cleared before the watcher is attached, so this reset does not reach the
        // watcher.
        EdTxtDecimalNumber.setText("");
        EdTxtFraction.setText("");

        // Set a click listener on the layout container
        LinearLayout layoutContainer = findViewById(R.id.rlayout);
        layoutContainer.setOnClickListener(new DecimalToFractionClickListener(this, HIDE_KEYBOARD));
        // Set a TextWatcher on the Decimal number field
        EdTxtDecimalNumber.addTextChangedListener(new ConversionTextWatcher(this, 1));

        // Set up the copy button
        btnCopy.setOnClickListener(new DecimalToFractionClickListener(this, 1));

        // Set up the share button
        btnShare.setOnClickListener(new DecimalToFractionClickListener(this, 2));

        btnClear.setOnClickListener(new DecimalToFractionClickListener(this, 3));

        loadAd(this);
        setupPieChart();
    }


}
