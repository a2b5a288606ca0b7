/*
 * Process-wide singleton that keeps a downloaded consent record in preferences, through
 * ConsentPreferenceManager, and refreshes it on a timer. initialize must run before the other
 * public methods, because it creates the preference manager. When the use flag is set, it starts a
 * fetch cycle; otherwise it clears the stored consent values. Each fetch runs on AsyncTask's
 * executor and then schedules the next check on the main looper, so the cycle reschedules itself
 * after each attempt.
 */
package nl.bririlio.android.nu.analytics.skit;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import nl.bririlio.android.nu.analytics.skit.models.ConsentInfo;

import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class ConsentManager {

    /**
     * Three days in milliseconds, which is 259,200,000. A stored consent string younger than this
     * is not downloaded again.
     */
    private static final long CONSENT_UPDATE_INTERVAL = TimeUnit.DAYS.toMillis(3);

    private static ConsentManager instance;

    private ConsentPreferenceManager consentPreferenceManager;

    public static ConsentManager getInstance() {
        if (instance == null) {
            instance = new ConsentManager();
        }
        return instance;
    }

    private ConsentManager() {
    }

    public void initialize(Context context) {
        // Must run before isUserUnderConsent or getLatestIABConsentString, because both of them
        // dereference this field.
        consentPreferenceManager = new ConsentPreferenceManager(context);
        if (consentPreferenceManager.isUseIAB()) {
            fetchIABConsent(false);
        } else {
            clearIABPreferences();
        }
    }

    private void clearIABPreferences() {
        consentPreferenceManager.setCMPPresent(false);
        consentPreferenceManager.setConsentString(null);
        // Nil matches the default that ConsentPreferenceManager returns when the key is unset.
        consentPreferenceManager.setSubjectToGdpr("Nil");
    }

    public boolean isUserUnderConsent() {
        return consentPreferenceManager.isUserUnderConsent();
    }

    public String getLatestIABConsentString() {
        return consentPreferenceManager.getConsentString();
    }

    private void fetchIABConsent(boolean forceUpdate) {
        // forceUpdate bypasses the age check. Whether the download runs or is skipped, the next
        // check gets scheduled.
        if (forceUpdate || !skipConsentUpdate()) {
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        ConsentInfo info = downloadConsentInfo();
                        updateConsentInfo(info);
                        // A failed download or unreadable response also schedules the next
                        // check.
                        queryUpdateAfterTime();
                    } catch (IOException e) {
                        Timber.d("Failed to download consent information%s", e);
                        queryUpdateAfterTime();
                    } catch (JsonParseException e) {
                        Timber.d("Failed to parse consent information%s", e);
                        queryUpdateAfterTime();
                    }
                }
            });
        } else {
            queryUpdateAfterTime();
        }
    }

    private void queryUpdateAfterTime() {
        // Example: with the last update one day ago, the delay is 3 − 1 = 2 days. A missing or
        // overdue update gives zero or less, which is replaced by a 5-second delay.
        long time = CONSENT_UPDATE_INTERVAL - getDifferenceBetweenLastConsentUpdateAndNow();
        time = time <= 0 ? TimeUnit.SECONDS.toMillis(5) : time;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                fetchIABConsent(false);
            }
        }, time);
    }

    private boolean skipConsentUpdate() {
        // An empty stored consent string always forces a download, regardless of its age.
        return !TextUtils.isEmpty(getLatestIABConsentString())
                && getDifferenceBetweenLastConsentUpdateAndNow() < CONSENT_UPDATE_INTERVAL;
    }

    /**
     * Returns the time difference between last consent update time and NOW in milliseconds
     */
    private long getDifferenceBetweenLastConsentUpdateAndNow() {
        Date lastConsentUpdateTime = consentPreferenceManager.getLastUpdateTime();
        // A missing time counts as exactly one interval old, which makes the record due at once.
        return lastConsentUpdateTime == null ? CONSENT_UPDATE_INTERVAL : new Date().getTime() - lastConsentUpdateTime.getTime();
    }

    private ConsentInfo downloadConsentInfo() throws IOException {
        ConsentInfo consentInfo = null;
        String url = "https://consent.publisher.example/html/consent/consent_%s.json";
        // The stored user-under-consent flag chooses the file: consent_yes.json or
        // consent_no.json.
        url = String.format(url, isUserUnderConsent() ? "yes" : "no");
        Request request = new Request.Builder().url(url).build();
        Response response = HttpClient.getHttpClient().newCall(request).execute();
        if (response != null && response.body() != null) {
            // string() reads the whole body and closes it. If the JSON is empty, Gson returns
            // null, and updateConsentInfo handles that.
            String json = response.body().string();
            Gson gson = new Gson();
            consentInfo = gson.fromJson(json, ConsentInfo.class);
        }
        return consentInfo;
    }

    private void updateConsentInfo(ConsentInfo consentInfo) {
        if (consentInfo == null) {
            Timber.w("ConsentInfo is not available.");
            return;
        }

        // The time is stored before the content checks, so a response without a consent string
        // still delays the next download by a full interval.
        consentPreferenceManager.setLastUpdateTime(new Date());

        if (TextUtils.isEmpty(consentInfo.getConsentString())) {
            Timber.w("Consent string is not available in ConsentInfo.");
            return;
        }

        // When the response reports no CMP, the stored values are cleared instead of overwritten
        // with the response's values.
        if (!consentInfo.isCmpPresent()) {
            clearIABPreferences();
            return;
        }

        consentPreferenceManager.setCMPPresent(consentInfo.isCmpPresent());
        consentPreferenceManager.setConsentString(consentInfo.getConsentString());
        consentPreferenceManager.setSubjectToGdpr(consentInfo.getSubjectToGDPR());
    }
}
