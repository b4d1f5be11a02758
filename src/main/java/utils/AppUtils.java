package utils;

/**
 * The helpers of util.AppUtils, logEvent among them, under this package's name.
 */
public final class AppUtils extends util.AppUtils {

    /**
     * 3.0 gives "3".
     */
    public static String formatNumber(double value) {
        return formatDecimal(value);
    }
}
