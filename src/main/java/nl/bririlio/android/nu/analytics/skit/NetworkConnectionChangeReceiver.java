package nl.bririlio.android.nu.analytics.skit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import nl.bririlio.android.nu.analytics.skit.exceptions.InitializationException;

/**
 * Tells the kit's network change listeners whether the device is connected after each connectivity
 * change.
 */
public class NetworkConnectionChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        try {
            FenravoKit.getInstance().notifyNetworkChange(networkInfo != null && networkInfo.isConnected());
        } catch (InitializationException e) {
            // Not initialised yet: there are no listeners to tell.
        }
    }
}
