/*
 * Stores the consent settings in the app's default SharedPreferences and reads each value straight
 * back from there, so nothing is cached in fields. Writes use apply, which updates the in-memory
 * values at once and saves to disk in the background. The object also listens to that preferences
 * file and passes changes of the use-IAB flag and of the consent string on to listeners registered
 * here.
 */
package fi.fenravo.kit.sanomakit_base.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import fi.fenravo.kit.sanomakit_base.OnConsentChangedListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class ConsentPreferenceManager implements SharedPreferences.OnSharedPreferenceChangeListener {

    private static final String PREF_USE_IAB = "SKit_Consent_USE_IAB";
    private static final String PREF_LAST_UPDATE_TIME = "SKit_Consent_LAST_UPDATE_TIME";
    private static final String PREF_USER_UNDER_CONSENT = "SKit_Consent_USER_UNDER_CONSENT";

    private static final String PREF_IS_CMP_PRESENT = "IABConsent_CMPPresent";
    private static final String PREF_SUBJECT_TO_GDPR = "IABConsent_SubjectToGDPR ";
    private static final String PREF_CONSENT_STRING = "IABConsent_ConsentString";

    /**
     * The default preferences file is shared with the rest of the app, so the change callback also
     * fires for keys written by other code.
     */
    private SharedPreferences preferences;

    /**
     * Kept free of duplicates by the register method.
     */
    private List<OnConsentChangedListener> consentChangedListeners = new ArrayList<>();

    ConsentPreferenceManager(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    boolean isUseIAB() {
        return preferences.getBoolean(PREF_USE_IAB, false);
    }

    void setUseIAB(boolean use) {
        preferences.edit().putBoolean(PREF_USE_IAB, use).apply();
    }

    /**
     * A missing or zero timestamp reads back as null, which ConsentManager treats as a full update
     * interval having passed.
     */
    Date getLastUpdateTime() {
        long time = preferences.getLong(PREF_LAST_UPDATE_TIME, 0);
        return time > 0 ? new Date(time) : null;
    }

    void setLastUpdateTime(Date time) {
        SharedPreferences.Editor editor = preferences.edit();
        if (time != null) {
            editor.putLong(PREF_LAST_UPDATE_TIME, time.getTime());
        } else {
            editor.remove(PREF_LAST_UPDATE_TIME);
        }
        editor.apply();
    }

    boolean isCMPPresent() {
        return preferences.getBoolean(PREF_IS_CMP_PRESENT, false);
    }

    void setCMPPresent(boolean present) {
        preferences.edit().putBoolean(PREF_IS_CMP_PRESENT, present).apply();
    }

    /**
     * Defaults to true when nothing has been stored.
     */
    boolean isUserUnderConsent() {
        return preferences.getBoolean(PREF_USER_UNDER_CONSENT, true);
    }

    void setUserUnderConsent(boolean isUnderConsent) {
        preferences.edit().putBoolean(PREF_USER_UNDER_CONSENT, isUnderConsent).apply();
    }

    String getConsentString() {
        return preferences.getString(PREF_CONSENT_STRING, "");
    }

    /**
     * Null or empty input removes the key, so a later read returns the default instead of a stored
     * value.
     */
    void setConsentString(String consentString) {
        SharedPreferences.Editor editor = preferences.edit();
        if (TextUtils.isEmpty(consentString)) {
            editor.remove(PREF_CONSENT_STRING);
        } else {
            editor.putString(PREF_CONSENT_STRING, consentString);
        }
        editor.apply();
    }

    @SuppressWarnings("WeakerAccess")
    String isSubjectToGdpr() {
        // Returns the stored text as is, falling back to "Nil" when unset, which is the same value
        // clearIABPreferences writes.
        return preferences.getString(PREF_SUBJECT_TO_GDPR, "Nil");
    }

    void setSubjectToGdpr(String subjectToGdpr) {
        preferences.edit().putString(PREF_SUBJECT_TO_GDPR, subjectToGdpr).apply();
    }

    /**
     * Returns true only when the listener was newly added.
     */
    boolean registerConsentChangedListener(OnConsentChangedListener consentChangedListener) {
        // do nothing if already exist
        return !consentChangedListeners.contains(consentChangedListener)
                && consentChangedListeners.add(consentChangedListener);
    }

    /**
     * Returns true only when the listener was present and removed.
     */
    boolean unregisterConsentChangedListener(OnConsentChangedListener consentChangedListener) {
        // do nothing if not exist
        return consentChangedListeners.contains(consentChangedListener)
                && consentChangedListeners.remove(consentChangedListener);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Each listener receives the new value read back from preferences; keys other than these
        // two are ignored, and a removed consent string arrives as the default.
        if (consentChangedListeners != null && !consentChangedListeners.isEmpty()) {
            for (OnConsentChangedListener consentChangedListener : consentChangedListeners) {
                if (PREF_USE_IAB.equals(key)) {
                    consentChangedListener.onConsentUseChanged(sharedPreferences.getBoolean(PREF_USE_IAB, false));
                } else if (PREF_CONSENT_STRING.equals(key)) {
                    consentChangedListener.onConsentStringChanged(sharedPreferences.getString(PREF_CONSENT_STRING, ""));
                }
            }
        }
    }
}
