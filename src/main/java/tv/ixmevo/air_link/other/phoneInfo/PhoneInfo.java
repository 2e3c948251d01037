package tv.ixmevo.air_link.other.phoneInfo;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

/**
 * Class for getting data from user phone
 */
public class PhoneInfo {
    /**
     * Method for get user phone MAC addess
     * @param context - application context
     * @return - phone MAC addess
     */
    public static String getMacAdessWifi(Context context) {
        WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = manager.getConnectionInfo();
        // Whatever the platform returns, including null, is passed to the caller unchanged.
        String address = info.getMacAddress();
        return address;
    }

    /**
     * Method for get user device ID
     * @param context - application context
     * @return - device ID
     */
    public static String getDeviceId(Context context){
        TelephonyManager tManager = (TelephonyManager) context.getSystemService((Context.TELEPHONY_SERVICE));
        // Reading the device ID needs the READ_PHONE_STATE permission; the value is returned as
        // is.
        String uid = tManager.getDeviceId();
        return uid;
    }
}
