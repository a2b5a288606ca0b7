/*
 * Wraps the default SharedPreferences for consent keys, with typed getters and setters that all
 * write asynchronously through apply. The constructor registers the object as a preference change
 * listener. Changes to the use flag and the consent string are forwarded to each registered
 * OnConsentChangedListener. Unset keys fall back to these defaults: false for the use flag and CMP
 * presence, true for user under consent, an empty consent string, and Nil for the subject value.
 */
package nl.bririlio.android.nu.analytics.skit;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import nl.bririlio.android.nu.analytics.skit.interfaces.OnConsentChangedListener;

class ConsentPreferenceManager implements SharedPreferences.OnSharedPreferenceChangeListener {

    private SharedPreferences preferences;
    private List<OnConsentChangedListener> consentChangedListeners = new ArrayList<>();

    // SharedPreferences keys
    interface Strings {
        public static final String USE_IAB = "SKit_Consent_USE_IAB";
        public static final String LAST_CONSENT_UPDATE_TIME = "SKit_Consent_LAST_UPDATE_TIME";
        public static final String CMP_PRESENT = "IABConsent_CMPPresent";
        public static final String USER_UNDER_CONSENT = "SKit_Consent_USER_UNDER_CONSENT";
        public static final String CONSENT_STRING = "IABConsent_ConsentString";
        public static final String SUBJECT_TO_GDPR = "IABConsent_SubjectToGDPR ";
    }

    ConsentPreferenceManager(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // SharedPreferences holds change listeners weakly, so callbacks arrive only while
        // something else keeps this object referenced.
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    boolean isUseIAB() {
        return preferences.getBoolean(Strings.USE_IAB, false);
    }

    void setUseIAB(boolean use) {
        preferences.edit().putBoolean(Strings.USE_IAB, use).apply();
    }

    Date getLastUpdateTime() {
        long time = preferences.getLong(Strings.LAST_CONSENT_UPDATE_TIME, 0);
        // Zero, which is the default for a missing key, means no update has been recorded and
        // gives null.
        return time > 0 ? new Date(time) : null;
    }

    void setLastUpdateTime(Date lastUpdateTime) {
        SharedPreferences.Editor editor = preferences.edit();
        // Passing null removes the key, so getLastUpdateTime returns null again and the record
        // counts as due.
        if (lastUpdateTime != null) {
            editor.putLong(Strings.LAST_CONSENT_UPDATE_TIME, lastUpdateTime.getTime());
        } else {
            editor.remove(Strings.LAST_CONSENT_UPDATE_TIME);
        }
        editor.apply();
    }

    boolean isCMPPresent() {
        return preferences.getBoolean(Strings.CMP_PRESENT, false);
    }

    void setCMPPresent(boolean present) {
        preferences.edit().putBoolean(Strings.CMP_PRESENT, present).apply();
    }

    boolean isUserUnderConsent() {
        // Defaults to true when the key has never been written.
        return preferences.getBoolean(Strings.USER_UNDER_CONSENT, true);
    }

    void setUserUnderConsent(boolean userUnderConsent) {
        preferences.edit().putBoolean(Strings.USER_UNDER_CONSENT, userUnderConsent).apply();
    }

    String getConsentString() {
        return preferences.getString(Strings.CONSENT_STRING, "");
    }

    void setConsentString(String consentString) {
        SharedPreferences.Editor editor = preferences.edit();
        // A null or empty string removes the key instead of storing it. The getter then returns
        // the empty default, and listeners receive an empty string.
        if (TextUtils.isEmpty(consentString)) {
            editor.remove(Strings.CONSENT_STRING);
        } else {
            editor.putString(Strings.CONSENT_STRING, consentString);
        }
        editor.apply();
    }

    String isSubjectToGdpr() {
        return preferences.getString(Strings.SUBJECT_TO_GDPR, "Nil");
    }

    void setSubjectToGdpr(String subjectToGdpr) {
        preferences.edit().putString(Strings.SUBJECT_TO_GDPR, subjectToGdpr).apply();
    }

    boolean registerConsentChangedListener(OnConsentChangedListener consentChangedListener) {
        // Duplicates are rejected: an already-registered listener returns false and is not added
        // twice.
        if (consentChangedListeners.contains(consentChangedListener)) {
            return false;
        }
        return consentChangedListeners.add(consentChangedListener);
    }

    boolean unregisterConsentChangedListener(OnConsentChangedListener consentChangedListener) {
        if (!consentChangedListeners.contains(consentChangedListener)) {
            return false;
        }
        return consentChangedListeners.remove(consentChangedListener);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the use-flag and consent-string keys are forwarded, and other keys are ignored.
        // Each listener is called once per matching change, in registration order.
        if (consentChangedListeners != null && !consentChangedListeners.isEmpty()) {
            for (OnConsentChangedListener listener : consentChangedListeners) {
                if (Strings.USE_IAB.equals(key)) {
                    listener.onConsentUseChanged(sharedPreferences.getBoolean(Strings.USE_IAB, false));
                } else if (Strings.CONSENT_STRING.equals(key)) {
                    listener.onConsentStringChanged(sharedPreferences.getString(Strings.CONSENT_STRING, ""));
                }
            }
        }
    }
}
