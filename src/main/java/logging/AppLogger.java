/*
 * Thin wrappers over Android logging and toasts: logError writes the exception's text and stack
 * trace at error level, and showMessage shows a short toast.
 */
package logging;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public final class AppLogger {

    public static void logError(String tag, Exception ex) {
        Log.e(tag, String.valueOf(ex), ex);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }
}
