package nl.bririlio.android.nu.manager;

import android.content.Context;
import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.HashMap;

import timber.log.Timber;

/**
 * Singleton front for Firebase Remote Config that caches every value read in this process. Later
 * reads of a key return the first value seen, even after a newer fetch is activated.
 */
public class NUFirebaseRemoteConfigManager {

    private static NUFirebaseRemoteConfigManager instance;
    /**
     * Filled on a key's first read. Entries are never removed or refreshed.
     */
    private HashMap<String, Object> values = new HashMap<>();

    // Remote config keys
    public static final String USE_CACHE_HEADER = "use_cache_header";

    /**
     * Created lazily without synchronization, so there is one instance only when this is first
     * reached from a single thread.
     */
    public static NUFirebaseRemoteConfigManager getInstance() {
        if (instance == null) {
            instance = new NUFirebaseRemoteConfigManager();
        }

        return instance;
    }

    public void loadConfig() {
        // Here we can set new config params when needed
        HashMap<String, Object> remoteConfigDefaults = new HashMap<>();
        // Served until a fetch is activated, and for any key the server does not define.
        remoteConfigDefaults.put(USE_CACHE_HEADER, true);

        final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();

        mFirebaseRemoteConfig.setConfigSettings(configSettings);
        mFirebaseRemoteConfig.setDefaults(remoteConfigDefaults);

        // Always fetch new config
        mFirebaseRemoteConfig.fetch(0)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {
                            // After config data is successfully fetched, it must be activated
                            // before newly fetched values are returned.
                            mFirebaseRemoteConfig.activateFetched();
                        }
                    }
                });
    }

    public void setUserProperty(Context context, String key, String value) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.setUserProperty(key, value);

        Timber.d("FirebaseAnalytics setUserProperty key: " + key + " value: " + value);
    }

    /**
     * <p>
     * Reading string values from Remote Config
     * </p>
     *
     * @param key
     * @return String value for given KEY
     */
    public String readStringConfigValue(String key) {
        String value = "";

        // An entry cached by a different typed reader is not converted, so this returns ""
        // instead.
        if (values.containsKey(key)) {
            Object object = values.get(key);
            if (object instanceof String) {
                value = (String) object;
            }
        } else {
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            value = mFirebaseRemoteConfig.getString(key);
            values.put(key, value);
        }

        return value;
    }

    /**
     * <p>
     * Reading boolean values from Remote Config
     * </p>
     *
     * @param key
     * @return boolean value for given KEY
     */
    public boolean readBooleanConfigValue(String key) {
        boolean value = false;

        // An entry of another type yields false instead of being converted.
        if (values.containsKey(key)) {
            Object object = values.get(key);
            if (object instanceof Boolean) {
                value = (boolean) object;
            }
        } else {
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            value = mFirebaseRemoteConfig.getBoolean(key);
            values.put(key, value);
        }

        return value;
    }

    /**
     * <p>
     * Reading double values from Remote Config
     * </p>
     *
     * @param key
     * @return double value for given KEY
     */
    public double readDoubleConfigValue(String key) {
        double value = 0;

        // An entry of another type yields 0 instead of being converted.
        if (values.containsKey(key)) {
            Object object = values.get(key);
            if (object instanceof Double) {
                value = (Double) object;
            }
        } else {
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            value = mFirebaseRemoteConfig.getDouble(key);
            values.put(key, value);
        }

        return value;
    }

    /**
     * <p>
     * Reading long values from Remote Config
     * </p>
     *
     * @param key
     * @return long value for given KEY
     */
    public long readLongConfigValue(String key) {
        long value = 0;

        // An entry of another type yields 0 instead of being converted.
        if (values.containsKey(key)) {
            Object object = values.get(key);
            if (object instanceof Long) {
                value = (Long) object;
            }
        } else {
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            value = mFirebaseRemoteConfig.getLong(key);
            values.put(key, value);
        }

        return value;
    }
}
