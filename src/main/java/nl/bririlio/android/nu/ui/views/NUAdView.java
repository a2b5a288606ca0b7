/*
 * Abstract base for ad views. Subclasses supply the ad's view group, margins, reloading and
 * availability, while the base keeps only one availability-change listener. The constructors take
 * the ad parameters but store none of them, so a subclass must keep whatever it needs itself.
 */
package nl.bririlio.android.nu.ui.views;

import androidx.appcompat.app.AppCompatActivity;
import android.view.ViewGroup;

import nl.bririlio.android.nu.models.NUAdSize;
import nl.bririlio.android.nu.models.NUAdZone;

public abstract class NUAdView {

    private OnAdAvailabilityChange onAdAvailabilityChangeListener;

    /**
     * Defaults to requesting the ad immediately.
     */
    public NUAdView(AppCompatActivity activity, NUAdSize adSize, NUAdZone zone, ViewGroup parentView) {
        this(activity, adSize, zone, parentView, true);
    }

    public NUAdView(AppCompatActivity activity, NUAdSize adSize, NUAdZone zone, ViewGroup parentView, boolean request) {
    }


    public abstract ViewGroup getAdView();

    public abstract void setMargin(int top, int bottom);

    public abstract void update();

    public abstract boolean isAvailable();

    public OnAdAvailabilityChange getOnAdAvailabilityChangeListener() {
        return onAdAvailabilityChangeListener;
    }

    public void setOnAdAvailabilityChangeListener(OnAdAvailabilityChange onAdAvailabilityChangeListener) {
        this.onAdAvailabilityChangeListener = onAdAvailabilityChangeListener;
    }

    /**
     * Dropping the listener stops any further availability reports; NUAdViewFAN calls this from
     * its own destroy.
     */
    public void destroy() {
        this.onAdAvailabilityChangeListener = null;
    }

    public interface OnAdAvailabilityChange {
        void onChange(boolean available);
    }
}
