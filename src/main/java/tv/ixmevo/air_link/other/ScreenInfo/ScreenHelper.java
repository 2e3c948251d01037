package tv.ixmevo.air_link.other.ScreenInfo;

import android.content.Context;

public class ScreenHelper {

    /**
     * Converts pixels to density-independent pixels: px / (densityDpi / 160).
     */
    public static float convertPixelsToDp(float px, Context context) {
        // Example: 320 px on a 320 dpi screen gives 320 / (320 / 160) = 160 dp.
        return px / (context.getResources().getDisplayMetrics().densityDpi / 160f);
    }
}
