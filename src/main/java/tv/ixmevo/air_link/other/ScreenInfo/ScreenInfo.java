/*
 * Static helpers that inspect the display of an Activity. Some only report the screen size class,
 * density or pixel size through a Toast and System.out. Others return the width or height in
 * pixels or in dp. Each call reads fresh DisplayMetrics from the activity's default display, so
 * results follow the current orientation and nothing is cached between calls. The methods that
 * show a Toast must run on a thread with a Looper, normally the UI thread.
 */
package tv.ixmevo.air_link.other.ScreenInfo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.widget.Toast;

public class ScreenInfo {

    private final String TAG = ScreenInfo.class.getSimpleName();

    public static final String DENSITY_LOW = "DENSITY_LOW";
    public static final String DENSITY_MEDIUM = "DENSITY_MEDIUM";
    public static final String DENSITY_HIGH = "DENSITY_HIGH";
    public static final String DENSITY_UNKNOWN = "DENSITY_UNKNOWN";

    //Определяем размеры экрана через контекст
   public static void getScreenType(Activity activity, Context context){

        // The mask keeps only the size bits of screenLayout. Equality matches only LARGE, NORMAL
        // or SMALL, so an XLARGE or undefined size falls through to the final else.
        if ((context.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) ==
                Configuration.SCREENLAYOUT_SIZE_LARGE) {
            Toast.makeText(context, "Large screen", Toast.LENGTH_LONG).show();
        }
        else if ((context.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) ==
                Configuration.SCREENLAYOUT_SIZE_NORMAL)
        {
            Toast.makeText(context, "Normal sized screen", Toast.LENGTH_LONG).show();
        }
        else if ((context.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) ==
                Configuration.SCREENLAYOUT_SIZE_SMALL)
        {
            Toast.makeText(context, "Small sized screen", Toast.LENGTH_LONG).show();
        }
        else
        {
            Toast.makeText(context, "Screen size is neither large, normal or small", Toast.LENGTH_LONG).show();
        }
    }

    // Узнаем density
    // Через контекст проверка
    public static int getDensity(Activity activity, Context context){

        // This scale factor is only printed. The returned value comes from densityDpi below.
        float density = context.getResources().getDisplayMetrics().density;
        System.out.println(" TEST DENSITY FROM CONTEXT : " + density );

        int densityDpi=0;
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics fills the passed DisplayMetrics in place, which is why a fresh object is
        // created just before it.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
         densityDpi = metrics.densityDpi;

        // Only exact matches count. 240, 160 and 120 dpi return themselves. Any other bucket, such
        // as 320 or 213, shows the last Toast and returns -1.
        if(densityDpi == DisplayMetrics.DENSITY_HIGH){
            Toast.makeText(context, "DENSITY_HIGH... Density is " + String.valueOf(densityDpi), Toast.LENGTH_LONG).show();

            return densityDpi;
        }
        else if(densityDpi == DisplayMetrics.DENSITY_MEDIUM){
            Toast.makeText(context, "DENSITY_MEDIUM... Density is " + String.valueOf(densityDpi), Toast.LENGTH_LONG).show();

            return densityDpi;
        }
        else if(densityDpi == DisplayMetrics.DENSITY_LOW){
            Toast.makeText(context, "DENSITY_LOW... Density is " + String.valueOf(densityDpi), Toast.LENGTH_LONG).show();

            return densityDpi;
        }
        else{
            Toast.makeText(context, "Density is neither HIGH, MEDIUM OR LOW.  Density is " + String.valueOf(densityDpi), Toast.LENGTH_LONG).show();
            return -1;
        }
    }

    //Высота и ширина экрана
    //px
    @SuppressLint("NewApi")
    public static void getPexelSize(Activity activity, Context context) {

        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        int ht = displaymetrics.heightPixels;
        int wt = displaymetrics.widthPixels;

        System.out.println("Screen size: " + wt + "/" + ht + " px");
        Toast.makeText(context, "Screen size: " + wt + "/" + ht + " px", Toast.LENGTH_LONG).show();

    }

    /**
     * The width comes from the activity's window. The context argument is not read here.
     */
    public static int getWidthPixels(Activity activity, Context context){

        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        // widthPixels follows the current orientation, so on rotation this value swaps with the
        // height.
        int wt = displaymetrics.widthPixels;

        return wt;
    }

    public static int getHeightPixels(Activity activity, Context context){

        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        int ht = displaymetrics.heightPixels;

        return ht;
    }

    public static int getSwDp(Activity activity){
        // Пиксели конвертируем в DP

        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int wt = displaymetrics.widthPixels;

        // This uses the current widthPixels, so the result changes with rotation. The float from
        // ScreenHelper.convertPixelsToDp is cast to int, which truncates: 533.9 becomes 533.
        int swDp = (int) ScreenHelper.convertPixelsToDp(wt, activity);

        return swDp;
    }

    public static int getShDp(Activity activity){
        // Пиксели конвертируем в DP

        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int ht = displaymetrics.heightPixels;

          // Same truncating cast as getSwDp, applied to the current height, so 959.7 becomes 959.
          int shDp = (int) ScreenHelper.convertPixelsToDp(ht, activity);

        return shDp;

    }
}
