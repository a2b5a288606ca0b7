/*
 * Sends each block impression to every tracker returned by getTrackerList, calling them one after
 * another in the list's iteration order.
 */
package nl.bririlio.android.nu.analytics.tracker.impression;

import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.nu.analytics.tracker.CompositeTrackerBase;

public class CompositeImpressionTracker extends CompositeTrackerBase<ImpressionTracker> implements ImpressionTracker {

	@Override
	public void trackImpression(Block block) {
		for (ImpressionTracker tracker : getTrackerList()) {
			tracker.trackImpression(block);
		}
	}
}
