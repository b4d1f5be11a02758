/*
 * Handles the clicks on the percentage-to-decimal screen, with one listener per button and the
 * action code choosing the behaviour. Copy and share first check that the percentage field has
 * text, then take the activity's result text. Copy puts that text on the clipboard; share adds an
 * attribution line and a store link and opens a chooser. Clear empties both fields, and copy,
 * share and clear log failures instead of throwing.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralvono.ilyasapps.fractiontodecimalconversion.R;
import com.ralvono.ilyasapps.fractiontodecimalconversion.activity_percentage_to_decimal;

import logging.AppLogger;
import util.AppUtils;

public final class PercentageToDecimalClickListener implements View.OnClickListener
{
    public final activity_percentage_to_decimal activity;
    /**
     * 0 hides the keyboard, 1 copies and 2 shares; any other value clears.
     */
    public final int action;

    public PercentageToDecimalClickListener(activity_percentage_to_decimal activity, int action)
    {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view)
    {
        switch (action)
        {
            case 0: // HIDE_KEYBOARD
            {
                activity.hideKeyboard();
                return;
            }

            case 1: // COPY_CLICK
            {
                try
                {
                    // Only the input field decides: when the percentage field is empty, a message
                    // is shown and nothing is copied.
                    if (activity.EdTxtPercentage.getText().toString().isEmpty())
                    {
                        AppLogger.showMessage(activity.context, "Data not available.");
                    }
                    else
                    {
                        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        // The clip is labelled with the app name and carries the text built by
                        // getResultText.
                        ClipData clip = ClipData.newPlainText(activity.getString(R.string.app_name), activity.getResultText());
                        clipboard.setPrimaryClip(clip);
                        AppLogger.showMessage(activity.context, "Conversion values copied to clipboard");
                        AppUtils.logEvent(activity.context, "copy");
                    }
                }
                catch (Exception e)
                {
                    // Copy errors are logged under screenTag, and the keyboard is still hidden
                    // afterwards.
                    AppLogger.logError(activity.screenTag, e);
                }
                activity.hideKeyboard();
                return;
            }

            case 2: // SHARE_CLICK
            {
                try
                {
                    if (activity.EdTxtPercentage.getText().toString().isEmpty())
                    {
                        AppLogger.showMessage(activity.context, "Data not available.");
                    }
                    else
                    {
                        String shareText = activity.getResultText();
                        // An attribution line, a line separator and a store URL built from the
                        // package name are appended to the result text.
                        shareText += "Info provided by: " + activity.lineSeparator;
                        shareText += "http://play.google.com/store/apps/details?id=" + activity.context.getPackageName();
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                        activity.startActivity(Intent.createChooser(shareIntent, "Sharing Option"));
                        AppUtils.logEvent(activity.context, "share_info");
                    }
                }
                catch (Exception e)
                {
                    // Unlike copy and clear, share logs its failures under logTag; the keyboard is
                    // hidden either way.
                    AppLogger.logError(activity.logTag, e);
                }
                activity.hideKeyboard();
                return;
            }

            default: // CLEAR_CLICK
            {
                try
                {
                    // Clear does not hide the keyboard; if the first setText throws, the second
                    // field and the reset event are skipped.
                    activity.EdTxtPercentage.setText("");
                    activity.EdTxtDecimal.setText("");
                    AppUtils.logEvent(activity.context, "reset");
                }
                catch (Exception e)
                {
                    AppLogger.logError(activity.screenTag, e);
                }
            }
        }
    }
}
