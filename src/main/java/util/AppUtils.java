/*
 * Static helpers: logEvent writes one info-level log line, and both formatters print a double
 * without a trailing ".0" when it is whole.
 */
package util;

import android.content.Context;
import android.util.Log;

/**
 * Event logging and number formatting shared by the screens.
 */
public class AppUtils {

    /**
     * Logs the name of a user event under the tag "AppUtils".
     */
    public static void logEvent(Context context, String name) {
        Log.i("AppUtils", name);
    }

    /**
     * Whole numbers show without a fraction part: 25.0 gives "25" and 0.25 gives "0.25".
     */
    public static String formatDecimal(Double value) {
        // NaN and the infinities fail the whole-number test, so they print just as String.valueOf
        // gives them. A null value throws NullPointerException when it is unboxed.
        return value % 1 == 0 ? String.valueOf(value.longValue()) : String.valueOf(value);
    }

    /**
     * 3.0 gives "3".
     */
    public static String formatNumber(double value) {
        return formatDecimal(value);
    }
}
