package fi.fenravo.kit.sanomakit_base.consent;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import fi.fenravo.kit.sanomakit_base.OnConsentChangedListener;
import fi.fenravo.kit.sanomakit_base.SKLogger;
import fi.fenravo.kit.sanomakit_base.service.HttpClient;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Lazy singleton. initialize must run before any other method, since they all use
 * consentPreferenceManager.
 */
public class ConsentManager {

    private static ConsentManager instance;

    private ConsentPreferenceManager consentPreferenceManager;

    private final Handler updateHandler = new Handler(Looper.getMainLooper());

    /**
     * 3 days = 259,200,000 ms.
     */
    private static final long CONSENT_UPDATE_INTERVAL = TimeUnit.DAYS.toMillis(3);

    private static final String CONSENT_OPT_IN_URL = "https://cdn.example/html/consent/consent_yes.json";
    private static final String CONSENT_OPT_OUT_URL = "https://cdn.example/html/consent/consent_no.json";

    private ConsentManager() {
        // private constructor
    }

    public static ConsentManager getInstance() {
        if (instance == null) {
            instance = new ConsentManager();
        }
        return instance;
    }

    /**
     * Called from FenravoKit.init. With IAB on, this starts a download or a scheduled re-check;
     * with IAB off, the stored IAB values are cleared.
     */
    public void initialize(Context context) {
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
        // Reset to the same "Nil" that isSubjectToGdpr returns when the key is unset.
        consentPreferenceManager.setSubjectToGdpr("Nil");
    }

    public boolean isUseIABConsent() {
        // True only when IAB is enabled and the last accepted download reported a CMP.
        return consentPreferenceManager.isCMPPresent()
                && consentPreferenceManager.isUseIAB();
    }

    public void setUseIABConsent(boolean use) {
        consentPreferenceManager.setUseIAB(use);
        if (use) {
            fetchIABConsent(false);
        } else {
            updateHandler.removeCallbacksAndMessages(null);
            clearIABPreferences();
        }

    }

    public boolean isUserUnderConsent() {
        return consentPreferenceManager.isUserUnderConsent();
    }

    public void setUserUnderConsent(boolean isUnderConsent) {
        // Compared before writing. A change forces a download even when the stored string is
        // fresh, so the matching opt-in or opt-out file is fetched.
        boolean consentChanged = consentPreferenceManager.isUserUnderConsent() != isUnderConsent;
        consentPreferenceManager.setUserUnderConsent(isUnderConsent);
        if (consentPreferenceManager.isUseIAB()) {
            fetchIABConsent(consentChanged);
        }
    }

    public String getLatestIABConsentString() {
        return consentPreferenceManager.getConsentString();
    }

    public void setLatestIABConsentString(String consentString) {
        consentPreferenceManager.setConsentString(consentString);
    }

    private void fetchIABConsent(boolean forceUpdate) {

        // check if current consent is outdated
        if (forceUpdate || !skipConsentUpdate()) {

            // Runs on AsyncTask's serial executor, keeping the blocking download off the main
            // thread.
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // download consent information
                        ConsentInfo info = downloadConsentInfo();

                        // verify and update consent information
                        updateConsentInfo(info);

                        // schedule for update
                        queryUpdateAfterTime();

                    } catch (IOException | JsonSyntaxException e) {
                        // A failed download or unreadable response also schedules the next check.
                        SKLogger.log(SKLogger.LogType.ERROR, "Failed to download consent information", e);
                        queryUpdateAfterTime();
                    }
                }
            });

        } else {
            queryUpdateAfterTime();
        }
    }

    /**
     * Each call posts one delayed check, which calls this again, so the checks keep themselves
     * going. With the last update 1 day ago, the wait is 2 days (172,800 s).
     */
    private void queryUpdateAfterTime() {

        // get next update time
        long timeToWait = CONSENT_UPDATE_INTERVAL - getDifferenceBetweenLastConsentUpdateAndNow();

        SKLogger.log(SKLogger.LogType.INFO, "Next update will be in " + TimeUnit.MILLISECONDS.toSeconds(timeToWait) + " seconds.");

        // if timeToWait is 0 or less, set update after 5 seconds, for safety
        if (timeToWait <= 0) {
            // Covers an overdue update and a missing time (difference == interval, giving 0):
            // retry after 5 s instead of posting at once.
            timeToWait = TimeUnit.SECONDS.toMillis(5);
        }

        // try to update after predefined time
        updateHandler.removeCallbacksAndMessages(null);
        updateHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (consentPreferenceManager.isUseIAB()) {
                    fetchIABConsent(false);
                }
            }
        }, timeToWait);
    }

    private boolean skipConsentUpdate() {
        // if consent string is not available, not to skip consent update
        // otherwise check last consent update time and decide
        return !TextUtils.isEmpty(getLatestIABConsentString())
            && getDifferenceBetweenLastConsentUpdateAndNow() < CONSENT_UPDATE_INTERVAL;
    }

    private long getDifferenceBetweenLastConsentUpdateAndNow() {
        // get last consent update time from preferences
        Date lastConsentUpdateTime = consentPreferenceManager.getLastUpdateTime();

        // if last consent update time is not available, schedule update
        if (lastConsentUpdateTime == null) {
            // Returning the full interval makes a missing time count as due in skipConsentUpdate.
            return CONSENT_UPDATE_INTERVAL;
        }

        // return difference between last consent update time and now
        return (new Date()).getTime() - lastConsentUpdateTime.getTime();
    }

    private ConsentInfo downloadConsentInfo() throws IOException {
        // Opt-in file when the user is under consent, opt-out otherwise.
        String url = isUserUnderConsent() ? CONSENT_OPT_IN_URL
                                          : CONSENT_OPT_OUT_URL;

        // prepare request from url and get response
        final Request request = new Request.Builder().url(url).build();
        // Blocking call; valid only off the main thread.
        final Response response = FirebasePerfOkHttpClient.execute(HttpClient.getHttpClient().newCall(request));

        // return consent info if a response body was received
        if (response != null && response.body() != null) {

            // parse string response to ConsentInfo
            final String jsonString = response.body().string();
            SKLogger.log(SKLogger.LogType.INFO, "Consent info downloaded: " + jsonString);

            return new Gson().fromJson(jsonString, ConsentInfo.class);
        }
        return null;
    }

    private void updateConsentInfo(ConsentInfo consentInfo) {
        // check consentInfo for null
        if (consentInfo == null) {
            SKLogger.log(SKLogger.LogType.ERROR, "ConsentInfo is not available.");
            return;
        }

        // update with newest consent time
        consentPreferenceManager.setLastUpdateTime(new Date());

        // no consent string in consentInfo received
        if (TextUtils.isEmpty(consentInfo.getConsentString())) {
            SKLogger.log(SKLogger.LogType.ERROR, "Consent string is not available in ConsentInfo.");
            return;
        }

        // no cmp present, so reset everything and clear consent string
        if (!consentInfo.isCmpPresent()) {
            // Without a CMP, the stored IAB values are cleared rather than overwritten.
            clearIABPreferences();
            return;
        }

        // verify and save consent information
        consentPreferenceManager.setCMPPresent(consentInfo.isCmpPresent());
        consentPreferenceManager.setConsentString(consentInfo.getConsentString());
        consentPreferenceManager.setSubjectToGdpr(consentInfo.getSubjectToGDPR());
    }

    public boolean registerConsentChangedListener(OnConsentChangedListener consentChangedListener) {
        return consentPreferenceManager.registerConsentChangedListener(consentChangedListener);
    }

    public boolean unregisterConsentChangedListener(OnConsentChangedListener consentChangedListener) {
        return consentPreferenceManager.unregisterConsentChangedListener(consentChangedListener);
    }

}
