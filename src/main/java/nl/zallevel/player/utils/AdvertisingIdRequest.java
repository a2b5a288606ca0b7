/*
 * Looks up the Google Play services advertising id, optionally hashed by MD5.toMd5, and keeps the
 * result in static fields so later calls in the same process answer at once. A call first checks
 * the cache for the requested form. On a miss, an AsyncTask fetches the id on a background thread,
 * and onPostExecute stores it and calls back on the main thread. Plain and hashed ids are cached
 * separately, so asking for one never fills the other.
 */
package nl.zallevel.player.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

import nl.zallevel.player.log.GlobalLogger;

/**
 * Fetches the Google advertising id and caches it in static fields for the life of the process.
 */
public class AdvertisingIdRequest {
    static String _googleAdId;
    static String _hashedGoogleAdId;
    static final String TAG = AdvertisingIdRequest.class.getName();

    public interface AdvertisingIdCallback {
        void onRetrieve(String advertisingId);
    }

    public static void requestAdvertisingId(Context context, final boolean hashed, final AdvertisingIdCallback callback) {

        // A cached hit calls back synchronously on the caller's thread, before
        // requestAdvertisingId returns; a miss calls back later on the main thread.
        String cachedId = hashed ? _hashedGoogleAdId : _googleAdId;
        if (!TextUtils.isEmpty(cachedId)) {
            callback.onRetrieve(cachedId);
        } else {
            AsyncTaskInstrumentation.execute(new AsyncTask<Context, Void, String>() {
                @Override
                protected String doInBackground(Context... params) {

                    AdvertisingIdClient.Info adInfo = null;
                    try {
                        adInfo = AdvertisingIdClient.getAdvertisingIdInfo(params[0]);
                    } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException
                            | IllegalStateException | IOException e) {
                        GlobalLogger.get().w(TAG, "Couldn't get advertising id from google, error=" + e.getMessage());
                        // Any lookup failure yields null, which leaves the cache empty and the
                        // callback uncalled, so the next request tries again.
                        return null;
                    }

                    if (adInfo == null) {
                        return null;
                    }

                    if (hashed) {
                        try {
                            return MD5.toMd5(adInfo.getId().getBytes());
                        } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
                            GlobalLogger.get().e(TAG, "Error creating serial " + e);
                        }
                    } else {
                        return adInfo.getId();
                    }

                    return null;
                }

                @Override
                protected void onPostExecute(String id) {
                    super.onPostExecute(id);

                    if (hashed) {
                        // A null result is stored too; TextUtils.isEmpty treats it as a miss on
                        // the next call.
                        _hashedGoogleAdId = id;
                    } else {
                        _googleAdId = id;
                    }

                    if (callback != null && id != null) {
                        callback.onRetrieve(id);
                    }
                }
            }, context.getApplicationContext());
        }
    }


}
