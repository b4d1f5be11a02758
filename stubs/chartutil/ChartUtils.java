// Stand-in for MPAndroidChart's Utils.convertDpToPixel: dp to pixels by the display density.
package chartutil;

import android.content.res.Resources;

public final class ChartUtils {

    public static float dpToPixels(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
