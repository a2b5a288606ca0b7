/*
 * Decides which back-end call a committed edit needs by diffing the preferences' current push
 * flag, tags and quiet time against the old values passed in. A single added or removed tag with
 * push enabled becomes a one-tag add or remove call; any other change falls back to the parent's
 * full sync or unregistration.
 */
package com.zallavex.spns.client.android;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

class SPNSSynchronizationOfChangeTask extends SPNSSynchronizationTask {

    private final boolean changesRequireFullSync;

    @NonNull
    private final Set<String> addedTags;

    @NonNull
    private final Set<String> removedTags;

    @Override
    @NonNull
    protected String getName() {
        return "Synchronization due to data changes";
    }

    SPNSSynchronizationOfChangeTask(
            @NonNull Context context, @NonNull SPNSPreferences preferences,
            boolean oldPushEnabled, @NonNull Set<String> oldTags, @Nullable SPNSQuietTime oldQuietTime) {
        super(context, preferences);

        boolean newPushEnabled = preferences.isPushEnabled();
        Set<String> newTags = preferences.getTags();
        SPNSQuietTime newQuietTime = preferences.getQuietTime();

        this.addedTags = difference(newTags, oldTags);
        this.removedTags = difference(oldTags, newTags);

        // Full sync is forced by a push toggle, quiet time appearing or disappearing (the XOR), a
        // changed quiet time, or more than one tag change in total; e.g. old {a}, new {b} gives
        // added {b} and removed {a}, a count of 2, so full sync.
        this.changesRequireFullSync = (newPushEnabled != oldPushEnabled)
                || (oldQuietTime == null) ^ (newQuietTime == null)
                || (newQuietTime != null && !newQuietTime.equals(oldQuietTime))
                || ((this.addedTags.size() + this.removedTags.size()) > 1);
    }

    @Override
    boolean shouldPerformSynchronization(@NonNull SPNSPreferences preferences) {
        return super.shouldPerformSynchronization(preferences)
                || this.changesRequireFullSync
                || !this.addedTags.isEmpty()
                || !this.removedTags.isEmpty();
    }

    @Override
    @NonNull
    SPNSApiCall<?> getSynchronizationApiCall(@NonNull Context context, @NonNull SPNSPreferences preferences)
            throws SPNSConfigurationException {
        // A one-tag call is only chosen while push is on; with push off the parent returns an
        // unregistration instead.
        if (!this.changesRequireFullSync && preferences.isPushEnabled()) {
            if (this.addedTags.size() == 1 && this.removedTags.isEmpty()) {
                String tag = get(this.addedTags);

                if (tag != null) {
                    return new SPNSTagAddApiCall(context, preferences, tag);
                }
            } else if (this.addedTags.isEmpty() && this.removedTags.size() == 1) {
                String tag = get(this.removedTags);

                if (tag != null) {
                    return new SPNSTagRemoveApiCall(context, preferences, tag);
                }
            }
        }

        return super.getSynchronizationApiCall(context, preferences);
    }

    @Override
    @Nullable
    SPNSApiCall<?> getNoActionApiCall(@NonNull Context context, @NonNull SPNSPreferences preferences) {
        // Nothing to do, there is nothing to transmit to SPNS back-end
        return null;
    }

    @NonNull
    private static <T> Set<T> difference(Set<T> set1, @NonNull Set<T> set2) {
        // Copies set1 so neither argument is modified; e.g. {a,b} minus {b,c} is {a}.
        Set<T> newSet = new HashSet<>(set1);
        newSet.removeAll(set2);
        return newSet;
    }

    @Nullable
    private static <T> T get(@NonNull Set<T> set) {
        Iterator<T> iterator = set.iterator();
        // Returns whichever element iterates first, which is the sole one where the callers have
        // checked for size one.
        return iterator.hasNext() ? iterator.next() : null;
    }

}
