/*
 * Declares the tag analytics calls, from opening tag settings to following and unfollowing a tag.
 * SimpleTagsEventTracker turns each call into a logged event, and TagsCompositeEventTracker
 * forwards each call to a list of implementations.
 */
package nl.bririlio.android.nu.tag.analytics

import nl.bririlio.android.core.block.api2.model.article.Tag
import nl.bririlio.android.core.block.models.TagsEventCategory
import nl.bririlio.android.core.block.models.TagsEventType
import nl.bririlio.android.core.block.models.TagsMenuOption
import nl.bririlio.android.core.block.models.TagsPopupState
import nl.bririlio.android.nu.analytics.tracker.Tracker

interface TagsTracker : Tracker {
    fun openTagSettings()
    fun closeTagSettings()
    /**
     * SimpleTagsEventTracker writes notificationState into its action as an "on" or "off" suffix.
     */
    fun tapTagSettings(notificationState: Boolean, option: TagsMenuOption, tag: Tag)
    fun tagSettingsConfirmationStateChanged(state: TagsPopupState, option: TagsMenuOption, tag: Tag)
    fun moreClicked(tagName: String)
    fun addTagPopupStateChanged(category: TagsEventCategory, eventType: TagsEventType, state: TagsPopupState, tag: Tag)
    fun addTagWithoutNotification(category: TagsEventCategory, eventType: TagsEventType, tag: Tag)
    fun addTagWithNotification(category: TagsEventCategory, eventType: TagsEventType, tag: Tag)
    fun unfollowTag(category: TagsEventCategory, eventType: TagsEventType, tag: Tag)
}
