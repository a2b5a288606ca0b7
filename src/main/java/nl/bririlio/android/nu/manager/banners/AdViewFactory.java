/*
 * Lazily created shared factory that maps a zone name to a native or display Mocean ad view and a
 * banner type string to a display banner. In createAdView, each of the eight zone constants gets
 * an AdViewMoceanNative that keeps the zone, and any other zone gets an AdViewMoceanDisplay built
 * without it. createBanner knows only one type and returns null for the rest.
 */
package nl.bririlio.android.nu.manager.banners;

import android.content.Context;
import androidx.annotation.NonNull;

import nl.bririlio.android.livetimeline.managers.interfaces.BannerFactoryInterface;
import nl.bririlio.android.livetimeline.views.banners.BannerDisplayInterface;
import nl.bririlio.android.nu.manager.banners.implementations.AdViewMoceanDisplay;
import nl.bririlio.android.nu.manager.banners.implementations.AdViewMoceanNative;

import timber.log.Timber;

public class AdViewFactory implements BannerFactoryInterface {

    public static final String PHONE_ONDERNEMEN_KATERN_1 = "1/2_ondernemen_katern_1";
    public static final String PHONE_ONDERNEMEN_ARTIKEL_BOTTOM = "1/2_ondernemen_artikel_bottom";
    public static final String PHONE_UITGAAN_KATERN_1 = "1/2_uitgaan_katern_1";
    public static final String PHONE_UITGAAN_ARTIKEL_BOTTOM = "1/2_uitgaan_artikel_bottom";
    public static final String TABLET_ONDERNEMEN_KATERN = "520x290_ondernemen_katern_1";
    public static final String TABLET_ONDERNEMEN_ARTIKEL = "728x90_ondernemen_artikel_bottom";
    public static final String TABLET_UITGAAN_KATERN = "728x90_uitgaan_katern_2";
    public static final String TABLET_UITGAAN_ARTIKEL = "728x90_uitgaan_artikel_bottom";

    private static final String BANNER_MOCEAN = "banner-mocean";

    /**
     * Holds the single instance once the first getInstance call has created it.
     */
    private static AdViewFactory sharedInstance = null;

    /**
     * Synchronized, so two threads making the first call at the same time still share one
     * instance.
     */
    public static synchronized AdViewFactory getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new AdViewFactory();
        }

        return sharedInstance;
    }

    /**
     * Switching on a null string throws NullPointerException, so zone must be non-null.
     * NUBannerPlacements.create passes each of its zones here.
     */
    AdView createAdView(Context context, @NonNull String zone) {
        AdView result;

        Timber.i("Creating AdView for zone %s", zone);

        switch (zone) {
            case PHONE_ONDERNEMEN_KATERN_1:
            case PHONE_ONDERNEMEN_ARTIKEL_BOTTOM:
            case PHONE_UITGAAN_KATERN_1:
            case PHONE_UITGAAN_ARTIKEL_BOTTOM:
            case TABLET_ONDERNEMEN_ARTIKEL:
            case TABLET_UITGAAN_KATERN:
            case TABLET_ONDERNEMEN_KATERN:
            case TABLET_UITGAAN_ARTIKEL:
                result = new AdViewMoceanNative(context, zone);
                break;

            // Unknown zones still get an ad view, so no banner slot is left without one.
            default:
                result = new AdViewMoceanDisplay(context);
                break;
        }

        return result;
    }

    @Override
    public BannerDisplayInterface createBanner(Context context, String type) {
        AdViewMoceanDisplay result;

        switch (type) {
            case BANNER_MOCEAN:
                result = new AdViewMoceanDisplay(context);
                break;

            default:
                result = null;
                break;
        }

        return result;
    }
}
