/*
 * Synchronization task for a committed edit. The constructor compares the values stored in the
 * preferences at that moment with the values passed in, and records which tags are only on one
 * side and whether anything else differs. Any difference at all makes shouldPerformSynchronization
 * true, even when the base class's checks would skip.
 */
package com.welvelin.dpns.client.android;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

class DPNSSynchronizationOfChangeTask extends DPNSSynchronizationTask {

	private final boolean changesRequireFullSync;
	private final Set<String> addedTags;
	private final Set<String> removedTags;

	DPNSSynchronizationOfChangeTask(Context context,
			DPNSPreferences preferences, boolean newPushEnabled,
			boolean newInAppEnabled, Set<String> newTags, DPNSQuietTime newQuietTime) {
		super(context, preferences);
		boolean pushEnabled = preferences.isPushEnabled();
		boolean inAppEnabled = preferences.isInAppEnabled();
		Set<String> tags = preferences.getTags();
		DPNSQuietTime quietTime = preferences.getQuietTime();

		addedTags = difference(tags, newTags);
		removedTags = difference(newTags, tags);

		// Full-sync is flagged for a change in push or in-app, for quiet time appearing,
		// disappearing or changing, or for more than one tag differing. A single added tag sets
		// only addedTags, yet it still leads to a sync below.
		changesRequireFullSync = pushEnabled != newPushEnabled
				|| inAppEnabled != newInAppEnabled
				|| (quietTime == null ^ newQuietTime == null)
				|| (quietTime != null && !quietTime.equals(newQuietTime))
				|| addedTags.size() + removedTags.size() > 1;
	}

	@Override
	protected String getName() {
		return "Synchronization due to data changes";
	}

	@Override
	boolean shouldPerformSynchronization(DPNSPreferences preferences) {
		return super.shouldPerformSynchronization(preferences)
				|| changesRequireFullSync
				|| !(addedTags.isEmpty() && removedTags.isEmpty());
	}

	@Override
	DPNSApiCall<?> getNoActionApiCall(Context context, DPNSPreferences preferences) {
		// Null means no call is made when nothing changed and the base check also says no.
		return null;
	}

	/**
	 * Returns a new set of the elements of left that are not in right, compared case-sensitively.
	 * Both inputs are left unchanged.
	 */
	private static <T> Set<T> difference(Set<T> left, Set<T> right) {
		Set<T> difference = new HashSet<T>(left);
		difference.removeAll(right);
		return difference;
	}

}
