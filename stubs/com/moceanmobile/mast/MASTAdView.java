// Stand-in for the Mocean (MAST) ad SDK (com.moceanmobile.mast, not served by the registry); an ad service
// is not rebuilt: an ad request is answered with no ad.
package com.moceanmobile.mast;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class MASTAdView extends FrameLayout {

    public enum LogLevel { None, Error, Debug }

    private final Map<String, String> adRequestParameters = new HashMap<>();
    private final boolean interstitial;
    private int zone;
    private boolean test;
    private boolean useInternalBrowser;
    private boolean locationDetectionEnabled;
    private boolean androidAidEnabled;
    private boolean mraidViewable;
    private AdvertisingIdClient.AdInfo.HASHING_TECHNIQUE aidHashing;
    private AdDescriptor adDescriptor;
    private MASTAdViewDelegate.RequestListener requestListener;
    private MASTAdViewDelegate.RichMediaListener richMediaListener;
    private MASTAdViewDelegate.FeatureSupportHandler featureSupportHandler;
    private MASTAdViewDelegate.ActivityListener activityListener;
    private MASTAdViewDelegate.InternalBrowserListener internalBrowserListener;
    private MASTAdViewDelegate.LogListener logListener;

    public MASTAdView(Context context) {
        this(context, false);
    }

    public MASTAdView(Context context, boolean interstitial) {
        super(context);
        this.interstitial = interstitial;
    }

    public MASTAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MASTAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.interstitial = false;
    }

    public void setZone(int zone) { this.zone = zone; }

    public int getZone() { return zone; }

    public void setTest(boolean test) { this.test = test; }

    public void setUseInternalBrowser(boolean useInternalBrowser) { this.useInternalBrowser = useInternalBrowser; }

    public boolean getUseInternalBrowser() { return useInternalBrowser; }

    public void setLocationDetectionEnabled(boolean enabled) { locationDetectionEnabled = enabled; }

    public void setAndroidAidEnabled(boolean enabled) { androidAidEnabled = enabled; }

    public void setAidHashing(AdvertisingIdClient.AdInfo.HASHING_TECHNIQUE hashing) { aidHashing = hashing; }

    public void setMraidViewable(boolean viewable) { mraidViewable = viewable; }

    public Map<String, String> getAdRequestParameters() { return adRequestParameters; }

    /** Custom parameters may repeat a key: the values are joined. */
    public void addAdRequestCustomParameter(String key, String value) {
        String old = adRequestParameters.get(key);
        adRequestParameters.put(key, old == null ? value : old + "," + value);
    }

    public void setRequestListener(MASTAdViewDelegate.RequestListener listener) { requestListener = listener; }

    public void setRichMediaListener(MASTAdViewDelegate.RichMediaListener listener) { richMediaListener = listener; }

    public void setFeatureSupportHandler(MASTAdViewDelegate.FeatureSupportHandler handler) { featureSupportHandler = handler; }

    public void setActivityListener(MASTAdViewDelegate.ActivityListener listener) { activityListener = listener; }

    public void setInternalBrowserListener(MASTAdViewDelegate.InternalBrowserListener listener) { internalBrowserListener = listener; }

    public void setLogListener(MASTAdViewDelegate.LogListener listener) { logListener = listener; }

    public AdDescriptor getAdDescriptor() { return adDescriptor; }

    /** The ad's markup is shown in a WebView once an ad is received; no ad, no WebView. */
    public WebView getWebView() { return null; }

    /** Requests an ad for the zone; no ad server answers here, so the request fails. */
    public void update() {
        post(() -> {
            if (requestListener != null) {
                requestListener.onFailedToReceiveAd(this, new Exception("No ad available for zone " + zone));
            }
        });
    }

    public void reset() {
        adDescriptor = null;
        removeAllViews();
    }

    /** Opens an ad's link in the SDK's browser; subclasses route it elsewhere. */
    public void openInternalBrowser(String url) {
    }
}
