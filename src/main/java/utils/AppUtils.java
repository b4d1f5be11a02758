package utils;

import kotlin.jvm.internal.Intrinsics;

/**
 * The helpers of util.AppUtils, logEvent among them, under this package's name, and Kotlin's null
 * checks.
 */
public final class AppUtils extends util.AppUtils {

    /**
     * 3.0 gives "3".
     */
    public static String formatNumber(double value) {
        return formatDecimal(value);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
