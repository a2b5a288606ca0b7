// Stand-in for the Mocean (MAST) ad SDK's native ad (com.moceanmobile.mast, not served by the registry); an ad
// service is not rebuilt: a native ad request is answered with no ad.
package com.moceanmobile.mast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.moceanmobile.mast.bean.AssetRequest;
import com.moceanmobile.mast.bean.AssetResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MASTNativeAd {

    public interface NativeRequestListener {
        void onNativeAdReceived(MASTNativeAd ad);

        void onNativeAdFailed(MASTNativeAd ad, Exception ex);

        void onReceivedThirdPartyRequest(MASTNativeAd ad, Map<String, String> properties, Map<String, String> parameters);

        void onNativeAdClicked(MASTNativeAd ad);
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> adRequestParameters = new HashMap<>();
    private final List<AssetRequest> assetRequests = new ArrayList<>();
    private List<AssetResponse> nativeAssets;
    private String click;
    private int zone;
    private boolean test;
    private boolean locationDetectionEnabled;
    private AdvertisingIdClient.AdInfo.HASHING_TECHNIQUE aidHashing;
    private MASTAdView.LogLevel logLevel = MASTAdView.LogLevel.None;
    private NativeRequestListener requestListener;

    public MASTNativeAd(Context context) {
        this.context = context;
    }

    public void setZone(int zone) { this.zone = zone; }

    public void setTest(boolean test) { this.test = test; }

    public void setLocationDetectionEnabled(boolean enabled) { locationDetectionEnabled = enabled; }

    public void setAidHashing(AdvertisingIdClient.AdInfo.HASHING_TECHNIQUE hashing) { aidHashing = hashing; }

    public void setLogLevel(MASTAdView.LogLevel logLevel) { this.logLevel = logLevel; }

    public void addNativeAssetRequestList(List<AssetRequest> requests) { assetRequests.addAll(requests); }

    public Map<String, String> getAdRequestParameters() { return adRequestParameters; }

    public void setRequestListener(NativeRequestListener listener) { requestListener = listener; }

    /** The assets of the received ad; null while no ad was received. */
    public List<AssetResponse> getNativeAssets() { return nativeAssets; }

    /** The click-through URL of the received ad; null while no ad was received. */
    public String getClick() { return click; }

    /** Requests a native ad for the zone; no ad server answers here, so the request fails. */
    public void update() {
        handler.post(() -> {
            if (requestListener != null) {
                requestListener.onNativeAdFailed(this, new Exception("No native ad available for zone " + zone));
            }
        });
    }

    /** Without a received ad there is no click tracker to send. */
    public void sendClickTracker() { }

    /** Without a received ad there is no impression tracker to send. */
    public void sendImpression() { }
}
