/*
 * Coordinates banner requests for positions in a list. The constructor picks the tablet or phone
 * ad site name from the app configuration, falling back to NUAdManager defaults, and loads that
 * site. setBannerPlacement resets all state and has to run first, since preload and the public
 * request call contextReference.get() without a null check. preload requests the leading
 * placements; each listener callback advances nextPositionInQueue, queues available non-fixed
 * infos and starts banner views on the main thread, while an unavailable result triggers a request
 * for the next slot. get maps list positions onto placement indices and per-position request
 * states.
 */
package nl.bririlio.android.nu.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import nl.bririlio.android.nu.NUApplication;
import nl.bririlio.android.nu.manager.banners.NUBannerInfo;
import nl.bririlio.android.nu.manager.banners.NUBannerListenerInterface;
import nl.bririlio.android.nu.manager.banners.NUBannerPlacements;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;
import nl.bririlio.android.nu.models.NUSectionModel;
import nl.bririlio.android.nu.ui.views.NUBannerView;
import nl.bririlio.android.nu.util.NUUtil;

import timber.log.Timber;

public class NUBannerManager {

    // Ad parameter keys.
    public static final String PARAMETER_SECTION     = "param_section";
    public static final String PARAMETER_KEYWORDS    = "param_keywords";

    /**
     * Singleton instance created by getInstance.
     */
    private static NUBannerManager sharedInstance = null;

    /**
     * Ordered banner infos; nextPositionInQueue and placementPositions hold indices into it.
     */
    private NUBannerPlacements placements = null;
    /**
     * List position to one of the REQUEST_STATUS values; a missing key reads as -1, the same as
     * REQUEST_STATUS_NOT_EXECUTED.
     */
    private SparseIntArray requestStatusLookup = new SparseIntArray();
    /**
     * List position to the placement index chosen for it in get, so later calls return the same
     * placement.
     */
    private SparseIntArray placementPositions = new SparseIntArray();
    /**
     * FIFO of available non-fixed infos, added by the listener and consumed by get.
     */
    private ArrayList<NUBannerInfo> bannerInfoSet = new ArrayList<>();
    /**
     * Index into placements of the next slot to request; each listener callback adds one, whether
     * or not a banner arrived.
     */
    private int nextPositionInQueue = 0;

    /**
     * While false, get returns null and the private request does nothing.
     */
    private boolean         requestable = false;
    private View            view        = null;
    private HashMap<String, String> parameters = new HashMap<>();
    /**
     * Held weakly so the singleton does not keep a Context alive; an expired reference makes
     * requests do nothing.
     */
    private WeakReference<Context> contextReference = null;

    /**
     * Placement indices below this value count as fixed; get skips them when matching zones.
     */
    private int numberOfFixedPositions = 0;

    // Marks a request status for lookup
    private static final int REQUEST_STATUS_NOT_EXECUTED = -1;
    private static final int REQUEST_STATUS_HAS_BANNER = -2;
    private static final int REQUEST_STATUS_NO_BANNER = -3;

    public static synchronized NUBannerManager getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new NUBannerManager();
        }
        return sharedInstance;
    }

    /**
     * A null or empty configured name falls back to the matching default site.
     */
    public NUBannerManager() {
        Context context = NUApplication.getAppContext();

        String siteID;
        if (NUUtil.isTabletDevice(context)) {
            siteID = NUApplicationConfigurationModel.getInstance().getBannerTabletSiteName();
            if (siteID == null || siteID.length() <= 0) {
                siteID = NUAdManager.DEFAULT_TABLET_SITE;
            }
        } else {
            siteID = NUApplicationConfigurationModel.getInstance().getBannerPhoneSiteName();
            if (siteID == null || siteID.length() <= 0) {
                siteID = NUAdManager.DEFAULT_PHONE_SITE;
            }
        }

        Timber.i("Mocean Banners loaded for: %s", siteID);
        NUAdManager.getInstance().loadSiteWithName(context, siteID);
    }

    /**
     * Initializes the banner manager with a list of NUBannerInfo objects.
     *
     * Calling this method again will override previous settings
     * and reset the complete state of the banner manager.
     *
     * @param context       Context for the application
     * @param placements    A list of NUBannerInfo objects.
     * @see nl.bririlio.android.nu.manager.banners.NUBannerInfo
     */
    public void setBannerPlacement(Context context, NUBannerPlacements placements) {
        // The old weak reference is cleared before a new one replaces it.
        if (contextReference != null) {
            contextReference.clear();
        }
        contextReference = new WeakReference<>(context);

        view = null;
        this.placements = placements;
        requestable = true;

        requestStatusLookup.clear();
        nextPositionInQueue = 0;
        numberOfFixedPositions = 0;
        parameters.clear();

        placementPositions.clear();
        bannerInfoSet.clear();
    }

    /**
     * Releases queued infos and every placement; neither list is emptied here.
     */
    public void releaseBanners() {
        Timber.v("Releasing banners");
        Timber.v("-----------------");
        for (NUBannerInfo bannerInfo : bannerInfoSet) {
            Timber.v("* Info set: %s", bannerInfo.getZone());
            bannerInfo.release();
        }

        if (placements != null) {
            int numberOfBanners = placements.size();
            for (int i = 0; i < numberOfBanners; i++) {
                NUBannerInfo bannerInfo = placements.getInfo(i);
                Timber.v("* Placement %d: %s", i, bannerInfo.getZone());
                bannerInfo.release();
            }
        }
    }

    /**
     * Returns the specified banner info object. If position is out of scope or
     * the banner could not be found, the method will return null.
     * @param position  Position of the associated banner.
     */
    public NUBannerInfo getFixedPosition(int position) {
        NUBannerInfo info;
        // Any index at or past the placement count returns null.
        if (placements != null && position < placements.size()) {
            info = placements.getInfo(position);
        } else {
            info = null;
        }

        return info;
    }

    /**
     * Advertorial and files sections get fixed zone names; every other section uses its ad slug,
     * and a null section gives null.
     */
    public String getAdZone(NUSectionModel section) {

        if (section == null) {
            return null;
        } else if ("advertorial".equals(section.getType())) {
            return "advertorial";
        } else if ("files".equals(section.getType())) {
            return "dossier";
        } else {
            return section.getAdSlug();
        }
    }

    /**
     * Uses the parent slug when it is non-empty, otherwise "default".
     */
    public String getFallbackZone(NUSectionModel section) {
        String zone = "default";
        if (section != null) {
            if(!TextUtils.isEmpty(section.getParentSlug())){
                zone = section.getParentSlug();
            }
        }
        return zone;
    }

    /**
     * Example: two fixed positions, placement zones [a, b, c], and position 5 first seen with a
     * queued available info of zone c. The zone search starts at index 2, finds c, and maps 5 to
     * 2. The status is still -1, so createNewPlacement requests the slot at nextPositionInQueue. A
     * later get(5) returns placement 2.
     */
    public NUBannerInfo get(int position) {
        Timber.d("NUBannerInfo.get(%d)", position);
        if (!requestable || position < 0) {
            return null;
        }

        NUBannerInfo info = null;

        // Is there a banner selected for this position?
        //
        int index = placementPositions.get(position, -1);
        if (index != -1) {
            // Use this banner instead.
            //
            info = placements.getInfo(index);
        } else if (!bannerInfoSet.isEmpty()) {
            // Removing consumes the oldest queued info; an unavailable one is still returned, just
            // without a remembered mapping.
            info = bannerInfoSet.remove(0);
            if (info != null && info.isAvailable()) {
                // Loop for next available position.
                // In case there are multiple available positions, then it will remember the first that is not fixed.
                //
                for (int i = numberOfFixedPositions; i < placements.size(); i++) {
                    NUBannerInfo current = placements.getInfo(i);
                    if (info.getZone().equals(current.getZone())) {
                        // Remember the placement for this position.
                        //
                        placementPositions.put(position, i);

                        // Exclude any other banners from this position.
                        //
                        break;
                    }
                }
            }
        }

        // Status of: -1 - not executed, -2 - has banner, -3 - no banner.
        //
        final int lookupPosition = requestStatusLookup.get(position, -1);
        Timber.i("Placement position: %d", lookupPosition);
        // A position marked as having no banner returns null on every call until
        // setBannerPlacement clears the lookup.
        if (lookupPosition == REQUEST_STATUS_NO_BANNER) {
            info = null;
        } else {
            // Request a banner if none was requested for this position yet.
            //
            if (lookupPosition == REQUEST_STATUS_NOT_EXECUTED) {
                createNewPlacement(position);
            }

            Timber.i("Returned placement: %s", info);
        }

        return info;
    }

    /**
     * The request uses the slot at nextPositionInQueue, not the slot matched for the position; a
     * null info there marks the position as having no banner.
     */
    private void createNewPlacement(int position) {
        NUBannerInfo requestedInfo = placements.getInfo(nextPositionInQueue);
        if (requestedInfo == null) {
            requestStatusLookup.put(position, REQUEST_STATUS_NO_BANNER);
            return;
        }

        requestStatusLookup.put(position, REQUEST_STATUS_HAS_BANNER);
        request(requestedInfo);
    }

    private NUBannerListenerInterface listenerInterface = new NUBannerListenerInterface() {
        // Bound to the main looper so the posted view work and follow-up requests run on the UI
        // thread.
        Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void onBannerInfoAvailable(final NUBannerInfo info) {
            // Fixed-position infos are not queued; callers reach them through getFixedPosition.
            if (!info.isFixedPosition()) {
                bannerInfoSet.add(info);
            }

            // Start views on ui thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // A null view or one that is not a ViewGroup makes startBannerViews do
                    // nothing.
                    startBannerViews(view);
                }
            });

            nextPositionInQueue++;
            Timber.i("Received ad -- AVAILABLE: %s", info.getZone());
            Timber.i("> Next position in queue: %d", nextPositionInQueue);
        }

        @Override
        public void onBannerInfoUnavailable(NUBannerInfo info) {
            nextPositionInQueue++;
            Timber.i("Received ad -- UN_AVAILABLE: %s", info.getZone());
            Timber.i("> Next position in queue: %d", nextPositionInQueue);

            // Request the next slot in the banner queue.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The chain of follow-up requests ends once getInfo gives null for the next
                    // index.
                    request();
                }
            });
        }
    };

    public NUBannerManager setView(View view) {
        this.view = view;
        return this;
    }

    public View getView() {
        return view;
    }

    /**
     * Entries are copied into the held map, so the caller may change its own map afterwards.
     */
    public NUBannerManager setParameters(HashMap <String, String> params) {
        parameters.clear();
        parameters.putAll(params);

        return this;
    }

    public NUBannerManager setRequestable(boolean requestable) {
        this.requestable = requestable;
        return this;
    }

    /**
     * The number of preloaded banners does not affect the option to request a new
     * banner view.
     *
     * @param numberOfFixedBannerPositions  Number of banner positions that must be loaded on preload
     * @see #preload()
     */
    public NUBannerManager setNumberOfFixedBannerPositions(int numberOfFixedBannerPositions) {
        // Zero or negative values are ignored and the previous count is kept.
        if (numberOfFixedBannerPositions > 0) {
            this.numberOfFixedPositions = numberOfFixedBannerPositions;
        }

        return this;
    }

    /**
    * Requests NUBannerInfo objects for the fixed positions plus one extra position.
    **/
    public void preload() {
        // Example: two fixed positions and five placements request indices 0 to 2, flagging 0 and
        // 1 as fixed; a single placement requests only index 0.
        if (placements != null && placements.size() != 0) {
            Context context = contextReference.get();
            if (context != null) {
                // Add an extra position to the preloaded request.
                //
                int maxNumberOfBanners = 1 + this.numberOfFixedPositions;

                Timber.i("Preloading %d banners.", maxNumberOfBanners);
                int numberOfBanners = placements.size();
                for (int bannerIndex = 0; bannerIndex < maxNumberOfBanners && bannerIndex < numberOfBanners; bannerIndex++) {
                    final NUBannerInfo info = placements.getInfo(bannerIndex);
                    if (info != null) {
                        info.setParameters(parameters)
                            .setFixedPosition(bannerIndex < numberOfFixedPositions)
                            .request(context, listenerInterface);
                    }
                }
            }
        }
    }

    /**
     * Requests the slot at nextPositionInQueue; unlike the private overload it does not check
     * requestable.
     */
    public void request() {
        if (placements != null && placements.size() != 0) {
            Context context = contextReference.get();
            if (context != null) {
                Timber.i("Request next banner slot " + nextPositionInQueue);
                NUBannerInfo info = placements.getInfo(nextPositionInQueue);
                if (info != null) {
                    info.setParameters(parameters)
                        .request(context, listenerInterface);
                }
            }
        }
    }

    /**
     * Quietly does nothing when requests are off, no context was set or it has expired, or the
     * info is null.
     */
    private void request(NUBannerInfo info) {
        if (requestable && contextReference != null && info != null) {
            Context context = contextReference.get();
            if (context != null) {
                info.setParameters(parameters);
                info.request(context, listenerInterface);
            }
        }
    }

    /**
     * Walks nested ViewGroups depth first and starts every NUBannerView it finds.
     */
    private void startBannerViews(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup)view;
            int children = viewGroup.getChildCount();
            for (int i = 0; i < children; i++) {
                View child = viewGroup.getChildAt(i);
                if (child instanceof NUBannerView) {
                    ((NUBannerView) child).start();
                } else if (child instanceof ViewGroup) {
                    startBannerViews(child);
                }
            }
        }
    }
}
