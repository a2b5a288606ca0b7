/*
 * Fans each snackbar action click out to every tracker in the list supplied by
 * CompositeTrackerBase, passing the same item and button names to each in list order.
 */
package nl.bririlio.android.nu.analytics.tracker.event;

import nl.bririlio.android.nu.analytics.tracker.CompositeTrackerBase;

public class CompositeSnackbarEventTracker extends CompositeTrackerBase<SnackbarEventTracker>
        implements SnackbarEventTracker {

    @Override
    public void clickSnackbarAction(String itemName, String buttonName) {
        for (SnackbarEventTracker tracker : getTrackerList()) {
            tracker.clickSnackbarAction(itemName, buttonName);
        }
    }

}
