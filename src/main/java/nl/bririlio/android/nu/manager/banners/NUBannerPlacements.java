/*
 * Builds the banner slots for one page placement. Each zone is paired with the fallback at the
 * same index and with a size type taken from a phone or tablet table by placement and position.
 * Callers then read slots by index and start a load for one slot at a time. Slots are fixed once
 * the object is built, and every index lookup checks its range.
 */
package nl.bririlio.android.nu.manager.banners;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import nl.bririlio.android.nu.util.NUUtil;

import timber.log.Timber;

public class NUBannerPlacements {
    
    // Placements
    public static final int PLACEMENT_FRONTPAGE = 10;
    public static final int PLACEMENT_SECTION = 20;
    public static final int PLACEMENT_ARTICLE = 30;
    public static final int PLACEMENT_WIDGET = 40;
    
    // Phone sizes
    private final static int[] sizesFrontpage = {AdSize.TYPE_ONE_HALF, AdSize.TYPE_ONE_HALF, AdSize.TYPE_ONE_HALF, AdSize.TYPE_ONE_HALF};
    /**
     * Each table is indexed by banner position. A position past its end gets size -1.
     */
    private final static int[] sizesSections = {AdSize.TYPE_ONE_HALF, AdSize.TYPE_DOUBLE, AdSize.TYPE_SINGLE};
    private final static int[] sizesArticles = {AdSize.TYPE_SINGLE, AdSize.TYPE_ONE_HALF};
    private final static int[] sizesWidgets = {AdSize.TYPE_DOUBLE};

    // Tablet sizes
    private final static int[] sizesFrontpageTablet = {AdSize.TYPE_MEDIUM_RECT, AdSize.TYPE_TABLET_CONTENT, AdSize.TYPE_LEADERBOARD};
    private final static int[] sizesSectionsTablet = {AdSize.TYPE_MEDIUM_RECT, AdSize.TYPE_BILLBOARD, AdSize.TYPE_LEADERBOARD};
    private final static int[] sizesArticlesTablet = {AdSize.TYPE_MEDIUM_RECT, AdSize.TYPE_LEADERBOARD};
    private final static int[] sizesWidgetsTablet = {AdSize.TYPE_DOUBLE};

    private ArrayList<NUBannerInfo> banners = new ArrayList<>();

    /**
     * Copies the entries, so later changes to the caller's list do not affect these slots.
     */
    public NUBannerPlacements(List<NUBannerInfo> input) {
        banners.addAll(input);
    }

    /**
     * fallbacks must be at least as long as adZones, or indexing it throws
     * ArrayIndexOutOfBoundsException. For example, three zones with PLACEMENT_SECTION on a phone
     * get ONE_HALF, DOUBLE and SINGLE in that order.
     */
    public static NUBannerPlacements create(Context context, String[] adZones, String[] fallbacks, int placement) {
        ArrayList<NUBannerInfo> bannerArray = new ArrayList<>();

        int index = 0;
        AdViewFactory adViewFactory = AdViewFactory.getInstance();

        // The index counts zones in order, so the fallback and size always come from the same
        // position as the zone.
        for(String zone : adZones) {
            AdView adView = adViewFactory.createAdView(context, zone);
            Timber.i("AdView: %s", adView);
            bannerArray.add(new NUBannerInfo(zone, fallbacks[index], determineSize(context, index, placement), adView));
            index++;
        }

        return new NUBannerPlacements(bannerArray);
    }

    public int size() {
        return banners.size();
    }

    /**
     * Returns null rather than throwing for an index out of range.
     */
    public NUBannerInfo getInfo(int index) {
        return (index >= 0 && index < banners.size()) ? banners.get(index) : null;
    }

    /**
     * A null context or an index out of range is ignored without notice. The load runs with no
     * listener, so no callbacks follow.
     */
    public void request(Context context, int index) {

        if (context != null  && index >= 0 && index < banners.size()) {
            // Request banner
            final NUBannerInfo bannerInfo = banners.get(index);
            if (!bannerInfo.isRequested()) {
                bannerInfo.request(context, null);
            }
        }
    }

    public boolean isAvailable(int index)
    {
        // Always reported as available, regardless of index
        return true;
    }

    /**
     * A placement other than the four constants leaves the result at -1.
     */
    private static int determineSize(Context context, int index, int placement) {
        int result = -1;
        // Picks the tablet or phone table for the same placement.
        boolean isTablet = NUUtil.isTabletDevice(context);

        switch (placement) {
            case PLACEMENT_FRONTPAGE:
                result = validSize(index, isTablet ? sizesFrontpageTablet : sizesFrontpage);
                break;

            case PLACEMENT_SECTION:
                result = validSize(index, isTablet ? sizesSectionsTablet : sizesSections);
                break;

            case PLACEMENT_ARTICLE:
                result = validSize(index, isTablet ? sizesArticlesTablet : sizesArticles);
                break;

            case PLACEMENT_WIDGET:
                result = validSize(index, isTablet ? sizesWidgetsTablet : sizesWidgets);
                break;
        }

        return result;
    }

    /**
     * For example, index 2 against the two-entry phone article table gives -1, which AdSize turns
     * into 320x54.
     */
    private static int validSize(int index, int[] source) {
        return (index < source.length && index >= 0) ? source[index] : -1;
    }
}
