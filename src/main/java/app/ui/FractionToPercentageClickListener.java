/*
 * Handles the fraction-to-percentage screen's buttons, one instance per button, with action
 * picking the behaviour. 0 hides the keyboard, 1 puts the result text on the clipboard, 2 sends it
 * through a share chooser, and any other value empties the numerator, denominator and percentage
 * fields and clears the pie chart. Copy and share both hide the keyboard when they finish,
 * whatever happened inside their try blocks.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralvono.ilyasapps.fractiontodecimalconversion.R;
import com.ralvono.ilyasapps.fractiontodecimalconversion.activity_fraction_to_percentage;

import logging.AppLogger;
import util.AppUtils;

public final class FractionToPercentageClickListener implements View.OnClickListener {
    public final activity_fraction_to_percentage activity;
    public final int action;

    public FractionToPercentageClickListener(activity_fraction_to_percentage activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.hideKeyboard();
                return;
            case 1:
                try {
                    // Only the numerator is checked. With it empty, the user sees "Data not
                    // available." and the clipboard is left unchanged.
                    if (activity.EdTxtFractionNumerator.getText().toString().isEmpty()) {
                        AppLogger.showToast(activity.context, "Data not available.");
                    } else {
                        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        // The clip label is the app name, and its content is getResultText read at
                        // the moment of the click.
                        ClipData clip = ClipData.newPlainText(activity.getString(R.string.app_name), activity.getResultText());
                        clipboard.setPrimaryClip(clip);
                        AppLogger.showToast(activity.context, "Conversion values copied to clipboard");
                        AppUtils.logEvent(activity.context, "copy");
                    }
                } catch (Exception ex) {
                    AppLogger.logError(activity.screenTag, ex);
                }
                this.activity.hideKeyboard();
                return;
            case 2:
                try {
                    if (activity.EdTxtFractionNumerator.getText().toString().isEmpty()) {
                        AppLogger.showToast(activity.context, "Data not available.");
                    } else {
                        // The shared text is the result text followed by "Info provided by: ", the
                        // activity's line separator and the store web link for this package.
                        String shareText = activity.getResultText() + "Info provided by: " + activity.lineSeparator;
                        shareText = shareText + "http://play.google.com/store/apps/details?id=" + activity.context.getPackageName();
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
                        intent.putExtra(Intent.EXTRA_TEXT, shareText);
                        Intent chooser = Intent.createChooser(intent, "Sharing Option");
                        // The chooser lets the user pick the receiving app; "share_info" is logged
                        // only when opening it did not throw.
                        activity.startActivity(chooser);
                        AppUtils.logEvent(activity.context, "share_info");
                    }
                } catch (Exception ex) {

                    AppLogger.logError(activity.logTag, ex);
                }
                this.activity.hideKeyboard();
                return;
            default:
                try {
                    activity.EdTxtFractionNumerator.setText("");
                    activity.EdTxtFractionDenominator.setText("");
                    activity.EdTxtPercentage.setText("");
                    // Reset also clears the chart's data but does not hide the keyboard; "reset"
                    // is logged only after every clearing step succeeded.
                    activity.pieChart.clear();
                    AppUtils.logEvent(activity.context, "reset");
                } catch (Exception ex) {
                    AppLogger.logError(activity.screenTag, ex);
                }

                return;
        }
    }

}
