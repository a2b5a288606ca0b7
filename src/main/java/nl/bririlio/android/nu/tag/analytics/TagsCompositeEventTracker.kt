/*
 * Fans each TagsTracker call out to every tracker in trackerList, which comes from
 * CompositeTrackerBase, so callers can report one event to several TagsTracker implementations
 * through a single object. Each method passes its arguments on unchanged and in the same order and
 * adds no logic of its own. With an empty list, a call does nothing.
 */
package nl.bririlio.android.nu.tag.analytics

import nl.bririlio.android.core.block.api2.model.article.Tag
import nl.bririlio.android.core.block.models.TagsEventCategory
import nl.bririlio.android.core.block.models.TagsEventType
import nl.bririlio.android.core.block.models.TagsMenuOption
import nl.bririlio.android.core.block.models.TagsPopupState
import nl.bririlio.android.nu.analytics.tracker.CompositeTrackerBase

class TagsCompositeEventTracker : CompositeTrackerBase<TagsTracker>(), TagsTracker {
    override fun openTagSettings() {
        // forEach calls the trackers in list order. An exception from one of them propagates, and
        // the trackers after it are not called.
        trackerList.forEach { it.openTagSettings() }
    }

    override fun closeTagSettings() {
        trackerList.forEach { it.closeTagSettings() }
    }

    override fun tapTagSettings(notificationState: Boolean, option: TagsMenuOption, tag: Tag) {
        trackerList.forEach { it.tapTagSettings(notificationState, option, tag) }
    }

    override fun tagSettingsConfirmationStateChanged(
        state: TagsPopupState,
        option: TagsMenuOption,
        tag: Tag
    ) {
        trackerList.forEach { it.tagSettingsConfirmationStateChanged(state, option, tag) }
    }

    override fun moreClicked(tagName: String) {
        trackerList.forEach { it.moreClicked(tagName) }
    }

    override fun addTagPopupStateChanged(
        category: TagsEventCategory,
        eventType: TagsEventType,
        state: TagsPopupState,
        tag: Tag
    ) {
        // The arguments go through untouched, so each tracker builds its own event from them.
        trackerList.forEach { it.addTagPopupStateChanged(category, eventType, state, tag) }
    }

    override fun addTagWithoutNotification(
        category: TagsEventCategory,
        eventType: TagsEventType,
        tag: Tag
    ) {
        trackerList.forEach { it.addTagWithoutNotification(category, eventType, tag) }
    }

    override fun addTagWithNotification(
        category: TagsEventCategory,
        eventType: TagsEventType,
        tag: Tag
    ) {
        trackerList.forEach { it.addTagWithNotification(category, eventType, tag) }
    }

    override fun unfollowTag(category: TagsEventCategory, eventType: TagsEventType, tag: Tag) {
        trackerList.forEach { it.unfollowTag(category, eventType, tag) }
    }
}
