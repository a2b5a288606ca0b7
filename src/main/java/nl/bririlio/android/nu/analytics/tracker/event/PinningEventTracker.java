/*
 * Declares pinning callbacks: adding from an article or a pop-up, removing, and the pop-up's show,
 * cancel and decline outcomes.
 */
package nl.bririlio.android.nu.analytics.tracker.event;

import nl.bririlio.android.nu.analytics.tracker.Tracker;

public interface PinningEventTracker extends Tracker {

    void addFromArticle(String itemId);

    void addFromPopup(String itemId);

    void remove(String itemName);

    void declinePopup(String itemId);

    void showPopup(String itemId);

    void cancelPopup(String itemId);
}
