/*
 * Keeps a small least-recently-used cache of banner views keyed by string, plus the device's
 * advertising ID. A LinkedHashMap holds the banners in insertion order, and a hit is removed and
 * reinserted so the first key is the least recently used; addBanner releases and evicts that first
 * entry before the map would exceed BANNER_CACHE_SIZE. bannerForKey is the usual entry point: it
 * checks the cache, which drops entries whose zone or type no longer fit, and asks the factory for
 * a new banner on a miss. init must run first so bannerFactory is set, and it loads the
 * advertising ID in the background.
 */
package nl.bririlio.android.livetimeline.managers;

import android.content.Context;
import android.os.AsyncTask;
import androidx.annotation.NonNull;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.util.LinkedHashMap;

import nl.bririlio.android.livetimeline.managers.interfaces.BannerFactoryInterface;
import nl.bririlio.android.livetimeline.views.banners.BannerDisplayInterface;

import timber.log.Timber;

public class BannerManager {

    /**
     * Maximum number of cached banners; cleanupLastBanner evicts once the map already holds this
     * many, and reuseOldestBanner only acts at exactly this size.
     */
    public static final int BANNER_CACHE_SIZE = 4;

    private static BannerManager instance;

    /**
     * Last page name passed to setActivePage; clearBannerCache compares against it but does not
     * change it.
     */
    private String activePage;

    private BannerFactoryInterface bannerFactory;

    private LinkedHashMap<String, BannerDisplayInterface> bannerMap = new LinkedHashMap<>();

    /**
     * Written by the background task in init and read by getAccessibleAdvertisingID, both while
     * holding this instance's lock; stays null until that task stores a value.
     */
    String advertisingID;
    boolean limitAdTrackingEnabled;

    public static synchronized BannerManager getInstance() {
        if (instance == null) {
            instance = new BannerManager();
        }
        return instance;
    }

    public void init(Context context, BannerFactoryInterface bannerFactory) {
        this.bannerFactory = bannerFactory;

        // AdvertisingIdClient.getAdvertisingIdInfo blocks and must not be called on the main
        // thread, so the lookup runs in an AsyncTask.
        new AsyncTask<Void, Void, AdvertisingIdClient.Info>() {
            @Override
            protected AdvertisingIdClient.Info doInBackground(Void... params) {

                AdvertisingIdClient.Info adIDClientInfo = getAdvertiserIdClientInfo(context);
                if (adIDClientInfo != null) {
                    try {
                        String id = adIDClientInfo.getId();
                        boolean isLAT = adIDClientInfo.isLimitAdTrackingEnabled();
                        synchronized (BannerManager.this) {
                            advertisingID = id;
                            limitAdTrackingEnabled = isLAT;
                        }
                    } catch (Exception ignored) {
                    }
                }

                return null;
            }

        }.execute();
    }

    /**
     * Returns null for a null context, or when Play services is missing, needs repair, or the
     * lookup hits an I/O error.
     */
    final AdvertisingIdClient.Info getAdvertiserIdClientInfo(Context context) {

        if (context == null) {
            return null;
        }
        try {
            return AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (IOException | GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException ignored) {
        }

        return null;
    }

    /**
     * Returns null when no ID has been loaded yet or limit ad tracking is on, so the ID is only
     * exposed when tracking is allowed.
     */
    public synchronized String getAccessibleAdvertisingID() {
        String id = advertisingID;

        boolean isLAT = limitAdTrackingEnabled;
        if (id == null || isLAT) {
            return null;
        }

        return id;
    }

    /**
     * A hit with matching zone and type returns the cached banner unchanged; a miss or mismatch
     * builds a new one via the factory and caches it under key, possibly evicting the oldest. A
     * null from the factory is returned without being cached.
     */
    public BannerDisplayInterface bannerForKey(@NonNull Context context, @NonNull String bannerType, @NonNull String key, @NonNull String zone) {
        Timber.d("NUSBANNER: banner for key " + key + " zone " + zone);
        BannerDisplayInterface bannerDisplay = findCachedBannerForKey(bannerType, key, zone);
        if (bannerDisplay == null) {
            bannerDisplay = createBanner(context, bannerType);
            if (bannerDisplay != null) {
                addBanner(key, bannerDisplay);
            }
        }
        return bannerDisplay;
    }

    /**
     * Only acts when the cache is exactly full: the oldest banner is moved under the new key at
     * the end of the map and returned only if its type matches bannerType ignoring case; otherwise
     * null is returned while the re-keyed entry stays in the map.
     */
    public BannerDisplayInterface reuseOldestBanner(String bannerType, String key) {

        Timber.d("NUSBANNER: trying to reuse oldest banner for key " + key);
        BannerDisplayInterface oldestItem = null;
        if (bannerMap.isEmpty()) {
            Timber.d("NUSBANNER: bannerMap is empty");
        } else if (getCacheSize() == BANNER_CACHE_SIZE) {
            Object oldKey = bannerMap.keySet().toArray()[0];
            oldestItem = bannerMap.get(oldKey);
            bannerMap.remove(oldKey);
            bannerMap.put(key, oldestItem);

            if (!TextUtils.isEmpty(bannerType) && bannerType.equalsIgnoreCase(oldestItem.getBannerType())) {
                Timber.d("NUSBANNER: reusing oldest banner for key " + key);
            } else {
                Timber.d("NUSBANNER: not reusing oldest banner because it was the wrong type");
                oldestItem = null;
            }
        } else {
            Timber.d("NUSBANNER: bannerMap is not fully used");
        }
        return oldestItem;
    }

    /**
     * A cached banner is kept only if it is in the requested zone and has the same type ignoring
     * case; any other hit is released and dropped, so the caller creates a fresh one.
     */
    public BannerDisplayInterface findCachedBannerForKey(@NonNull String bannerType, @NonNull String key, @NonNull String zone) {
        Timber.d("NUSBANNER: find cached banner for key " + key + " zone " + zone);
        BannerDisplayInterface bannerDisplay = findCachedBannerForKey(key);

        if (bannerDisplay != null && bannerDisplay.isZone(zone) && !TextUtils.isEmpty(bannerType) && bannerType.equalsIgnoreCase(bannerDisplay.getBannerType())) {
            return bannerDisplay;
        } else {
            if (bannerDisplay != null) {
                releaseBanner(bannerDisplay);
                bannerMap.remove(key);
                bannerDisplay = null;
            }
        }
        return bannerDisplay;
    }

    public BannerDisplayInterface findCachedBannerForKey(@NonNull String key) {
        Timber.d("NUSBANNER: find cached banner for key " + key);
        BannerDisplayInterface bdi = null;

        // if we have a cached version of this banner, return it
        if ((bannerMap != null) && !TextUtils.isEmpty(key) && bannerMap.containsKey(key)) {
            bdi = bannerMap.get(key);

            // move item on last position, so it won't get cleared first
            bannerMap.remove(key);
            bannerMap.put(key, bdi);
        }
        return bdi;
    }

    public BannerDisplayInterface createBanner(@NonNull Context context, @NonNull String bannerType) {
        Timber.d("NUSBANNER: create banner " + bannerType);

        // create new one
        return bannerFactory.createBanner(context, bannerType);
    }

    /**
     * Eviction happens before the put; with entries A, B, C, D, adding E releases A and leaves B,
     * C, D, E.
     */
    public void addBanner(@NonNull String key, @NonNull BannerDisplayInterface bannerDisplay) {
        Timber.d("NUSBANNER: add banner " + key);
        if (bannerDisplay != null) {
            // cleanup last (most LRU) banner and add the new one
            cleanupLastBanner();

            bannerMap.put(key, bannerDisplay);
        }
    }

    public void removeFromParent(@NonNull BannerDisplayInterface bannerDisplay) {
        Timber.d("NUSBANNER: remove from parent");
        if (bannerDisplay != null) {
            bannerDisplay.removeFromParent();
        }
    }

    public void cleanupLastBanner() {
        Timber.d("NUSBANNER: cleanup last banner");
        // Greater than BANNER_CACHE_SIZE - 1 means the map already holds at least
        // BANNER_CACHE_SIZE entries, so the next put would overflow it.
        if (getCacheSize() > (BANNER_CACHE_SIZE - 1)) {
            Object oldestKey = bannerMap.keySet().toArray()[0];
            BannerDisplayInterface oldestItem = bannerMap.get(oldestKey);
            releaseBanner(oldestItem);
            bannerMap.remove(oldestKey);
        }
    }

    public void clearBannerCache(String currentPage) {
        Timber.d("NUSBANNER: clear banner cache?");
        // Runs only for a non-empty page name that differs, ignoring case, from activePage; the
        // same page keeps its banners.
        if (!TextUtils.isEmpty(currentPage) && !currentPage.equalsIgnoreCase(activePage)) {
            Timber.d("NUSBANNER: clear banner cache!");
            // Keys are copied to an array first because findCachedBannerForKey removes and
            // reinserts each key, which would break an iterator over the live key set.
            String[] allKeys = new String[bannerMap.keySet().size()];
            allKeys = bannerMap.keySet().toArray(allKeys);

            for (int ctr = 0; ctr < allKeys.length; ctr++) {
                releaseBanner(findCachedBannerForKey(allKeys[ctr]));
            }

            bannerMap.clear();
        }
    }

    public void setActivePage(String pageName) {
        Timber.d("NUSBANNER: set active page " + pageName);
        activePage = pageName;
    }

    /**
     * Null-safe wrapper around release, used whenever a banner leaves the cache.
     */
    private synchronized void releaseBanner(BannerDisplayInterface bannerDisplayInterface) {
        Timber.d("NUSBANNER: releasing banner");
        if (bannerDisplayInterface != null) {
            bannerDisplayInterface.release();
        }
    }

    public int getCacheSize() {
        return bannerMap.size();
    }

    @Override
    public String toString() {
        return "BannerManager{" +
                "activePage='" + activePage + '\'' +
                ", bannerMap=" + bannerMap +
                '}';
    }
}
