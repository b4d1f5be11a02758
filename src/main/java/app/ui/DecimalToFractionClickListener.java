/*
 * Handles the buttons of the decimal-to-fraction screen, one instance per button, with action
 * choosing the behaviour. 0 hides the keyboard, 1 copies the activity's result text to the
 * clipboard, 2 shares it through a chooser, and any other value clears both input fields and the
 * pie chart. Each action logs its usage event through AppUtils only after its work finished
 * without throwing.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralvono.ilyasapps.fractiontodecimalconversion.R;
import com.ralvono.ilyasapps.fractiontodecimalconversion.activity_decimal_to_fraction;

import logging.AppLogger;
import util.AppUtils;

public final class DecimalToFractionClickListener implements View.OnClickListener {
    public final activity_decimal_to_fraction activity;
    public final int action;

    public DecimalToFractionClickListener(activity_decimal_to_fraction activity, int action) {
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
                    // Emptiness is judged by the decimal field alone; getResultText is read only
                    // when that field has text.
                    if (activity.EdTxtDecimalNumber.getText().toString().isEmpty()) {
                        AppLogger.showToast(activity.context, "Data not available.");
                    } else {
                        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        // The clip is labelled with the app name and holds whatever getResultText
                        // returns at the moment of the click.
                        ClipData clip = ClipData.newPlainText(activity.getString(R.string.app_name), activity.getResultText());
                        clipboard.setPrimaryClip(clip);
                        AppLogger.showToast(activity.context, "Conversion values copied to clipboard");
                        AppUtils.logEvent(activity.context, "copy");
                    }
                } catch (Exception ex) {
                    AppLogger.logError(activity.screenTag, ex);
                }

                // This runs outside the try, so the keyboard is hidden whether the copy succeeded,
                // was skipped or failed.
                this.activity.hideKeyboard();
                return;
            case 2:
                try {
                    if (activity.EdTxtDecimalNumber.getText().toString().isEmpty()) {
                        AppLogger.showToast(activity.context, "Data not available.");
                    } else {
                        // The shared text is the result text, then "Info provided by: ", the
                        // activity's line separator, then the store web link for this package.
                        String shareText = activity.getResultText() + "Info provided by: " + activity.lineSeparator;
                        shareText = shareText + "http://play.google.com/store/apps/details?id=" + activity.context.getPackageName();
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
                        intent.putExtra(Intent.EXTRA_TEXT, shareText);
                        Intent chooser = Intent.createChooser(intent, "Sharing Option");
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
                    // Reset clears the two fields and the chart but, unlike the other actions,
                    // does not hide the keyboard.
                    activity.EdTxtDecimalNumber.setText("");
                    activity.EdTxtFraction.setText("");
                    activity.pieChart.clear();

                    AppUtils.logEvent(activity.context, "reset");
                } catch (Exception ex) {
                    AppLogger.logError(activity.screenTag, ex);
                }
                return;
        }
    }

}
