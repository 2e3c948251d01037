package tv.ixmevo.air_link.other.setting;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Device helpers: installed-package check and the app language.
 */
public class Setting {

    /**
     * @param pkg - package name
     * @param c - context
     * @return - true if the package is installed
     */
    public static boolean isAppInstalled(String pkg, Context c) {
        try {
            // Flags 0: only the package's existence matters. The lookup throws
            // NameNotFoundException when the package is absent.
            c.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Sets the default Locale and the locale of c's resources; called with the Application, so
     * strings read through it afterwards are in that language.
     * @param lang - language code ("ru", "en", "ka")
     * @param c - context whose resources are updated
     */
    public static void updateLocale(String lang, Context c) {
        Locale locale = new Locale(lang);
        // The default Locale is process-wide, so String.format, date formatting and similar calls
        // change too, not only c's strings.
        Locale.setDefault(locale);
        Resources resources = c.getResources();
        Configuration config = resources.getConfiguration();
        config.locale = locale;
        // Only c's resources are updated here; resources of other contexts keep their
        // configuration.
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
