// Stand-in for Sourcepoint's GDPR CMP library (gdpr_cmplibrary), which the registry does not serve: a consent
// service is not rebuilt; the consent is the one kept in the device's IAB TCF preferences (none: nothing accepted),
// no consent message or privacy manager is shown, and the callbacks are called as after a run without UI.
package com.sourcepoint.gdpr_cmplibrary;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;

public class GDPRConsentLib {
    private static final String TC_STRING = "IABTCF_TCString";
    private static final String ACCEPTED_CATEGORIES = "sp.gdpr.acceptedCategories";
    private static final String ACCEPTED_VENDORS = "sp.gdpr.acceptedVendors";

    public interface OnConsentUIReadyCallback {
        void run(View view);
    }

    public interface OnConsentUIFinishedCallback {
        void run(View view);
    }

    public interface OnConsentReadyCallback {
        void run(GDPRUserConsent consent);
    }

    public interface OnErrorCallback {
        void run(Throwable error);
    }

    private final Builder builder;
    private final SharedPreferences preferences;

    private GDPRConsentLib(Builder builder) {
        this.builder = builder;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(builder.context);
    }

    public static Builder newBuilder(Integer accountId, String propertyName, Integer propertyId, String pmId, Context context) {
        return new Builder(context);
    }

    /** The stored consent: the TCF string and the accepted categories and vendors (pipe-separated). */
    public GDPRUserConsent getUserConsent() {
        return new GDPRUserConsent(
                preferences.getString(TC_STRING, ""),
                split(preferences.getString(ACCEPTED_CATEGORIES, "")),
                split(preferences.getString(ACCEPTED_VENDORS, "")));
    }

    public void run() {
        ready();
    }

    public void showPm() {
        ready();
    }

    public void closeAllViews(boolean notify) {
        // no view is ever shown
    }

    public void clearAllData() {
        preferences.edit().remove(TC_STRING).remove(ACCEPTED_CATEGORIES).remove(ACCEPTED_VENDORS).apply();
    }

    private void ready() {
        if (builder.onConsentReady != null) builder.onConsentReady.run(getUserConsent());
    }

    private static ArrayList<String> split(String value) {
        ArrayList<String> list = new ArrayList<>();
        if (value != null && !value.isEmpty()) list.addAll(Arrays.asList(value.split("\\|")));
        return list;
    }

    public static class Builder {
        private final Context context;
        private OnConsentReadyCallback onConsentReady;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setShouldCleanConsentOnError(boolean clean) {
            return this;
        }

        public Builder setOnConsentUIReady(OnConsentUIReadyCallback callback) {
            return this;
        }

        public Builder setOnConsentUIFinished(OnConsentUIFinishedCallback callback) {
            return this;
        }

        public Builder setOnConsentReady(OnConsentReadyCallback callback) {
            onConsentReady = callback;
            return this;
        }

        public Builder setOnError(OnErrorCallback callback) {
            return this;
        }

        public Builder setAuthId(String authId) {
            return this;
        }

        public GDPRConsentLib build() {
            return new GDPRConsentLib(this);
        }
    }
}
