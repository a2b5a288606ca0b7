/*
 * Placeholder banner that loads nothing: it only records its zone, has no ad view and nothing to
 * release, and reports type BannerDummy for BannerManager's type checks.
 */
package nl.bririlio.android.livetimeline.views.banners;

import android.content.Context;
import android.view.View;

public class BannerDummyDisplay extends BannerDisplayInterface {

    public static final String BANNER_TYPE = "BannerDummy";
    public static final String BANNER_TYPE_UNKNOWN = "BannerUnknown";

    public BannerDummyDisplay(Context context) {
        super(context);
    }

    @Override
    public void loadBanner(String zone, int width, int height, String versionNumber, String connectionType, String advertisingID) {
        // Only the zone is kept; width, height and the other arguments are ignored.
        setZone(zone);
    }

    @Override
    public View getAdView() {
        // Always null, so code that places the ad view must handle its absence.
        return null;
    }

    @Override
    public void release() {

    }

    @Override
    public String getBannerType() {
        return BANNER_TYPE;
    }
}
