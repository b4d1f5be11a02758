/*
 * Drives the Copy, Share and Clear buttons of each converter screen, and a keyboard-hiding tap, by
 * pressing views by id through click on screens started with ConversionTest.start. Input is set
 * straight on each screen's public EditText fields, with no convert button pressed. The tests then
 * read the clipboard, the latest toast, the next intent the activity started, and the fields and
 * chart left after Clear. Clear is pressed last in each check, because it empties the very fields
 * that Copy and Share read.
 */
package com.ralvono.ilyasapps.fractiontodecimalconversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ui.BaseActivity;

/**
 * Copy, Share and Clear on every converter screen, and a tap that hides the keyboard.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionsTest {

    /**
     * Runs the activity's own click listener, as a tap would. findViewById gives null for an id
     * that is not in the current layout, and performClick then throws NullPointerException.
     */
    static void click(BaseActivity activity, int id) {
        activity.findViewById(id).performClick();
    }

    @Test
    public void copyShareAndClearOnFractionToDecimal() {
        // Before any input there is no result, so Copy is expected to show the no-data toast.
        activity_fraction_to_decimal activity = ConversionTest.start(activity_fraction_to_decimal.class);
        click(activity, R.id.btnCopy);
        assertEquals("Data not available.", ShadowToast.getTextOfLatestToast());

        // Setting the two fields is enough to produce a result, so the screen has to convert as
        // the text changes.
        activity.EdTxtFractionNumerator.setText("1");
        activity.EdTxtFractionDenominator.setText("4");
        click(activity, R.id.btnCopy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the input, '=', the result, then two newlines. Here 1/4 gives 0.25.
        assertEquals("1/4=0.25\n\n", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Conversion values copied to clipboard", ShadowToast.getTextOfLatestToast());

        click(activity, R.id.btnShare);
        // Share goes through a chooser. The SEND intent it wraps sits in EXTRA_INTENT, and its
        // text is the copied text followed by the credit line and the store address built from
        // this package's name.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("1/4=0.25\n\nInfo provided by: \nhttp://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));

        // Clear must empty all three fields, the result included, and drop the chart data. The
        // concatenation is empty only if every field is empty.
        click(activity, R.id.btnClear);
        assertEquals("", activity.EdTxtFractionNumerator.getText().toString() + activity.EdTxtFractionDenominator.getText()
                + activity.editTxtDecimal.getText());
        assertNull(activity.pieChart.getData());
    }

    /** Each screen's listeners read that screen's own fields: the copied text and what Clear empties. */
    @Test
    public void everyScreenCopiesItsResultAndClearsItsFields() {
        activity_fraction_to_percentage toPercentage = ConversionTest.start(activity_fraction_to_percentage.class);
        activity_decimal_to_fraction decimalToFraction = ConversionTest.start(activity_decimal_to_fraction.class);
        activity_decimal_to_percentage decimalToPercentage = ConversionTest.start(activity_decimal_to_percentage.class);
        activity_percentage_to_decimal percentageToDecimal = ConversionTest.start(activity_percentage_to_decimal.class);
        activity_percentage_to_fraction percentageToFraction = ConversionTest.start(activity_percentage_to_fraction.class);
        activity_simplifying_fractions simplifying = ConversionTest.start(activity_simplifying_fractions.class);
        // Each row holds the screen, the expected copied text, then pairs of field and value. A
        // one-input screen gives a row of four, a two-input screen a row of six.
        Object[][] screens = {
                {toPercentage, "1/4=25%\n\n", toPercentage.EdTxtFractionNumerator, "1", toPercentage.EdTxtFractionDenominator, "4"},
                {decimalToFraction, "0.75=3/4\n\n", decimalToFraction.EdTxtDecimalNumber, "0.75"},
                {decimalToPercentage, "0.25=25%\n\n", decimalToPercentage.EdTxtDecimal, "0.25"},
                {percentageToDecimal, "25=0.25\n\n", percentageToDecimal.EdTxtPercentage, "25"},
                {percentageToFraction, "50=1/2\n\n", percentageToFraction.EdTxtPercentage, "50"},
                {simplifying, "6/8=3/4\n\n", simplifying.numeratorEditText, "6", simplifying.denominatorEditText, "8"},
        };
        for (Object[] screen : screens) {
            BaseActivity activity = (BaseActivity) screen[0];
            // Steps by two from index 2 to pair each field with its text. A row of odd length
            // would read past its end and throw.
            for (int i = 2; i < screen.length; i += 2) {
                ((EditText) screen[i]).setText((String) screen[i + 1]);
            }
            click(activity, R.id.btnCopy);
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals(screen[1], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            click(activity, R.id.btnShare);
            // Only the start of the share text is compared, so the full credit line is checked
            // only on the fraction-to-decimal screen.
            Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(screen[1] + "Info provided by: "));
            click(activity, R.id.btnClear);
            // Only direct children of rlayout that are EditText are checked; fields nested in
            // inner layouts are not visited.
            ViewGroup fields = activity.findViewById(R.id.rlayout);
            for (int i = 0; i < fields.getChildCount(); i++) {
                if (fields.getChildAt(i) instanceof EditText) {
                    assertEquals("", ((EditText) fields.getChildAt(i)).getText().toString());
                }
            }
            // A screen without a chart has a null pieChart, and that counts as cleared, just as a
            // chart with no data does.
            assertTrue(activity.pieChart == null || activity.pieChart.getData() == null);
        }
    }

    /** Decimal to percentage checks the result field: with no result there is nothing to copy. */
    @Test
    public void decimalToPercentageNeedsAResult() {
        // 'x' is not a number, so no result is produced. Share is then expected to show the
        // no-data toast and start nothing.
        activity_decimal_to_percentage activity = ConversionTest.start(activity_decimal_to_percentage.class);
        activity.EdTxtDecimal.setText("x");
        click(activity, R.id.btnShare);
        assertEquals("Data not available.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void tapOnTheBackgroundOrTheChartHidesTheKeyboard() {
        activity_simplifying_fractions activity = ConversionTest.start(activity_simplifying_fractions.class);
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The root layout and the chart are each tapped. Focus and the soft keyboard are restored
        // before each tap, so the second tap starts from the same state as the first.
        for (int id : new int[] {R.id.rlayout, R.id.fraction_pie_chart}) {
            // Focus is set on the shadow so the screen has a focused view to hide the keyboard
            // from when the tap arrives.
            shadowOf(activity).setCurrentFocus(activity.numeratorEditText);
            keyboard.showSoftInput(activity.numeratorEditText, 0);
            assertTrue(shadowOf(keyboard).isSoftInputVisible());
            click(activity, id);
            assertFalse(shadowOf(keyboard).isSoftInputVisible());
        }
    }
}
