package nl.bririlio.android.nu.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gigya.socialize.GSKeyNotFoundException;
import com.gigya.socialize.GSObject;
import com.gigya.socialize.GSResponse;
import com.gigya.socialize.android.GSAPI;
import com.gigya.socialize.android.GSLoginRequest;
import com.gigya.socialize.android.GSWebBridge;
import com.gigya.socialize.android.event.GSAccountsEventListener;
import com.gigya.socialize.android.event.GSWebBridgeListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.manager.NULoginManager;
import nl.bririlio.android.nu.manager.NUSettingsManager;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class NUInternalWebViewActivity extends SMInternalWebViewActivity {

    /**
     * Starts this screen with the link stored under the "extra_webview_url" extra.
     */
    public static void startActivity(Context from, String linkUrl) {
        Bundle args = new Bundle();
        args.putString("extra_webview_url", linkUrl);
        Intent intent = new Intent(from, NUInternalWebViewActivity.class);
        intent.putExtras(args);
        from.startActivity(intent);
    }

    /**
     * Points to the instance between onStart and onStop and is null otherwise. The static accounts
     * listener uses it as its context, so account events that arrive while no instance is started
     * are not applied.
     */
    private static NUInternalWebViewActivity me = null;

    /**
     * On login, the profile fields are read with "" as each default, and the consent flag is read
     * from the data object, defaulting to false. Settings are written only when a profile object
     * exists and an instance is started.
     */
    private static final GSAccountsEventListener accountsListener = new GSAccountsEventListener() {
        @Override
        public void onLogin(GSObject user, Object context) {
            try {
                GSObject profileObject = user.getObject("profile");
                GSObject dataObject = user.getObject("data");

                boolean odc = false;
                if (dataObject != null)
                {
                    odc = dataObject.getBool("sa_v1_consent_odc", false);
                }

                if (profileObject != null) {
                    String emailAddress = profileObject.getString("email", ""),
                            oauthUid = profileObject.getString("UID", ""),
                            oauthUidSignature = profileObject.getString("UIDSignature", ""),
                            signatureTimestamp = profileObject.getString("signatureTimestamp", ""),
                            thumbnailLocation = profileObject.getString("photoURL", "");

                    if (me != null) {
                        NUSettingsManager.setLoggedInWithNuAccount(me, emailAddress, oauthUid, oauthUidSignature, signatureTimestamp, thumbnailLocation, odc);
                    }
                }
            } catch (GSKeyNotFoundException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onLogout(Object context) {
            if (me != null) {
                NULoginManager.getInstance(me).logout();
            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The Gigya SDK, web clients and bridge are set up before any content loads, so the first
        // page already goes through them.
        setupGigyaSettings();

        // resumeTimers affects the JavaScript timers of all WebViews in the process, not just this
        // one.
        webView.resumeTimers();

        // Order of sources: restored history first, then the URL, then the raw HTML source.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        } else if(url != null) {
            // Load external URL in WebView
            webView.loadUrl(url, mraidBridge);
        } else if(source != null) {

            // Load data in WebView
            if (!source.contains("<body")) {
                source = "<body style=\"margin: 0; padding: 0\">" + source + "</body>";
            }
            if (!source.contains("<html")) {
                source = "<!DOCTYPE html>\n<html>" + source + "</html>";
            }

            if (source.contains("<iframe")) {
                source = fixIframe();
            }

            // Sets fixed numeric sizes to full size, just as fixIframe already does for the first
            // iframe.
            source = source.replaceAll("height=\"\\d+\"", "height=\"100%\"");
            source = source.replaceAll("width=\"\\d+\"", "width=\"100%\"");
            webView.loadDataWithBaseURL("", source, "text/html", "UTF-8", null);
        }

        // A temporary WebView is created and resumed through reflection. Because resumeTimers is
        // process-wide, this also resumes timers for the main view.
        WebView webviewtemp = new WebView(this);
        resumeWebView(webviewtemp);
    }

    /**
     * Parses the source and pins only the first iframe to a fixed position at full height and
     * width, then returns the whole serialized document. It is called only when the source text
     * contains "<iframe".
     */
    private String fixIframe(){
        Document doc = Jsoup.parse(source);
        Element link = doc.select("iframe").first();
        link.attr("style", "position: fixed;");
        link.attr("height", "100%");
        link.attr("width", "100%");

        return doc.toString();
    }

    /**
     * Registers the Gigya SDK with the app's key and the EU data-center host, installs the URL
     * handling, attaches the bridge and registers the static accounts listener.
     */
    private void setupGigyaSettings() {
        // INITIALIZE SDK
        GSAPI.getInstance().initialize(this, getString(R.string.gigya_api_key), "eu1.gigya.com");

        // SETUP WEBCLIENT, WEBCHROME, etc.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (errorCode == WebViewClient.ERROR_UNSUPPORTED_SCHEME) {
                    // Check if there's more to be done
                    if (failingUrl.startsWith("intent://") || failingUrl.startsWith("market://")) {
                        // Handle the intent
                        String fallbackUrl = handleIntent(failingUrl);
                        if (TextUtils.isEmpty(fallbackUrl)) {
                            finish();
                        } else {
                            view.loadUrl(fallbackUrl);
                        }
                    } else {
                        // Pass super
                        super.onReceivedError(view, errorCode, description, failingUrl);
                    }
                } else {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean handled = false;

                // Handle intents first, then let Gigya handle it
                if (url.startsWith("intent://") || url.startsWith("market://")) {
                    String fallbackUrl = handleIntent(url);
                    if (TextUtils.isEmpty(fallbackUrl)) {
                        finish();
                    } else {
                        view.loadUrl(fallbackUrl);
                    }
                    handled = true;
                }
				else if (GSWebBridge.handleUrl(webView, url)) {
                    handled = true;
                } else {
                    handled = super.shouldOverrideUrlLoading(view, url);
                }

                return handled;
            }

        });
        webView.setWebChromeClient(new WebChromeClient());

        // ATTACH BRIDGE
        GSWebBridge.attach(this, webView, new GSWebBridgeListener() {
            @Override
            public void beforeLogin(WebView view, GSLoginRequest.LoginRequestType loginRequestType, GSObject extras) {
                super.beforeLogin(view, loginRequestType, extras);
            }

            @Override
            public void onPluginEvent(WebView view, GSObject pluginEvent, String context) {
            }

            @Override
            public void onLoginResponse(WebView webView, GSResponse response) {
                super.onLoginResponse(webView, response);
            }
        });

        GSAPI.getInstance().setAccountsEventListener(accountsListener);
    }

    /**
     * getMethod throws NoSuchMethodException instead of returning null. Any reflection failure
     * only prints a stack trace, and onResume is then skipped if resumeTimers was missing.
     */
    private void resumeWebView(WebView view) {
        try {
            Method method = WebView.class.getMethod("resumeTimers");
            if (method != null && view != null) {
                method.invoke(view);
            }
            method = WebView.class.getMethod("onResume");
            if (method != null && view != null) {
                method.invoke(view);
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        me = this;
    }

    @Override
    protected void onStop() {
        super.onStop();
        me = null;
    }

    /**
     * Detaches the Gigya bridge from this view once the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (webView != null) {
            GSWebBridge.detach(webView);
        }
    }

    /**
     * Back steps through the web view's history and leaves the screen only when there is nothing
     * to go back to.
     */
    @Override
    public void onBackPressed() {
        // Handle BACK when webView can do it
        if (webView != null) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    private String handleIntent(String url) {
        Uri uri = Uri.parse(url);
        boolean handledIntent = false;
        String nextUrl = null;

        // Check for an intent: scheme
        if ("intent".equals(uri.getScheme())) {
            String fragment = uri.getFragment();

            if (fragment != null && fragment.contains("Intent;")) {
                int partStart = fragment.indexOf("Intent;") + "Intent;".length();
                // The search starts one character early, at the ';' of "Intent;". For "Intent;end"
                // this finds ";end" before partStart, and Math.max then gives an empty part.
                int partEnd = fragment.indexOf(";end", partStart - 1);
                String intentPart = partEnd < 0 ? fragment.substring(partStart) : fragment.substring(partStart, Math.max(partStart, partEnd));
                String[] intentParts = intentPart.split(";");

                // Create the datastore
                Map<String, String> intentStore = new HashMap<String, String>();
                for (String intentFragment : intentParts) {
                    // The split limit of 2 keeps values that contain '=' whole. Entries without
                    // '=' are dropped.
                    String[] keyValue = intentFragment.split("=", 2);
                    if (keyValue.length == 2) {
                        intentStore.put(keyValue[0], keyValue[1]);
                    }
                }

                // Now do the intent thing
                Intent intent = new Intent();
                if (intentStore.containsKey("package")) {
                    intent.setPackage(intentStore.get("package"));
                }
                if (intentStore.containsKey("action")) {
                    intent.setAction(intentStore.get("action"));
                }
                if (intentStore.containsKey("category")) {
                    intent.addCategory(intentStore.get("category"));
                }
                // A component is used only together with a package. The flattened "pkg/class" form
                // is tried first; otherwise the raw text becomes the class name in the given
                // package.
                if (intentStore.containsKey("component") && intentStore.containsKey("package")) {
                    ComponentName componentName = ComponentName.unflattenFromString(intentStore.get("component"));
                    intent.setComponent(componentName != null ? componentName : new ComponentName(intentStore.get("package"), intentStore.get("component")));
                }
                if (intentStore.containsKey("scheme")) {
                    intent.setData(Uri.parse(url.replace("intent://", intentStore.get("scheme") + "://")));
                } else {
                    intent.setData(Uri.parse(url));
                }

                if (intentStore.containsKey("S.browser_fallback_url")) {
                    nextUrl = intentStore.get("S.browser_fallback_url");
                }

                if (isLaunchableFromWeb(getPackageManager().resolveActivity(intent, 0))) {
                    startActivity(intent);
                    handledIntent = true;
                }
            }
        } else if ("market".equals(uri.getScheme())) {
            // Market links open as a plain VIEW intent, as long as some activity can resolve it.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));

            if (getPackageManager().resolveActivity(intent, 0) != null) {
                startActivity(intent);
                handledIntent = true;
            }
        }

        // Once an app has started, the browser fallback is discarded so the caller does not load
        // it as well.
        if (handledIntent) {
            nextUrl = null;
        }

        return nextUrl;
    }

    /**
     * An activity may be launched if it is exported or belongs to another package. Unexported
     * activities of this app are refused, and so is an unresolved intent.
     */
    private boolean isLaunchableFromWeb(ResolveInfo info) {
        if (info == null || info.activityInfo == null) {
            return false;
        }
        ActivityInfo activityInfo = info.activityInfo;
        return activityInfo.exported || !getPackageName().equals(activityInfo.packageName);
    }
}
