package nl.bririlio.android.nu.util;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import nl.bririlio.android.nu.ui.views.NUHTML5InternalWebView;
import nl.bririlio.android.nu.util.NUMraid20Consts.Feature;
import nl.bririlio.android.nu.util.NUMraid20Consts.PlacementType;
import nl.bririlio.android.nu.util.NUMraid20Consts.State;

public class NUMraid20Bridge {

    public final NUHTML5InternalWebView webView;

    public final Handler handler;

    /**
     * Both arguments are required, and a null one throws IllegalArgumentException, so the final
     * fields are never null.
     */
    public NUMraid20Bridge(NUHTML5InternalWebView webView, Handler handler) {

        if (webView == null) {
            throw new IllegalArgumentException("webView null");
        }

        if (handler == null) {
            throw new IllegalArgumentException("handler null");
        }

        this.webView = webView;
        this.handler = handler;
    }

    // ==========================================================================================
    // Placement type
    // ==========================================================================================

    private PlacementType placementType;

    public PlacementType getPlacementType() {
        return placementType;
    }

    public void setPlacementType(PlacementType placementType) {

        // The field keeps exactly what was passed, but the page only ever sees one of two strings.
        this.placementType = placementType;

        String placementTypeString = "inline";
        // Only Interstitial maps to 'interstitial'; any other value, including null, is sent as
        // 'inline'.
        if (placementType == PlacementType.Interstitial) {
            placementTypeString = "interstitial";
        }

        String script = "mraid.setPlacementType('" + placementTypeString + "');";
        webView.injectJavascript(script);
    }

    // ==========================================================================================
    // Native invocation (from JS to Android)
    // ==========================================================================================

    @JavascriptInterface
    public void nativeInvoke(String invoke) {

        // Null or empty input is ignored.
        if (TextUtils.isEmpty(invoke)) {
            return;
        }

        // console messages are not MRAID commands
        if (invoke.startsWith("console")) {
            return;
        }

        // try to parse URI
        URI uri;
        try {
            // A string that is not a valid URI is dropped without any reply to the page.
            uri = new URI(invoke);
        } catch (URISyntaxException e) {
            return;
        }

        String scheme = uri.getScheme();
        scheme = (scheme == null) ? "" : scheme.toLowerCase(Locale.US);
        if ("mraid".equals(scheme) == false) {
            return;
        }

        String command = uri.getHost();
        command = (command == null) ? "" : command.toLowerCase(Locale.US);

        Map<String, String> args = new HashMap<String, String> (10);

        // The raw, still percent-encoded query is split first, so an encoded '&' or '=' inside a
        // value does not break items apart; decoding happens per part afterwards.
        String query = uri.getRawQuery();
        if (query != null) {

            try {

                String[] queryItems = query.split("\\&");
                for (int i = 0; i < queryItems.length; i++) {

                    String queryItem = queryItems[i];
                    String[] queryItemParts = queryItem.split("\\=");

                    // An item must split into exactly two parts: 'event=%7B%7D' gives key 'event'
                    // and value '{}', while 'flag', 'event=' or 'a=b=c' are skipped.
                    if (queryItemParts.length != 2) {
                        continue;
                    }

                    try {
                        // URLDecoder also turns '+' into a space; a failure here drops only this
                        // item.
                        String key = URLDecoder.decode(queryItemParts[0], "UTF-8");
                        String value = URLDecoder.decode(queryItemParts[1], "UTF-8");

                        // A repeated key keeps its last value.
                        args.put(key, value);
                    }
                    catch (Exception e) {
                        // skip this parameter and keep the rest
                    }
                }
            }
            catch (Exception e) {
                // ignore erroneous parameters
            }
        }

        // Any other command is parsed but does nothing.
        if ("init".equals(command)) {
            handler.mraidInit(this);
        }
        else if ("createcalendarevent".equals(command)) {
            // The handler gets null when the query has no usable event item.
            handler.mraidCreateCalendarEvent(this, args.get("event"));
        }
    }

    // ==========================================================================================
    // State
    // ==========================================================================================

    private State state = State.Loading;

    public State getState() {
        return state;
    }

    /**
     * Stores the state, then sends its lowercase name to the page; Loading is also the value
     * before any call.
     */
    public void setState(State state) {

        this.state = state;

        String stateString = "loading";

        switch (state) {
            case Loading:
                stateString = "loading";
                break;

            case Default:
                stateString = "default";
                break;

            case Hidden:
                stateString = "hidden";
                break;

            case Resized:
                stateString = "resized";
                break;

            case Expanded:
                stateString = "expanded";
                break;
        }

        String script = "mraid.setState('" + stateString + "');";
        webView.injectJavascript(script);
    }

    // ==========================================================================================
    // Features
    // ==========================================================================================

    public void setSupportedFeature(Feature feature, boolean supported) {

        String supportedString = "false";
        if (supported == true) {
            supportedString = "true";
        }

        String featureString = null;

        // Only Calendar has an MRAID name here; other features produce no script, so the page is
        // not told about them.
        switch (feature) {

            case Calendar:
                featureString = "calendar";
                break;

            default:
                break;
        }

        if (featureString != null) {
            String script = "mraid.setSupports('" + featureString + "', " + supportedString + ");";
            webView.injectJavascript(script);
        }
    }

    // ==========================================================================================
    // Events
    // ==========================================================================================

    public void sendReady() {
        // Only fires the ready event in the page; it does not change the stored state.
        String script = "mraid.fireEvent('ready');";
        webView.injectJavascript(script);
    }

    // ==========================================================================================
    // Handler
    // ==========================================================================================

    public interface Handler {

        public void mraidInit(NUMraid20Bridge bridge);

        /**
         * Receives the decoded 'event' query value, which may be null.
         */
        public void mraidCreateCalendarEvent(NUMraid20Bridge bridge, String jsonDictionary);
    }
}
