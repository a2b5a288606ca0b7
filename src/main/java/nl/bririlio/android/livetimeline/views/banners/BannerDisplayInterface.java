/*
 * An abstract FrameLayout for a banner ad. Subclasses load the banner for a zone and size, expose
 * the ad view, report a banner type and release it. This class itself keeps the zone and can
 * detach the view from its parent.
 */
package nl.bririlio.android.livetimeline.views.banners;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The view a timeline banner shows in, for the ad zone it was loaded for.
 */
public abstract class BannerDisplayInterface extends FrameLayout {

    private String zone;

    public BannerDisplayInterface(Context context) {
        super(context);
    }

    public abstract void loadBanner(String zone, int width, int height, String versionNumber, String connectionType, String advertisingID);

    public abstract View getAdView();

    public abstract void release();

    public abstract String getBannerType();

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a view with no zone matches a null query.
     */
    public boolean isZone(String zone) {
        return TextUtils.equals(this.zone, zone);
    }

    public void removeFromParent() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
