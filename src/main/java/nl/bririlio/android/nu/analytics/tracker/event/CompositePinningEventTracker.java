/*
 * Fans each pinning callback out to every tracker from getTrackerList, in list order, with the
 * arguments unchanged. An empty list means no tracker receives the event.
 */
package nl.bririlio.android.nu.analytics.tracker.event;

import nl.bririlio.android.nu.analytics.tracker.CompositeTrackerBase;

public class CompositePinningEventTracker extends CompositeTrackerBase<PinningEventTracker> implements PinningEventTracker {

    @Override
    public void addFromArticle(String itemId) {
        for (PinningEventTracker tracker : getTrackerList()) {
            tracker.addFromArticle(itemId);
        }
    }

    @Override
    public void addFromPopup(String itemId) {
        for (PinningEventTracker tracker : getTrackerList()) {
            tracker.addFromPopup(itemId);
        }
    }

    @Override
    public void remove(String itemName) {
        for (PinningEventTracker tracker : getTrackerList()) {
            tracker.remove(itemName);
        }
    }

    @Override
    public void declinePopup(String itemId) {
        for (PinningEventTracker tracker : getTrackerList()) {
            tracker.declinePopup(itemId);
        }
    }

    @Override
    public void showPopup(String itemId) {
        for (PinningEventTracker tracker : getTrackerList()) {
            tracker.showPopup(itemId);
        }
    }

    @Override
    public void cancelPopup(String itemId) {
        for (PinningEventTracker tracker : getTrackerList()) {
            tracker.cancelPopup(itemId);
        }
    }
}
