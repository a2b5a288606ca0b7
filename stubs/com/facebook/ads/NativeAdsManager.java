// Stand-in for the Facebook Audience Network SDK (com.facebook.ads, not served by the registry); an ad
// service is not rebuilt: a load is answered with no fill.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class NativeAdsManager {

    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError adError);
    }

    private final List<NativeAd> ads = new ArrayList<>();
    private final String placementId;
    private final int numberOfAds;
    private Listener listener;
    private int next;

    public NativeAdsManager(Context context, String placementId, int numberOfAds) {
        this.placementId = placementId;
        this.numberOfAds = numberOfAds;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void disableAutoRefresh() {
    }

    /** No ad server answers here: the listener gets no fill. */
    public void loadAds(NativeAd.MediaCacheFlag flag) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdError(AdError.NO_FILL);
        });
    }

    public int getUniqueNativeAdCount() {
        return ads.size();
    }

    public NativeAd nextNativeAd() {
        if (ads.isEmpty()) return null;
        NativeAd ad = ads.get(next % ads.size());
        next++;
        return ad;
    }
}
