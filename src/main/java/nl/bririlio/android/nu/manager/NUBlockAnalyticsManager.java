/*
 * Singleton that reports blocks seen on screen to the event tracker of NUAnalyticsManager at most
 * once per slug. Nothing is reported unless the current section is "voorpagina". restart sets the
 * section and forgets which slugs were reported, while resetTrackedBlocks only forgets the slugs.
 * All three track methods share the shouldTrack check and record the slug after reporting.
 */
package nl.bririlio.android.nu.manager;

import java.util.ArrayList;
import java.util.List;

import nl.bririlio.android.nu.models.NUSectionModel;

public class NUBlockAnalyticsManager {

    private static NUBlockAnalyticsManager instance;
    /**
     * Slugs already reported since the last restart or reset; contains makes each lookup scan the
     * whole list.
     */
    private List<String> trackedBlocks = new ArrayList<>();
    private String section;

    private NUBlockAnalyticsManager() {
    }

    public String getSection() {
        return section;
    }

    public void restart(String section){
        this.section = section;
        trackedBlocks.clear();
    }

    public static NUBlockAnalyticsManager getInstance() {
        // Created on first use, with a null section until restart is called.
        if (instance == null)
            instance = new NUBlockAnalyticsManager();

        return instance;
    }

    public void trackBlock(NUSectionModel block, boolean isPinned) {
        if (shouldTrack(block)) {
            NUAnalyticsManager.getInstance().getEventTracker().blockVisibleOnScreen(block,isPinned);
            trackedBlocks.add(block.getSlug());
        }
    }

    public void trackMediaPartnerBlock(NUSectionModel block, String kicker, boolean isPinned){
        if (shouldTrack(block)) {
            NUAnalyticsManager.getInstance().getEventTracker().mediapartnerBlockVisibleOnScreen(block, kicker, isPinned);
            trackedBlocks.add(block.getSlug());
        }
    }


    public void trackRegionBlock(NUSectionModel block) {
        if (shouldTrack(block)) {
            NUAnalyticsManager.getInstance().getEventTracker().regionBlockVisibleOnScreen(block);
            trackedBlocks.add(block.getSlug());
        }
    }

    private boolean shouldTrack(NUSectionModel block){
        // Example: with section "voorpagina", a block with slug "sport" is reported once, and
        // later calls for "sport" are skipped until restart or resetTrackedBlocks.
        return block != null && "voorpagina".equals(section) && !trackedBlocks.contains(block.getSlug());
    }

    public void resetTrackedBlocks() {
        trackedBlocks.clear();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NUBlockAnalyticsManager that = (NUBlockAnalyticsManager) o;

        // Two instances are equal when their sections are equal; the tracked slugs are not
        // compared.
        return section.equals(that.section);
    }

    @Override
    public int hashCode() {
        return section.hashCode();
    }
}
