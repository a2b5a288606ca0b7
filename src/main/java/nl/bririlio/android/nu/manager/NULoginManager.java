/*
 * Wraps Gigya login, logout and screen-set selection for the NU account, using a static weak
 * reference to the most recent Context given to getInstance. getInstance must run first: it stores
 * the Context, and the constructor reads it to initialize GSAPI. Logout, the login check and the
 * page launchers all go through that same weak reference, so they do nothing, or report logged
 * out, once the Context has been collected. The screen getters pick a matching entry from
 * screenList or build a default parameter map for it.
 */
package nl.bririlio.android.nu.manager;

import android.content.Context;
import android.content.Intent;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.LoginEvent;
import com.gigya.socialize.GSObject;
import com.gigya.socialize.android.GSAPI;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import fi.fenravo.kit.sanomakit_gigya.GigyaLoginManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.NULoginActivity;
import nl.bririlio.android.nu.activity.NUPrivacyActivity;
import nl.bririlio.android.nu.activity.NUProfileActivity;
import nl.bririlio.android.nu.models.NUAccountModel;
import nl.bririlio.android.nu.models.config.NUAccountScreen;
import nl.bririlio.android.nu.models.config.ScreenName;

public class NULoginManager {

    /**
     * A single instance is shared; mContext is replaced on each getInstance call, so whichever
     * caller came last decides the Context that all later calls use.
     */
    private static final String TAG = NULoginManager.class.getCanonicalName();
    private static NULoginManager sharedInstance = null;
    private static WeakReference<Context> mContext;
    private static final String ANDROID_KEY = "YOUR_ANDROID_KEY";
    private static final String SCREENSET_LOGIN_DEFAULT = "nunlv2-RegistrationLogin";
    private static final String SCREENSET_PROFILE_DEFAULT = "nunlv2-ProfileUpdate";
    private static final String SCREENSET_PRIVACY_DEFAULT = "nunlv2-PrivacySettings";
    /**
     * Each screen getter iterates this list, so it must not be null; setScreenList replaces it
     * outright.
     */
    private List<NUAccountScreen> screenList;

    /**
     * mContext must already be set, because it is dereferenced here; if its Context is already
     * gone, GSAPI is not initialized at all.
     */
    private NULoginManager() {
        this.screenList = new ArrayList<>();
        Context context = mContext.get();
        if (context != null) {
            GSAPI.getInstance().initialize(context, context.getResources().getString(R.string.gigya_api_key), "eu1.gigya.com");
        }
    }

    /**
     * Synchronized, so concurrent first calls create only one instance; the stored Context still
     * changes on every call.
     */
    public static synchronized NULoginManager getInstance(Context context) {
        mContext = new WeakReference<>(context);
        if (sharedInstance == null) {
            sharedInstance = new NULoginManager();
        }

        return sharedInstance;
    }

    /**
     * The GSAPI logout happens even if the Context is gone, but the stored login state and pin
     * popup counters are only reset while it is alive.
     */
    public void logout() {
        // un-authorize with the server
        GSAPI.getInstance().logout();

        Context context = mContext.get();
        if (context != null) {
            // unset logged in persistent
            NUSettingsManager.setLoggedInWithNuAccount(context, null, null, null, null, null, false);
            NUPinSectionPopupCounterManager.getInstance().resetCounters();
        }
    }

    public void showProfilePage() {
        Context context = mContext.get();
        if (context != null) {
            Intent launchProfileIntent = new Intent(context, NUProfileActivity.class);
            context.startActivity(launchProfileIntent);
        }

    }

    public void showPrivacyPage() {
        Context context = mContext.get();
        if (context != null) {
            Intent launchPrivacyIntent = new Intent(context, NUPrivacyActivity.class);
            context.startActivity(launchPrivacyIntent);
        }

    }

    /**
     * Returns false when the Context has been collected, whatever the stored setting says.
     */
    public boolean isUserLoggedIn() {
        Context context = mContext.get();
        return !(context == null) && NUSettingsManager.isLoggedInWithNuAccount(context);
    }

    public List<NUAccountScreen> getScreenList() {
        return screenList;
    }

    public void setScreenList(List<NUAccountScreen> screenList) {
        this.screenList = screenList;
    }

    /**
     * The first LOGIN entry wins, whatever its params; if there is none, a new default screen is
     * built on each call, opening the login start screen with facebook as the enabled provider.
     */
    public NUAccountScreen getLoginScreen() {

        for (NUAccountScreen screen : screenList) {
            if (ScreenName.LOGIN.equals(screen.getScreenName())) {
                return screen;
            }
        }
        NUAccountScreen loginScreen = new NUAccountScreen();
        HashMap<String, String> loginParams = new HashMap<>();
        /**
         * included start screen and enabled providers to this screen
         * in case the screen list does not contain a login screen
         */
        loginParams.put("screenSet", SCREENSET_LOGIN_DEFAULT);
        loginParams.put("startScreen", "gigya-login-screen");
        loginParams.put("enabledProviders", "facebook");

        loginScreen.setScreenName(ScreenName.LOGIN);
        loginScreen.setParams(loginParams);
        return loginScreen;
    }

    /**
     * Unlike the login and privacy lookups, an entry counts only if its params exist and contain a
     * screenSet key; otherwise the default profile screen set is used.
     */
    public NUAccountScreen getProfileScreen() {
        for (NUAccountScreen screen : screenList) {
            if (ScreenName.PROFILE_EDIT.equals(screen.getScreenName()) && (screen.getParams() != null) && screen.getParams().containsKey("screenSet")) {
                return screen;
            }
        }
        NUAccountScreen profileScreen = new NUAccountScreen();
        HashMap<String, String> loginParams = new HashMap<>();
        /**
         *  Default profile screen, used when the screen list has no
         *  profile screen with a screenSet param
         */
        loginParams.put("screenSet", SCREENSET_PROFILE_DEFAULT);
        loginParams.put("startScreen", "gigya-update-profile-screen");
        profileScreen.setScreenName(ScreenName.PROFILE_EDIT);
        profileScreen.setParams(loginParams);
        return profileScreen;
    }

    /**
     * Matching is by screen name alone; the default built below sets its own screen set and an
     * empty start screen.
     */
    public NUAccountScreen getPrivacyScreen() {
        for (NUAccountScreen screen : screenList) {
            if (ScreenName.PROFILE_PRIVACY.equals(screen.getScreenName())) {
                return screen;
            }
        }
        NUAccountScreen profileScreen = new NUAccountScreen();
        HashMap<String, String> loginParams = new HashMap<>();
        /**
         *  Default privacy screen, used when the screen list has no
         *  privacy screen
         */
        loginParams.put("screenSet", SCREENSET_PRIVACY_DEFAULT);
        loginParams.put("startScreen", "");
        profileScreen.setScreenName(ScreenName.PROFILE_PRIVACY);
        profileScreen.setParams(loginParams);
        return profileScreen;
    }

    /**
     * The method is prefixed before logging, so "facebook" is recorded as "gigya_facebook", and
     * the event is always marked successful.
     */
    public void logLogin(String method) {
        Answers.getInstance().logLogin(new LoginEvent().putMethod("gigya_" + method).putSuccess(true));
    }

    /**
     * A null Context silently skips starting the login flow.
     */
    public void login(Context context, GigyaLoginManager.LoginListener loginListener) {
        if (context != null)
            NULoginActivity.startLogin(context, loginListener);
    }

    /**
     * Returns null for a null response; otherwise the response JSON is mapped onto NUAccountModel,
     * reading dates as millisecond timestamps that end in a literal Z.
     */
    public NUAccountModel parseResponse(GSObject response) {
        if (response == null)
            return null;

        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").create();
        return gson.fromJson(response.toJsonString(), NUAccountModel.class);
    }
}
