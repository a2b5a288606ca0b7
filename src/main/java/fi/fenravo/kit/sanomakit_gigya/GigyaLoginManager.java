package fi.fenravo.kit.sanomakit_gigya;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.gigya.socialize.GSObject;
import com.gigya.socialize.GSResponseListener;
import com.gigya.socialize.android.GSAPI;
import com.gigya.socialize.android.GSPluginFragment;
import com.gigya.socialize.android.event.GSAccountsEventListener;
import com.gigya.socialize.android.event.GSDialogListener;
import com.gigya.socialize.android.event.GSPluginListener;
import com.gigya.socialize.android.event.GSSocializeEventListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import nl.bririlio.android.nu.analytics.skit.Engine;
import nl.bririlio.android.nu.analytics.skit.FenravoKit;
import fi.fenravo.kit.sanomakit_gigya.model.AccountsLoginResponse;
import fi.fenravo.kit.sanomakit_gigya.model.Environment;
import fi.fenravo.kit.sanomakit_gigya.model.StartScreen;

import java.util.Map;

/**
 * The GigyaLoginManager class provides convenience methods for external development
 * of login flows in your app. Most tasks should require just one or few lines of
 * code to get running.
 */
public class GigyaLoginManager implements GSSocializeEventListener,
        GSAccountsEventListener {

    private final static String TAG = GigyaLoginManager.class.getName();

    private final static String GIGYA_API_DOMAIN_EUROPEAN = "eu1.gigya.com";
    private static final String GIGYA_PARAM_PLUGIN_NAME = "accounts.screenSet";
    private static final String GIGYA_PARAM_SCREEN_SET = "screenSet";
    private static final String GIGYA_PARAM_START_SCREEN = "startScreen";
    private static final String GIGYA_PARAM_ENVIRONMENT = "environment";
    private static final String GIGYA_PARAM_LANGUAGE = "language";
    private static final String GIGYA_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    @Nullable
    private LogoutListener logoutListener;
    @Nullable
    private LoginListener loginListener;
    @Nullable
    private CustomTemplateProvider customTemplateProvider;

    private static GigyaLoginManager instance;

    private Environment environment = Environment.PRODUCTION;

    private String language;

    private GigyaLoginManager() {
    }

    /**
     * Returns an instance of GigyaLoginManager.
     *
     * @return the instance of GigyaLoginManager.
     */
    public synchronized static GigyaLoginManager getInstance() {
        // Only one manager exists for the process, so listeners, environment and language set on
        // it apply to every dialog and fragment it creates.
        if (instance == null) {
            synchronized (GigyaLoginManager.class) {
                instance = new GigyaLoginManager();
            }
        }

        return instance;
    }

    /**
     * Sets the environment passed to Gigya screen-sets.
     * GigyaLoginManager uses {@link Environment#PRODUCTION} by default.
     *
     * @param environment the environment to use
     */
    public void setEnvironment(Environment environment) {
        // The value's URL is sent as the environment parameter on every later dialog or fragment.
        this.environment = environment;
    }

    /**
     * Initialises GigyaLoginManager that wraps Gigya services to provide convenience methods for external development
     * of login flows in your app. Most tasks should require just one or few lines of
     * code to get running.
     *
     * Calling this method automatically sets Gigya data center to European domain value.
     *
     * @param context   is needed by Gigya to communicate between activities and to be able to
     *                  show dialogs etc.
     * @param apiKey    is Gigya API key which is required to configure any of the network
     *                  request or methods.
     */
    public void init(Context context, String apiKey) {
        // The European data center is used by default.
        init(context, apiKey, true);
    }

    /**
     * Initialises GigyaLoginManager that wraps Gigya services to provide convenience methods for external development
     * of login flows in your app. Most tasks should require just one or few lines of
     * code to get running.
     *
     * @param context   is needed by Gigya to communicate between activities and to be able to
     *                  show dialogs etc.
     * @param apiKey    is Gigya API key which is required to configure any of the network
     *                  request or methods.
     * @param useEuropeanDataCenter set to true if you want to use European cloud servers for Gigya.
     */
    public void init(Context context, String apiKey, boolean useEuropeanDataCenter) {
        // Only the first call made while no API key is set initialises Gigya and registers this
        // singleton as its accounts and socialize listener. Later calls are ignored, even with a
        // different key or data-center choice.
        if (TextUtils.isEmpty(GSAPI.getInstance().getAPIKey())) {
            if (useEuropeanDataCenter) {
                GSAPI.getInstance().initialize(context, apiKey, GIGYA_API_DOMAIN_EUROPEAN);
            } else {
                GSAPI.getInstance().initialize(context, apiKey);
            }

            GSAPI.getInstance().setAccountsEventListener(this);
            GSAPI.getInstance().setSocializeEventListener(this);
        }
    }

    /**
     * Sets custom template provider for default Fenravo login/account handling dialogs.
     *
     * @param customTemplateProvider contains templates to be showed in the login/account dialog
     */
    public void setCustomTemplateProvider(@Nullable CustomTemplateProvider customTemplateProvider) {
        this.customTemplateProvider = customTemplateProvider;
    }

    /**
     * Sets current language for Gigya dialogs/webviews.
     *
     * @param language is the current language code
     */
    public void setLanguage(String language) {
        // An empty or null language leaves the screen-set name and parameters without a language.
        this.language = language;
    }

    /**
     * Opens a new login/accounts dialog for user.
     *
     * @param screenSet      (e.g. "IL-Register-Login" or "IL-Register") that contains all the methods used
     *                       for communicating with Gigya services
     * @param startScreen    defines the screen of the Screen-set which is showed
     *                       when initialising dialog.
     * @param loginListener  listener for login/action events
     */
    public void showGigyaDialog(String screenSet, StartScreen startScreen, @Nullable LoginListener loginListener) {
        // The enum's screen name is used as the start screen, with no custom parameters or dialog
        // listener.
        showGigyaDialog(screenSet, startScreen.getScreenName(), loginListener);
    }



    /**
     * Opens a new login/accounts dialog for user.
     *
     * @param screenSet      (e.g. "IL-Register-Login" or "IL-Register") that contains all the methods used
     *                       for communicating with Gigya services
     * @param startScreen    defines the screen of the Screen-set which is showed
     *                       when initialising dialog.
     * @param loginListener  listener for login/action events
     */
    public void showGigyaDialog(String screenSet, String startScreen, @Nullable LoginListener loginListener) {
        showGigyaDialog(screenSet, startScreen, null, loginListener, null);
    }

    /**
     * Opens a new login/accounts dialog for user.
     *
     * @param screenSet          (e.g. "IL-Register-Login" or "IL-Register") that contains all the methods used
     *                           for communicating with Gigya services
     * @param startScreen        defines the screen of the Screen-set which is showed
     *                           when initialising dialog.
     * @param customParameters   contains custom Gigya parameters for screen-set, can be null
     * @param loginListener      listener for login/action events that is displayed when initialising login flow for user
     */
    public void showGigyaDialog(@NonNull String screenSet,
                                @Nullable String startScreen,
                                @Nullable Map<String, String> customParameters,
                                @Nullable LoginListener loginListener) {
        if (TextUtils.isEmpty(GSAPI.getInstance().getAPIKey())) {
            Exception e = new Exception("Gigya is not initialized! Call init(Context context, String apiKey) first!");
            e.printStackTrace();
            if (loginListener != null) {
                loginListener.failure(e);
            }
        } else if (!TextUtils.isEmpty(screenSet)) {
            // The stored login listener is replaced on every successful call, and a null argument
            // clears the previous one. Failure branches leave the stored listener unchanged.
            this.loginListener = loginListener;
            showFenravoAccountDialog(screenSet, startScreen, customParameters, null);
        } else {
            Exception e = new Exception("Screen-set must be provided!");
            e.printStackTrace();
            if (loginListener != null) {
                loginListener.failure(e);
            }
        }
    }

    /**
     * Opens a new login/accounts dialog for user.
     *
     * @param screenSet          (e.g. "IL-Register-Login" or "IL-Register") that contains all the methods used
     *                           for communicating with Gigya services
     * @param startScreen        defines the screen of the Screen-set which is showed
     *                           when initialising dialog.
     * @param customParameters   contains custom Gigya parameters for screen-set, can be null
     * @param loginListener      listener for login/action events that is displayed when initialising login flow for user
     * @param gsDialogListener   listener notified when the dialog is dismissed, can be null
     */
    public void showGigyaDialog(@NonNull String screenSet,
                                @Nullable String startScreen,
                                @Nullable Map<String, String> customParameters,
                                @Nullable LoginListener loginListener,
                                @Nullable GSDialogListener gsDialogListener) {
        if (TextUtils.isEmpty(GSAPI.getInstance().getAPIKey())) {
            Exception e = new Exception("Gigya is not initialized! Call init(Context context, String apiKey) first!");
            e.printStackTrace();
            if (loginListener != null) {
                loginListener.failure(e);
            }
        } else if (!TextUtils.isEmpty(screenSet)) {
            // The stored login listener is replaced on every successful call, and a null argument
            // clears the previous one. The failure branches report only to the given listener and
            // leave the stored one unchanged.
            this.loginListener = loginListener;
            showFenravoAccountDialog(screenSet, startScreen, customParameters, gsDialogListener);
        } else {
            Exception e = new Exception("Screen-set must be provided!");
            e.printStackTrace();
            if (loginListener != null) {
                loginListener.failure(e);
            }
        }
    }

    /**
     * Opens a new login/accounts dialog for user.
     *
     * @param screenSet         (e.g. "IL-Register-Login" or "IL-Register") that contains all the methods used
     *                          for communicating with Gigya services
     * @param startScreen       defines the screen of the Screen-set which is showed
     *                          when initialising dialog.
     * @param customParameters  contains custom Gigya parameters for screen-set, can be null
     * @param gsDialogListener  listener notified when the dialog is dismissed, can be null
     */
    private void showFenravoAccountDialog(@NonNull String screenSet,
                                         @Nullable String startScreen,
                                         @Nullable Map<String, String> customParameters,
                                         @Nullable GSDialogListener gsDialogListener) {
        GSObject params = prepareGigyaParameters(screenSet, startScreen, customParameters);

        // Plugin events for this dialog are only logged. Login results reach the caller through
        // onLogin and the stored LoginListener, not through this listener.
        GSAPI.getInstance().showPluginDialog(GIGYA_PARAM_PLUGIN_NAME, params, new GSPluginListener() {
            @Override
            public void onLoad(GSPluginFragment fragment, GSObject obj) {
                if (FenravoKit.DEBUG) {
                    Log.d(TAG, "GSPluginListener: onLoad: " + (obj != null ? obj.toString() : "Event is null."));
                }
            }

            @Override
            public void onError(GSPluginFragment fragment, GSObject obj) {
                Log.e(TAG, "GSPluginListener: onError: " + (obj != null ? obj.toString() : "Error is unknown."));
            }

            @Override
            public void onEvent(GSPluginFragment fragment, GSObject obj) {
                if (FenravoKit.DEBUG) {
                    Log.d(TAG, "GSPluginListener: onEvent: " + (obj != null ? obj.toString() : "Event is null."));
                }
            }

            @Override
            public String getCustomTemplate() {
                // The provider is read each time Gigya asks for a template, so replacing it
                // through setCustomTemplateProvider affects later requests.
                return customTemplateProvider != null ? customTemplateProvider.getCustomTemplate() : null;
            }
        }, gsDialogListener);
    }

    private GSObject prepareGigyaParameters(@NonNull String screenSet,
                                            @Nullable String startScreen,
                                            @Nullable Map<String, String> customParameters) {
        GSObject params = new GSObject();

        // When a language is set, it is passed to Gigya and appended to the screen-set name. For
        // example, "IL-Register" with language "fi" becomes "IL-Register-fi". A name already
        // ending in "fi" is left unchanged.
        if (!TextUtils.isEmpty(this.language)) {
            params.put(GIGYA_PARAM_LANGUAGE, this.language);
            if (!screenSet.endsWith(this.language)) {
                // Screen-set name gets the language as a suffix
                screenSet += "-" + this.language;
            }
        }

        params.put(GIGYA_PARAM_ENVIRONMENT, this.environment.getUrl());
        params.put(GIGYA_PARAM_SCREEN_SET, screenSet);

        // An empty start screen is left out, so the screen-set opens on its own default screen.
        if (!TextUtils.isEmpty(startScreen)) {
            params.put(GIGYA_PARAM_START_SCREEN, startScreen);
        }

        // Custom parameters are written last, so a key such as screenSet or language here replaces
        // the value set above. Entries with an empty key or empty value are skipped.
        if (customParameters != null && !customParameters.isEmpty()) {
            for (String key : customParameters.keySet()) {
                if (!TextUtils.isEmpty(key)) {
                    String value = customParameters.get(key);
                    if (!TextUtils.isEmpty(value)) {
                        params.put(key, value);
                    }
                }
            }
        }

        return params;
    }

    /**
     * Returns {@link GSPluginFragment} that shows login/account/etc dialogs
     *
     * @param plugin             defines which plugin is shown (screen-set, social login etc)
     * @param screenSet          (e.g. "IL-Register-Login" or "IL-Register") that contains all the methods used
     *                           for communicating with Gigya services
     * @param startScreen        defines the screen of the Screen-set which is showed
     *                           when initialising dialog.
     * @return GSPluginFragment that can be used in Fragment transactions to show content
     */
    public GSPluginFragment getPluginFragment(@NonNull String plugin,
                                              @NonNull String screenSet,
                                              @Nullable String startScreen) {
        return getPluginFragment(plugin, screenSet, startScreen, null);
    }

    /**
     * Returns {@link GSPluginFragment} that shows login/account/etc dialogs
     *
     * @param plugin             defines which plugin is shown (screen-set, social login etc)
     * @param screenSet          (e.g. "IL-Register-Login" or "IL-Register") that contains all the methods used
     *                           for communicating with Gigya services
     * @param startScreen        defines the screen of the Screen-set which is showed
     *                           when initialising dialog.
     * @param customParameters   contains custom Gigya parameters for screen-set, can be null
     * @return GSPluginFragment that can be used in Fragment transactions to show content
     */
    public GSPluginFragment getPluginFragment(@NonNull String plugin,
                                              @NonNull String screenSet,
                                              @Nullable String startScreen,
                                              @Nullable Map<String, String> customParameters) {
        return getPluginFragment(plugin, screenSet, startScreen, customParameters, null);
    }

    /**
     * Returns {@link GSPluginFragment} that shows login/account/etc dialogs
     *
     * @param plugin             defines which plugin is shown (screen-set, social login etc)
     * @param screenSet          (e.g. "IL-Register-Login" or "IL-Register") that contains all the methods used
     *                           for communicating with Gigya services
     * @param startScreen         defines the screen of the Screen-set which is showed
     *                            when initialising dialog.
     * @param customParameters   contains custom Gigya parameters for screen-set, can be null
     * @param gsPluginListener   listener for Gigya events and form submissions
     * @return GSPluginFragment that can be used in Fragment transactions to show content
     */
    public GSPluginFragment getPluginFragment(@NonNull String plugin,
                                              @NonNull String screenSet,
                                              @Nullable String startScreen,
                                              @Nullable Map<String, String> customParameters,
                                              @Nullable GSPluginListener gsPluginListener) {
        return getPluginFragment(plugin, screenSet, startScreen, customParameters, gsPluginListener, null);
    }

    /**
     * Returns {@link GSPluginFragment} that shows login/account/etc dialogs
     *
     * @param plugin             defines which plugin is shown (screen-set, social login etc)
     * @param screenSet          (e.g. "IL-Register-Login" or "IL-Register") that contains all the methods used
     *                           for communicating with Gigya services
     * @param startScreen         defines the screen of the Screen-set which is showed
     *                            when initialising dialog.
     * @param customParameters   contains custom Gigya parameters for screen-set, can be null
     * @param gsPluginListener   listener for Gigya events and form submissions
     * @param gsDialogListener   listener notified when the dialog is dismissed, can be null
     * @return GSPluginFragment that can be used in Fragment transactions to show content
     */
    public GSPluginFragment getPluginFragment(@NonNull String plugin,
                                              @NonNull String screenSet,
                                              @Nullable String startScreen,
                                              @Nullable Map<String, String> customParameters,
                                              @Nullable GSPluginListener gsPluginListener,
                                              @Nullable GSDialogListener gsDialogListener) {
        GSObject params = prepareGigyaParameters(screenSet, startScreen, customParameters);

        GSPluginFragment pluginFragment = GSPluginFragment.newInstance(plugin, params);
        // The caller's listener is wrapped so that every event is also debug-logged. A null caller
        // listener means events are only logged.
        pluginFragment.setPluginListener(new GSPluginListener() {
            @Override
            public void onLoad(GSPluginFragment pluginFragment,
                               GSObject obj) {
                if (FenravoKit.DEBUG) {
                    Log.d(TAG, plugin + " has finished loading");
                }

                if (gsPluginListener != null) {
                    gsPluginListener.onLoad(pluginFragment, obj);
                }
            }

            @Override
            public void onEvent(GSPluginFragment pluginFragment, GSObject obj) {
                if (FenravoKit.DEBUG) {
                    Log.d(TAG, "Event occurred for " + plugin + ": \n\t" + (obj != null ? obj.toString() : "event is null."));
                }
                if (gsPluginListener != null) {
                    gsPluginListener.onEvent(pluginFragment, obj);
                }
            }

            @Override
            public String getCustomTemplate() {
                if (FenravoKit.DEBUG) {
                    Log.d(TAG, "Custom template requested for " + plugin);
                }
                return gsPluginListener != null ? gsPluginListener.getCustomTemplate() : null;
            }

            @Override
            public void onError(GSPluginFragment pluginFragment,
                                GSObject obj) {
                if (FenravoKit.DEBUG) {
                    Log.e(TAG, "Error occurred in " + plugin + "! ErrorCode: " + obj.getInt("errorCode", -1));
                }
                if (gsPluginListener != null) {
                    gsPluginListener.onError(pluginFragment, obj);
                }
            }
        });

        // The dismiss wrapper is installed even when gsDialogListener is null, so dismissals are
        // always logged in debug builds.
        pluginFragment.setOnDismissListener(new GSDialogListener() {
            @Override
            public void onDismiss(boolean canceled, GSObject obj) {
                if (FenravoKit.DEBUG) {
                    Log.d(TAG, "Dialog dismissed for " + plugin);
                }
                if (gsDialogListener != null) {
                    gsDialogListener.onDismiss(canceled, obj);
                }
            }
        });

        return pluginFragment;
    }

    /**
     * Returns {@link GSWebView}
     *
     * @param context is needed by Gigya to communicate between activities and to be able to
     *                show dialogs etc.
     * @param listener listener for Gigya events and form submissions
     * @return GSWebView that can be used to show dialogs etc
     */
    public GSWebView getWebView(Context context, @Nullable GSPluginListener listener) {
        return getWebView(context, null, listener);
    }

    /**
     * Returns {@link GSWebView}
     *
     * @param context is needed by Gigya to communicate between activities and to be able to
     *                show dialogs etc.
     * @param progressRequestListener progressRequestListener is a listener that uses callbacks
     *                                to show and hide progress of connected views
     * @param listener listener for Gigya events and form submissions
     * @return GSWebView that can be used to show dialogs etc
     */
    public GSWebView getWebView(Context context, @Nullable GSWebView.ProgressRequestListener progressRequestListener, @Nullable GSPluginListener listener) {
        // Listeners are set before the view is returned, so they are in place when it is attached
        // and the bridge starts.
        GSWebView gsWebView = new GSWebView(context);
        gsWebView.setGsPluginListener(listener);
        gsWebView.setProgressRequestListener(progressRequestListener);

        return gsWebView;
    }

    /**
     * Checks whether user is logged in based on Gigya session validity
     *
     * @return true in case session is not null and is a valid session if
     * not then false
     */
    public boolean isUserLoggedIn() {
        // A missing session and an invalid session both count as logged out.
        return GSAPI.getInstance().getSession() != null &&
                GSAPI.getInstance().getSession().isValid();
    }

    /**
     * Fetches new account data for user and updates current session.
     *
     * @param context is needed by Gigya to communicate between activities and to be able to
     *                show dialogs etc.
     * @param listener listener that gets callbacks if request succeeded or failed
     */
    public void refreshAccount(Context context, @NonNull GSResponseListener listener) {
        GSAPI.getInstance().getAccountInfo(context, listener);
    }

    /**
     * Logs out user from Gigya services.
     * Call this method only if user is logged in and there is a valid session!
     * Use isUserLoggedIn() to check if there is an active Gigya session available
     * before calling this method!
     *
     * @param listener the listener which is notified when logout succeeds or fails
     */
    public void logout(LogoutListener listener) {
        // Failure is reported synchronously here, without a Gigya call, when Gigya is
        // uninitialised or no valid session exists.
        if (TextUtils.isEmpty(GSAPI.getInstance().getAPIKey())) {
            if (listener != null) {
                listener.failure(new Exception("Gigya is not initialized! Call init(Context context, String apiKey) first!"));
            }
        } else if (GSAPI.getInstance().getSession() != null &&
                GSAPI.getInstance().getSession().isValid()) {
            // The listener is stored only when a logout is actually sent. onLogout then reports
            // success to it. It stays stored afterwards and also receives later logout events.
            logoutListener = listener;
            GSAPI.getInstance().logout();
        } else {
            if (listener != null) {
                listener.failure(new Exception("Logout failed! Gigya session is null or invalid!"));
            }
        }
    }

    // region Event Handlers

    @Override
    public void onLogin(GSObject account, Object context) {
        handleLogin(null, account, context);
    }

    private void handleLogin(String provider, GSObject account, Object context) {
        if (FenravoKit.DEBUG) {
            StringBuilder sb = new StringBuilder();
            sb.append("Login").append("\n");

            if (!TextUtils.isEmpty(provider)) {
                sb.append("Provider:").append(provider).append("\n");
            }

            sb.append("User:").append(account != null ? account.toString() : "null");

            Log.d(TAG, sb.toString());
        }

        // The account JSON is mapped onto AccountsLoginResponse, and its UID is registered with
        // the analytics engine before the listener is told. A null account reaches only the
        // listener's failure callback.
        if (account != null) {
            Gson gson = getGson();

            AccountsLoginResponse data =
                    gson.fromJson(account.toJsonString(), AccountsLoginResponse.class);

            Engine.setLogin(data.getUID(), Engine.LoginType.LOGIN_TYPE_GIGYA, true);
            if (loginListener != null) {
                loginListener.onLoginSuccess(account, data);
            }
        } else {
            if (loginListener != null) {
                loginListener.failure(new Exception("Gigya user data is null after login."));
            }
        }
    }

    @Override
    public void onLogin(String provider, GSObject user, Object context) {
        if (Engine.DEBUG) {
            Log.d(TAG, "onLogin: " + provider + "\nUser:" + (user != null ? user.toString() : "null"));
        }

        // This follows the same steps as handleLogin: map the user JSON, register the UID, then
        // notify the stored login listener.
        if (user != null) {
            Gson gson = getGson();

            AccountsLoginResponse data =
                    gson.fromJson(user.toJsonString(), AccountsLoginResponse.class);

            Engine.setLogin(data.getUID(), Engine.LoginType.LOGIN_TYPE_GIGYA, true);
            if (loginListener != null) {
                loginListener.onLoginSuccess(user, data);
            }
        } else {
            if (loginListener != null) {
                loginListener.failure(new Exception("Gigya user data is null after login."));
            }
        }
    }

    public void setLoginListener(@Nullable LoginListener loginListener) {
        this.loginListener = loginListener;
    }

    public void setLogoutListener(@Nullable LogoutListener logoutListener) {
        this.logoutListener = logoutListener;
    }

    @Override
    public void onLogout(Object context) {
        // Clearing the login with a null UID marks the analytics engine as logged out.
        Engine.setLogin(null, Engine.LoginType.LOGIN_TYPE_GIGYA, true);

        if (logoutListener != null) {
            logoutListener.onLogoutSuccess();
        }
    }

    @Override
    public void onConnectionAdded(String provider, GSObject user, Object context) {
        if (Engine.DEBUG) {
            Log.d(TAG, "onConnectionAdded: " + provider);
        }
    }

    @Override
    public void onConnectionRemoved(String provider, Object context) {
        if (Engine.DEBUG) {
            Log.d(TAG, "onConnectionRemoved: " + provider);
        }
    }

    /**
     * Gson uses the same date pattern as the Gigya JSON, so dates in the login response parse. A
     * new instance is built on every call.
     */
    private Gson getGson() {
        return new GsonBuilder().setDateFormat(GIGYA_DATE_FORMAT).create();
    }

    // endregion

    // region Fenravo Account listeners.

    /**
     * LoginListener is used for callbacks from user login flow.
     */
    public interface LoginListener {
        /**
         * Callback for successful login result.
         *
         * @param account contains complete data given by Gigya
         * @param data  is Response object that is converted from response
         */
        void onLoginSuccess(GSObject account, AccountsLoginResponse data);

        /**
         * Callback for failed login result.
         *
         * @param t is the Throwable that contains information about the cause of the error
         */
        void failure(Throwable t);
    }

    /**
     * Enables easier handling of logout results.
     */
    public interface LogoutListener {
        /**
         * Callback for successful logout result.
         */
        void onLogoutSuccess();

        /**
         * Callback for failed logout result.
         *
         * @param t is the Throwable that contains information about the cause of the error
         */
        void failure(Throwable t);
    }

    // endregion

    // region Templates for custom dialogs.

    /**
     * Enables providing custom templates for screen-set communications.
     */
    public interface CustomTemplateProvider {

        /**
         * Returns the template for custom Screen-sets.
         *
         * @return the template for custom dialogs.
         */
        String getCustomTemplate();
    }

    // endregion
}
