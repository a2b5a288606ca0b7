/*
 * Contract for reporting a click on a snackbar action by item and button name.
 */
package nl.bririlio.android.nu.analytics.tracker.event;

import nl.bririlio.android.nu.analytics.tracker.Tracker;

public interface SnackbarEventTracker extends Tracker {
    void clickSnackbarAction(String itemName, String buttonName);
}
