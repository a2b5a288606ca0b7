package com.fenravo.android.core.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * General network related helper functions
 */
public class NetworkUtil {

    /**
     * Type of the current network connection.
     */
    public enum NetworkConnectionType {
        CONNECTION_2G("2g"),
        CONNECTION_3G("3g"),
        CONNECTION_4G("4g"),
        CONNECTION_WIFI("wifi"),
        CONNECTION_UNKNOWN("unknown");

        private final String text;

        NetworkConnectionType(String text) { this.text = text; }

        @Override
        public String toString() {
            // Prints the short label, e.g. CONNECTION_4G as "4g", not the constant name.
            return text;
        }
    }

    /**
     * Figures out what network connection type is currently used.
     * @param context Context
     * @return Current network connection type, or UNKNOWN if type cannot be determined
     */
    public static NetworkConnectionType getNetworkConnectionType(Context context) {
        // Stays UNKNOWN when the service is missing, nothing is connected, or the active network
        // is of a type not handled below.
        NetworkConnectionType result = NetworkConnectionType.CONNECTION_UNKNOWN;

        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if(connectivityManager!=null) {
            // Null when there is no active network, so an offline device reports UNKNOWN.
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if(networkInfo!=null) {
                switch (networkInfo.getType()) {
                    case ConnectivityManager.TYPE_MOBILE:
                        // Mobile data is split further by the radio technology the telephony
                        // service reports.
                        result = getMobileNetworkType(context);
                        break;
                    case ConnectivityManager.TYPE_WIFI:
                    case ConnectivityManager.TYPE_ETHERNET: // wired connections are reported as wifi
                        result = NetworkConnectionType.CONNECTION_WIFI;
                        break;
                }
            }
        }

        return result;
    }

    /**
     * Figures out currently used mobile network type.
     *
     * @param context Context
     * @return Type of the current mobile network connection
     */
    @SuppressWarnings("deprecation")
    private static NetworkConnectionType getMobileNetworkType(Context context) {
        // Radio types not listed here, including NETWORK_TYPE_UNKNOWN, give UNKNOWN, so LTE is the
        // highest generation this can report.
        NetworkConnectionType result = NetworkConnectionType.CONNECTION_UNKNOWN;

        TelephonyManager telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        if(telephonyManager!=null) {
            // getNetworkType is deprecated on newer Android versions; the annotation above
            // silences that warning.
            switch(telephonyManager.getNetworkType()) {
                case TelephonyManager.NETWORK_TYPE_CDMA:     // cdma
                case TelephonyManager.NETWORK_TYPE_EDGE:     // 2.75g
                case TelephonyManager.NETWORK_TYPE_GPRS:     // 2.5g
                case TelephonyManager.NETWORK_TYPE_IDEN:     // iDen
                case TelephonyManager.NETWORK_TYPE_1xRTT:    // cdma (2g)
                    result = NetworkConnectionType.CONNECTION_2G;
                    break;
                case TelephonyManager.NETWORK_TYPE_HSDPA:    // 3.5g
                case TelephonyManager.NETWORK_TYPE_EVDO_0:   // cdma
                case TelephonyManager.NETWORK_TYPE_EVDO_A:   // cdma
                case TelephonyManager.NETWORK_TYPE_EHRPD:    // cdma
                case TelephonyManager.NETWORK_TYPE_HSUPA:    // 3.75g
                case TelephonyManager.NETWORK_TYPE_HSPA:     // hsdpa
                case TelephonyManager.NETWORK_TYPE_EVDO_B:   // cdma
                case TelephonyManager.NETWORK_TYPE_HSPAP:    // 3.9g hspa+
                case TelephonyManager.NETWORK_TYPE_UMTS:     // 3g
                    result = NetworkConnectionType.CONNECTION_3G;
                    break;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    result = NetworkConnectionType.CONNECTION_4G;
                    break;
            }
        }

        return result;
    }

}
