/*
 * Handles the clicks on the fraction-simplifying screen, with one listener per button and the
 * action code choosing the behaviour. Copy and share require text in the numerator field and use
 * the text from buildShareText. Copy puts that text on the clipboard; share appends an attribution
 * line and a store link and opens a chooser. Clear empties the numerator, denominator and
 * simplified fields and the pie chart, and copy, share and clear log failures instead of throwing.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralvono.ilyasapps.fractiontodecimalconversion.R;
import com.ralvono.ilyasapps.fractiontodecimalconversion.activity_simplifying_fractions;

import logging.AppLogger;
import util.AppUtils;

public final class SimplifyingFractionsClickListener implements View.OnClickListener
{
    public final activity_simplifying_fractions activity;
    /**
     * 0 hides the keyboard, 1 copies and 2 shares; any other value clears.
     */
    public final int action;

    public SimplifyingFractionsClickListener(activity_simplifying_fractions activity, int action)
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
                break;
            }

            case 1: // COPY_CLICK
            {
                try
                {
                    // Only the numerator field is checked, so an empty denominator does not stop
                    // the copy.
                    if (activity.numeratorEditText.getText().toString().isEmpty())
                    {
                        AppLogger.showMessage(activity.context, "Data not available.");
                    }
                    else
                    {
                        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        // The clip is labelled with the app name and carries the text from
                        // buildShareText.
                        ClipData clip = ClipData.newPlainText(activity.getString(R.string.app_name), activity.buildShareText());
                        clipboard.setPrimaryClip(clip);
                        AppLogger.showMessage(activity.context, "Conversion values copied to clipboard");
                        AppUtils.logEvent(activity.context, "copy");
                    }
                }
                catch (Exception e)
                {
                    // Copy errors are logged under screenTag, and the keyboard is hidden
                    // afterwards in every case.
                    AppLogger.logError(activity.screenTag, e);
                }
                activity.hideKeyboard();
                break;
            }

            case 2: // SHARE_CLICK
            {
                try
                {
                    if (activity.numeratorEditText.getText().toString().isEmpty())
                    {
                        AppLogger.showMessage(activity.context, "Data not available.");
                    }
                    else
                    {
                        String shareText = activity.buildShareText();
                        // An attribution line, a line separator and a store URL built from the
                        // package name are appended to the share text.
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
                    // Share failures are logged under logTag; the keyboard is still hidden
                    // afterwards.
                    AppLogger.logError(activity.logTag, e);
                }
                activity.hideKeyboard();
                break;
            }

            default: // CLEAR_CLICK
            {
                try
                {
                    // Clear does not hide the keyboard; a throw from one reset skips every step
                    // after it, including the event.
                    activity.numeratorEditText.setText("");
                    activity.denominatorEditText.setText("");
                    activity.simplifiedFractionEditText.setText("");
                    // Both input fields, the output and the chart are reset together.
                    activity.pieChart.clear();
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
