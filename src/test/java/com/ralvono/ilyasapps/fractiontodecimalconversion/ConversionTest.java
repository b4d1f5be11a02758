/*
 * Checks that text set on an input field of each converter screen fills the result field at once,
 * and that screens with a pie chart show the fraction as blue and grey slices. start builds a
 * screen through its normal lifecycle and is shared with the other test classes. slices turns a
 * chart into a short string, so a single assert covers both the colours and the label. The later
 * tests cover bad and emptied input, the rules for reducing fractions and the slice counts.
 */
package com.ralvono.ilyasapps.fractiontodecimalconversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import app.ui.BaseActivity;
import chart.PieChartDataSet;

/**
 * Each converter screen: typed input gives the result, and the pie chart where the screen has one.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversionTest {

    /**
     * setup runs create, start, postCreate, resume and visible, so the returned screen already has
     * its layout and listeners when a test types into it.
     */
    static <T extends BaseActivity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The chart's slices as "B" (blue) and "G" (grey), the first label after a colon. */
    static String slices(BaseActivity activity) {
        // Reads only the first data set. It throws if the screen has no chart or the chart has no
        // data yet, so call it only after input has produced a result.
        PieChartDataSet set = (PieChartDataSet) activity.pieChart.getData().dataSets.get(0);
        StringBuilder colors = new StringBuilder();
        for (int color : set.colors) {
            // Any colour other than blue or light grey shows as '?', which fails the assert and
            // shows where the odd slice is.
            colors.append(color == Color.BLUE ? "B" : color == Color.LTGRAY ? "G" : "?");
        }
        // Only the first entry's label is kept. For 1/4 the string is 'BGGG:1/4': one blue slice
        // for the numerator and three grey ones for the rest of the denominator.
        return colors + ":" + set.entries.get(0).label;
    }

    @Test
    public void fractionToDecimal() {
        activity_fraction_to_decimal activity = start(activity_fraction_to_decimal.class);
        activity.EdTxtFractionNumerator.setText("1");
        activity.EdTxtFractionDenominator.setText("4");
        assertEquals("0.25", activity.editTxtDecimal.getText().toString());
        assertEquals("BGGG:1/4", slices(activity));
        // Compared with zero tolerance, which works because 0.25 is exact in binary floating
        // point.
        assertEquals(0.25f, activity.fractionConverter.decimal, 0f);
    }

    @Test
    public void decimalToFraction() {
        activity_decimal_to_fraction activity = start(activity_decimal_to_fraction.class);
        activity.EdTxtDecimalNumber.setText("0.75");
        // 0.75 reduces to 3/4, so the chart is built from the reduced fraction: three blue slices
        // and one grey.
        assertEquals("3/4", activity.EdTxtFraction.getText().toString());
        assertEquals("BBBG:3/4", slices(activity));
    }

    @Test
    public void fractionToPercentage() {
        activity_fraction_to_percentage activity = start(activity_fraction_to_percentage.class);
        activity.EdTxtFractionNumerator.setText("1");
        activity.EdTxtFractionDenominator.setText("4");
        assertEquals("25%", activity.EdTxtPercentage.getText().toString());
        assertEquals("BGGG:1/4", slices(activity));
    }

    @Test
    public void percentageToFraction() {
        activity_percentage_to_fraction activity = start(activity_percentage_to_fraction.class);
        activity.EdTxtPercentage.setText("50");
        assertEquals("1/2", activity.EdTxtFraction.getText().toString());
        // 50 percent is 50/100, which reduces to 1/2 and gives one blue slice and one grey.
        assertEquals("BG:1/2", slices(activity));
        assertEquals("1/2", activity.converter.simplifiedText);
    }

    @Test
    public void percentageToDecimal() {
        activity_percentage_to_decimal activity = start(activity_percentage_to_decimal.class);
        activity.EdTxtPercentage.setText("25");
        assertEquals("0.25", activity.EdTxtDecimal.getText().toString());
        assertEquals(0.25, activity.converter.decimal, 0);
    }

    @Test
    public void decimalToPercentage() {
        activity_decimal_to_percentage activity = start(activity_decimal_to_percentage.class);
        activity.EdTxtDecimal.setText("0.25");
        assertEquals("25%", activity.EdTxtPercentage.getText().toString());
        assertEquals(25.0, activity.percentageConverter.percentage, 0);
    }

    @Test
    public void simplifyingFractions() {
        activity_simplifying_fractions activity = start(activity_simplifying_fractions.class);
        activity.numeratorEditText.setText("6");
        activity.denominatorEditText.setText("8");
        assertEquals("3/4", activity.simplifiedFractionEditText.getText().toString());
        assertEquals("BBBG:3/4", slices(activity));
        // The screen is expected to log its conversion under the AppUtils tag. The match is on the
        // message, so other entries under that tag do not affect it.
        assertTrue(ShadowLog.getLogsForTag("AppUtils").stream().anyMatch(log -> log.msg.equals("SimplifyingFractionsConversion")));
    }

    /** Text that is no number is logged and leaves the result; an emptied input does nothing. */
    @Test
    public void badOrEmptyInputKeepsTheResult() {
        // Results are gathered into one list so that a single assert shows the final value of all
        // three screens.
        List<String> results = new ArrayList<>();
        activity_decimal_to_fraction toFraction = start(activity_decimal_to_fraction.class);
        activity_percentage_to_decimal toDecimal = start(activity_percentage_to_decimal.class);
        activity_simplifying_fractions simplifying = start(activity_simplifying_fractions.class);
        // Each input gets the same sequence. '4' gives a result, '-' is not a number and is
        // logged, and '' is ignored, so the result from '4' has to survive both later texts.
        for (EditText input : new EditText[] {toFraction.EdTxtDecimalNumber, toDecimal.EdTxtPercentage, simplifying.denominatorEditText}) {
            // The numerator is reset on every pass, so the simplifying screen sees 2 over whatever
            // denominator is typed.
            simplifying.numeratorEditText.setText("2");
            input.setText("4");
            input.setText("-");
            input.setText("");
        }
        results.add(toFraction.EdTxtFraction.getText().toString());
        results.add(toDecimal.EdTxtDecimal.getText().toString());
        results.add(simplifying.simplifiedFractionEditText.getText().toString());
        // From '4': the decimal 4 becomes 4/1, 4 percent becomes 0.04, and 2/4 reduces to 1/2.
        assertEquals(List.of("4/1", "0.04", "1/2"), results);
        // Expects one NumberFormatException per '-', three in all; the empty text is expected to
        // log none.
        assertEquals(3, ShadowLog.getLogs().stream().filter(log -> log.throwable instanceof NumberFormatException).count());
    }

    /** Fractions reduce with signs, decimals and a zero numerator; whole results show no ".0". */
    @Test
    public void reducingRules() {
        activity_simplifying_fractions activity = start(activity_simplifying_fractions.class);
        // Each case is numerator, denominator and expected text. The sign stays on the numerator,
        // 2.5/5 reduces to 1/2 despite the decimal, 0/5 gives 0/1, and 12/4 gives 3/1 with the
        // denominator kept.
        String[][] cases = {{"-6", "8", "-3/4"}, {"2.5", "5", "1/2"}, {"0", "5", "0/1"}, {"12", "4", "3/1"}};
        for (String[] fraction : cases) {
            // The screen converts after each of the two changes, but only the result after the
            // denominator is set is checked.
            activity.numeratorEditText.setText(fraction[0]);
            activity.denominatorEditText.setText(fraction[1]);
            assertEquals(fraction[2], activity.simplifiedFractionEditText.getText().toString());
        }
        activity_decimal_to_fraction toFraction = start(activity_decimal_to_fraction.class);
        // The trailing zero makes no difference: 1.250 gives 5/4, the same as 1.25.
        toFraction.EdTxtDecimalNumber.setText("1.250");
        assertEquals("5/4", toFraction.EdTxtFraction.getText().toString());
        activity_fraction_to_decimal toDecimal = start(activity_fraction_to_decimal.class);
        toDecimal.EdTxtFractionNumerator.setText("10");
        toDecimal.EdTxtFractionDenominator.setText("4");
        // 10/4 gives 2.5. Changing only the denominator to 5 converts again, to 2 with no '.0'.
        assertEquals("2.5", toDecimal.editTxtDecimal.getText().toString());
        toDecimal.EdTxtFractionDenominator.setText("5");
        assertEquals("2", toDecimal.editTxtDecimal.getText().toString());
    }

    /** A numerator at or above the denominator gives no grey slices; 2.5 of 8 rounds the blue up. */
    @Test
    public void chartSlices() {
        activity_fraction_to_decimal activity = start(activity_fraction_to_decimal.class);
        // setChartData is called directly with strings, bypassing the input fields and the result.
        activity.setChartData("5", "4");
        // 5/4 gives five blue slices and no grey, since the numerator is not below the
        // denominator.
        assertEquals("BBBBB:5/4", slices(activity));
        activity.setChartData("2.5", "8");
        // 2.5 of 8 gives three blue and six grey, nine slices in all, while the label keeps the
        // text as it was given.
        assertEquals("BBBGGGGGG:2.5/8", slices(activity));
    }
}
