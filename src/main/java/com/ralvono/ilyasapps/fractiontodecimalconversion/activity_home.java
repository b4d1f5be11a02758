/*
 * Shows the home menu of seven conversion cards and gives each card its own HomeClickListener
 * carrying this activity and a distinct index from 0 to 6.
 */
package com.ralvono.ilyasapps.fractiontodecimalconversion;

import android.os.Bundle;

import androidx.cardview.widget.CardView;

import app.ui.BaseActivity;
import app.ui.HomeClickListener;

public class activity_home extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        CardView layoutFractionToDecimal = findViewById(R.id.layoutFractionToDecimal);
        CardView layoutDecimalToFraction = findViewById(R.id.layoutDecimalToFraction);
        CardView layoutFractionToPercentage = findViewById(R.id.layoutFractionToPercentage);
        CardView layoutPercentageToFraction = findViewById(R.id.layoutPercentageToFraction);
        CardView layoutPercentageToDecimal = findViewById(R.id.layoutPercentageToDecimal);
        CardView layoutDecimalToPercentage = findViewById(R.id.layoutDecimalToPercentage);
        CardView layoutSimplifyingFractions = findViewById(R.id.layoutSimplifyingFractions);

        // The index follows the card order: 0 fraction to decimal, 1 decimal to fraction, 2
        // fraction to percentage, 3 percentage to fraction, 4 percentage to decimal, 5 decimal to
        // percentage, 6 simplifying fractions. Changing a number changes which card triggers which
        // listener branch.
        layoutFractionToDecimal.setOnClickListener(new HomeClickListener(this, 0));
        layoutDecimalToFraction.setOnClickListener(new HomeClickListener(this, 1));
        layoutFractionToPercentage.setOnClickListener(new HomeClickListener(this, 2));
        layoutPercentageToFraction.setOnClickListener(new HomeClickListener(this, 3));
        layoutPercentageToDecimal.setOnClickListener(new HomeClickListener(this, 4));
        layoutDecimalToPercentage.setOnClickListener(new HomeClickListener(this, 5));
        layoutSimplifyingFractions.setOnClickListener(new HomeClickListener(this, 6));
    }

}
