/*
 * Describes one banner slot: its zone, a fallback string, a size type, extra string parameters, a
 * fixed-position flag and the AdView that loads it. request starts the load at most once. release
 * frees the view and drops it, after which isAvailable is false and request does nothing.
 */
package nl.bririlio.android.nu.manager.banners;

import android.content.Context;

import java.util.HashMap;

public class NUBannerInfo {

    private boolean requested = false;
    private boolean fixedPosition = false;
    private HashMap<String, String> parameters = new HashMap<>();
    private String zone = null;
    private String fallback = null;
    /**
     * -1 means no size was found. AdSize maps it to its default size.
     */
    private int size = -1;

    private AdView adView;

    public NUBannerInfo(String zone, String fallback, int size, AdView adView) {
        this.zone = zone;
        this.fallback = fallback;
        this.size = size;
        this.adView = adView;
    }

    public String getZone() {
        return zone;
    }

    public String getFallback() {
        return fallback;
    }

    /**
     * Builds a new AdSize on each call, so density is read again each time.
     */
    public AdSize getSize() {
        return new AdSize(size);
    }

    public boolean isAvailable() {
        return adView != null && adView.isAvailable();
    }

    public boolean isRequested() {
        return requested;
    }

    public AdView getAdView() {
        return adView;
    }

    /**
     * Replaces the current parameters with a copy of the given map's entries. A null map makes
     * putAll throw NullPointerException.
     */
    public NUBannerInfo setParameters(HashMap<String, String> params) {
        parameters.clear();
        parameters.putAll(params);

        return this;
    }

    public String getParameter(String key) {
        // Gives null both for a missing key and for a key mapped to null.
        return parameters.containsKey(key) ? parameters.get(key) : null;
    }

    public boolean isFixedPosition() {
        return fixedPosition;
    }

    public NUBannerInfo setFixedPosition(boolean fixedPosition) {
        this.fixedPosition = fixedPosition;

        return this;
    }

    /**
     * The listener is handed to load as given and may be null. NUBannerPlacements.request passes
     * null.
     */
    public void request(Context context, final NUBannerListenerInterface listener) {
        if (!requested && adView != null) {
            adView.load(context, this, listener);
            // Set after load returns, so if load throws, a later call tries again. release does
            // not reset it.
            requested = true;
        }

    }

    public void release() {
        if (adView != null) {
            adView.release();
        }

        adView = null;
    }
}
