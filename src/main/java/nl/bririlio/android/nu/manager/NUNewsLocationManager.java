package nl.bririlio.android.nu.manager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import nl.bririlio.android.nu.models.NUSectionModel;
import nl.bririlio.android.nu.models.config.NUConfigRegionSectionModel;

/**
 * <p>
 * The NUNewsLocationManager class handles regions for local news: initializing them, checking if they are in range.
 * </p>
 * <p>
 * In order to have the regionSectionModels initialized, the setRegions method must be called with the regions.
 * </p>
 * <p>
 * For checking if a certain SectionModel is in range, use the static method isSectionInRangeOfLocation().
 * </p>
 */
public class NUNewsLocationManager {

    private static NUNewsLocationManager sharedInstance;


    /**
     * Final list whose contents are replaced by setRegions.
     */
    private final ArrayList<NUConfigRegionSectionModel> regionSectionModels = new ArrayList<>();
    private boolean regionsLoaded = false;

    private WeakReference<NewsLocationInterface> listener = null;

    public static synchronized NUNewsLocationManager getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new NUNewsLocationManager();
        }
        return sharedInstance;
    }

    public static boolean isSectionInRangeOfLocation(NUSectionModel sectionModel) {
        // Only "region" sections with a geolocation qualify. Each check may refresh the cached
        // location in NULocationManager.
        return sectionModel != null
                && sectionModel.getGeolocation() != null
                && "region".equalsIgnoreCase(sectionModel.getType())
                && NULocationManager.getInstance().isInRange(sectionModel.getGeolocation(), sectionModel.getRadius());
    }

    /**
     * Whether the regions have been loaded.
     * @return whether the regions have been loaded.
     */
    public boolean areRegionsLoaded() {
        return this.regionsLoaded;
    }

    /**
     * Method to set the regions and notify the listener of the change.
     * @param regionSectionModels the regions.
     */
    public void setRegions(ArrayList<NUConfigRegionSectionModel> regionSectionModels) {
        // Copied into this list, so later changes to the argument have no effect. A null argument
        // throws at addAll after the list was cleared.
        this.regionSectionModels.clear();
        this.regionSectionModels.addAll(regionSectionModels);
        this.regionsLoaded = true;
        if (this.listener != null) {
            NewsLocationInterface listener = this.listener.get();
            if (listener != null) {
                // Called synchronously on the thread that called setRegions.
                listener.onRegionsLoaded();
            }
        }
    }

    /**
     * Get all currently in range section slugs as a comma separated string.
     * @return all in range SectionSlugs of the region sections as a comma separated string; or an empty string if there are no regionSectionModels loaded.
     */
    public String getSectionSlugsInRange() {
        if (!this.regionsLoaded) {
            return "";
        }

        StringBuilder inRangeSectionSlugs = new StringBuilder("");
        for (NUConfigRegionSectionModel sectionModel: this.regionSectionModels) {
            if (NULocationManager.getInstance().isInRange(sectionModel.getGeolocation(), sectionModel.getRadius())) {
                inRangeSectionSlugs.append(sectionModel.getSlug()).append(",");
            }
        }

        // Drops the trailing comma, for example "a,b," becomes "a,b".
        if (inRangeSectionSlugs.length() > 0) {
            inRangeSectionSlugs.setLength(inRangeSectionSlugs.length() - 1);
        }

        return inRangeSectionSlugs.toString();
    }

    /**
     * Method to set the NewsLocationInterface.
     * @param listener the NewsLocationInterface.
     */
    public void setNewsLocationListener(NewsLocationInterface listener) {
        // Passing null when no listener is set still stores an empty WeakReference, so no callback
        // fires.
        if (listener == null && this.listener != null) {
            this.listener.clear();
            this.listener = null;
        } else {
            // Held weakly, so the caller must keep its own reference for callbacks to arrive.
            this.listener = new WeakReference<>(listener);
        }
    }

    public interface NewsLocationInterface {
        void onRegionsLoaded();
    }
}
