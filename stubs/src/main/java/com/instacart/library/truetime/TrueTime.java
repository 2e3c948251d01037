// Stand-in for com.instacart.library.truetime.TrueTime (truetime-android, not served by Maven Central).
// It keeps only the members the app calls; the NTP query is done by commons-net's NTPUDPClient.
package com.instacart.library.truetime;

import android.util.Log;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Date;

/**
 * Fetches a single NTP offset with commons-net and adds it to the system clock in now(). build()
 * always returns one shared instance whose host and timeout settings initialize() reads. now()
 * throws until initialize() has succeeded.
 */
public class TrueTime {

    private static final TrueTime INSTANCE = new TrueTime();
    private static final String TAG = "TrueTime";

    // Difference between NTP time and System.currentTimeMillis() of the last successful initialize().
    private static volatile Long offset;

    private String ntpHost;
    private boolean loggingEnabled;
    private int connectionTimeout = 30_000;

    public static TrueTime build() {
        return INSTANCE;
    }

    public synchronized TrueTime withNtpHost(String ntpHost) {
        this.ntpHost = ntpHost;
        return this;
    }

    public synchronized TrueTime withLoggingEnabled(boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
        return this;
    }

    public synchronized TrueTime withConnectionTimeout(int timeoutInMillis) {
        this.connectionTimeout = timeoutInMillis;
        return this;
    }

    public synchronized void initialize() throws IOException {
        NTPUDPClient client = new NTPUDPClient();
        client.setDefaultTimeout(connectionTimeout);
        try {
            client.open();
            TimeInfo info = client.getTime(InetAddress.getByName(ntpHost));
            info.computeDetails();
            if (info.getOffset() == null) {
                throw new IOException("NTP reply from " + ntpHost + " gave no offset");
            }
            offset = info.getOffset();
            if (loggingEnabled) {
                Log.d(TAG, "offset from " + ntpHost + ": " + offset + " ms");
            }
        } finally {
            client.close();
        }
    }

    public static Date now() {
        Long o = offset;
        if (o == null) {
            throw new IllegalStateException("no NTP time yet: initialize() has not succeeded");
        }
        return new Date(System.currentTimeMillis() + o);
    }
}
