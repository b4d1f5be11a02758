/*
 * Re-runs simplifyFraction when the watched text changes, with the action code choosing whether it
 * fires from onTextChanged or from afterTextChanged. beforeTextChanged does nothing. The
 * activity's isSimplifying flag is shared by every watcher on that activity and keeps
 * simplification from re-entering itself.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralvono.ilyasapps.fractiontodecimalconversion.activity_simplifying_fractions;

public final class SimplifyingFractionsTextWatcher implements TextWatcher
{
    public final activity_simplifying_fractions activity;
    public final int action; // 0 = AFTER_TEXT_CHANGED, otherwise ON_TEXT_CHANGED

    public SimplifyingFractionsTextWatcher(activity_simplifying_fractions activity, int action)
    {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        switch (action)
        {
            case 0: // AFTER_TEXT_CHANGED
            {
                break;
            }

            default: // ON_TEXT_CHANGED
            {
                // If simplifyFraction changes watched text, the nested callback finds the flag set
                // and skips, so simplification does not recurse.
                if (!activity.isSimplifying)
                {
                    activity.isSimplifying = true;
                    activity_simplifying_fractions.simplifyFraction(activity);
                    activity.isSimplifying = false;
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
        switch (action)
        {
            case 0: // AFTER_TEXT_CHANGED
            {
                // Same guard as in onTextChanged; with action 0, this is the only callback that
                // acts.
                if (!activity.isSimplifying)
                {
                    activity.isSimplifying = true;
                    activity_simplifying_fractions.simplifyFraction(activity);
                    activity.isSimplifying = false;
                }
                break;
            }

            default: // ON_TEXT_CHANGED
            {
            }
        }
    }
}
