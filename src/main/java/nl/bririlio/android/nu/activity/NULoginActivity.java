/*
 * Shows a Gigya accounts screen-set inside a plugin fragment and passes a successful login back to
 * whoever started the screen. startLogin stores the caller's listener in a static field before
 * launching the activity, so the listener outlives the Intent and is read later by the accounts
 * event listener. onCreate sets up the toolbar, registers the process-wide GSAPI accounts
 * listener, then adds the plugin fragment built from the configured screen parameters. A login
 * event hands the raw response and its parsed form to the stored listener when a profile is
 * present, then closes the screen. onDestroy removes the global listener again.
 */
package nl.bririlio.android.nu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.ActionBar;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.WebView;

import com.gigya.socialize.GSKeyNotFoundException;
import com.gigya.socialize.GSObject;
import com.gigya.socialize.android.GSAPI;
import com.gigya.socialize.android.GSPluginFragment;
import com.gigya.socialize.android.event.GSAccountsEventListener;
import com.gigya.socialize.android.event.GSDialogListener;
import com.gigya.socialize.android.event.GSPluginListener;

import fi.fenravo.kit.sanomakit_gigya.GigyaLoginManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Set;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;
import nl.bririlio.android.nu.manager.NULoginManager;
import nl.bririlio.android.nu.models.config.NUAccountScreen;
import nl.bririlio.android.nu.util.NUTheme;

public class NULoginActivity extends NUToolbarActivity {

    private static final String TAG = NULoginActivity.class.getCanonicalName();

    /**
     * Static so the listener set in startLogin is still reachable from the onLogin handler of the
     * new instance; it is shared by all instances and replaced by the next startLogin call.
     */
    private static GigyaLoginManager.LoginListener loginListener;
    /**
     * startLogin can be called to display the login view
     *
     * @param activity Context from which login should be started
     * @param listener Listener that will be notified on successful login
     */
    public static void startLogin(Context activity, GigyaLoginManager.LoginListener listener) {
        // Must be assigned before startActivity, because the accounts listener registered in
        // onCreate reads this field when the login event arrives.
        NULoginActivity.loginListener = listener;
        Intent intent = new Intent(activity, NULoginActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActionBar();
        // Listeners are registered before the plugin fragment is added, so a login raised by the
        // screen-set already finds a handler.
        setUpListeners();
        setupView();
        // A fresh WebView is created only to reach resumeTimers, which in WebView acts on all
        // WebViews in the process, and onResume on that instance.
        resumeWebView(new WebView(this));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_nulogin;
    }

    /**
     * Resumes the WebView timers and the WebView itself through reflection.
     * @param webView WebView
     */
    private void resumeWebView(WebView webView) {
        // Both methods are looked up by name at runtime. getMethod throws NoSuchMethodException
        // instead of returning null, and every caught failure is only printed, so onCreate carries
        // on. A failure on resumeTimers also skips the onResume call.
        Method method;
        try {
            method = WebView.class.getMethod("resumeTimers");
            if (method != null && webView != null) {
                method.invoke(webView);
            }

            method = WebView.class.getMethod("onResume");
            if (method != null && webView != null) {
                method.invoke(webView);
            }

        } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    private void initActionBar() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle(getActionBarTitle());
        actionBar.setDisplayHomeAsUpEnabled(true);
        themeToolbar(NUTheme.NU, false);
    }

    /**
     * Protected so subclasses can supply another title; initActionBar reads it once during
     * onCreate.
     */
    protected String getActionBarTitle() {
        return getString(R.string.actionbar_login);

    }

    /**
     * Subclasses can override this to show another configured screen; setupView copies its params
     * into the plugin parameters.
     */
    protected NUAccountScreen getAccountScreen() {
        return NULoginManager.getInstance(this).getLoginScreen();
    }

    private void setupView() {
        GSObject params = new GSObject();
        NUAccountScreen screenParams = getAccountScreen();
        // Each configured entry is copied unchanged into the GSObject. Keys come from a key set,
        // so none repeats, and an empty map gives the plugin no extra parameters.
        Set<String> keys = screenParams.getParams().keySet();

        Iterator<String> iter = keys.iterator();
        while (iter.hasNext()) {
            String key = iter.next();
            params.put(key, screenParams.getParams().get(key));

        }

        GSPluginFragment pluginFragment = GSPluginFragment.newInstance("accounts.screenSet", params);
        pluginFragment.setPluginListener(new GSPluginListener() {
            @Override
            public String getCustomTemplate() {
                return null;
            }

            @Override
            public void onLoad(GSPluginFragment pluginFragment, GSObject event) {
                Log.d(TAG, "accounts.screenSet has finished loading");
            }

            @Override
            public void onEvent(GSPluginFragment pluginFragment, GSObject event) {

                // Defaulting to an empty string keeps a missing eventName from producing null, and
                // the literal-first equals never throws.
                String eventName = event.getString("eventName", "");
                // A hide event from the screen-set also finishes this activity, so closing the web
                // screen returns the user to the caller.
                if ("hide".equals(eventName)) {
                    finish();
                }

            }

            @Override
            public void onError(GSPluginFragment pluginFragment, GSObject error) {
                // Logs -1 when the error object carries no errorCode.
                Log.d(TAG, "Error in accounts.screenSet - " + error.getInt("errorCode", -1));
            }

        });
        pluginFragment.setOnDismissListener(new GSDialogListener() {
            @Override
            public void onDismiss(boolean canceled, GSObject data) {
                Log.d(TAG, "dismissed");
            }
        });
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.loginView, pluginFragment);
        fragmentTransaction.commit();
    }

    private void setUpListeners() {
        GSAPI.getInstance().setAccountsEventListener(new GSAccountsEventListener() {
            @Override
            public void onLogin(GSObject gsObject, Object context) {
                // Without a registered listener nothing happens, not even finish, so the screen
                // stays open.
                if(loginListener != null) {
                    try {
                        // If getObject throws GSKeyNotFoundException, the catch below skips finish
                        // and the activity remains visible.
                        GSObject profileObject = gsObject.getObject("profile");
                        if (profileObject != null && loginListener != null) {
                            // parseResponse turns the raw GSObject into the AccountsLoginResponse
                            // form the listener expects; both are passed so callers can use
                            // either.
                            loginListener.onLoginSuccess(gsObject,
                                    NULoginManager.getInstance(NULoginActivity.this).parseResponse(gsObject));
                        }
                        finish();
                    } catch (GSKeyNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onLogout(Object context) {
                Log.d(TAG, context.toString());
            }

        });
    }

    @Override
    protected void onDestroy() {
        // GSAPI is a singleton, so the listener is cleared here to stop it from calling finish on,
        // or holding on to, this destroyed activity.
        GSAPI.getInstance().setAccountsEventListener(null);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up navigation just finishes this screen; the super call still runs afterwards.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
