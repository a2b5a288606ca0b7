/*
 * Turns tag-related user actions into analytics events and hands each one to the injected
 * EventLogger. Every method builds a category, action and label, wraps them through
 * createFenravoKitEvent and sends the event at once, so no state is kept between calls. Settings,
 * popup and more-button events use the fixed "mijn-nu" category, while follow and unfollow events
 * take theirs from the caller.
 */
package nl.bririlio.android.nu.tag.analytics

import nl.bririlio.android.nu.analytics.skit.events.Event
import nl.bririlio.android.core.block.api2.model.article.Tag
import nl.bririlio.android.core.block.models.TagsEventCategory
import nl.bririlio.android.core.block.models.TagsEventType
import nl.bririlio.android.core.block.models.TagsMenuOption
import nl.bririlio.android.core.block.models.TagsPopupState
import nl.bririlio.android.nu.analytics.event.SKCustomEvent
import nl.bririlio.android.nu.analytics.log.EventLogger
import nl.bririlio.android.nu.analytics.util.AnalyticsUtil

class SimpleTagsEventTracker(
    private val logger: EventLogger
) : TagsTracker {
    override fun openTagSettings() {
        // Action and label are the same string here.
        logger.send(createFenravoKitEvent(CATEGORY_MIJN_NU, ACTION_OPEN_TAG_SETTING, ACTION_OPEN_TAG_SETTING))
    }

    override fun closeTagSettings() {
        // Action and label differ here: the action is close-tag-setting while the label is
        // cancel-tag-setting.
        logger.send(createFenravoKitEvent(CATEGORY_MIJN_NU, ACTION_CLOSE_TAG_SETTING, ACTION_CANCEL_TAG_SETTING))
    }

    /**
     * The action gets the notification state as a suffix, so true gives "tap-tag-setting_on" and
     * false gives "tap-tag-setting_off". The label joins the option's toString with the tag id
     * through AnalyticsUtil.
     */
    override fun tapTagSettings(notificationState: Boolean, option: TagsMenuOption, tag: Tag) {
        logger.send(
            createFenravoKitEvent(
                CATEGORY_MIJN_NU,
                String.format(ACTION_CHOOSE_TAG_OPTION, if (notificationState) LABEL_ON else LABEL_OFF),
                AnalyticsUtil.appendLabelWithNormalization(option.toString(), tag.id)
            )
        )
    }

    /**
     * The state enters the action through its toString, so renaming a TagsPopupState value changes
     * the action string that is sent.
     */
    override fun tagSettingsConfirmationStateChanged(state: TagsPopupState, option: TagsMenuOption, tag: Tag) {
        logger.send(
            createFenravoKitEvent(
                CATEGORY_MIJN_NU,
                String.format(ACTION_TAG_SETTING_CONFIRMATION, state),
                AnalyticsUtil.appendLabelWithNormalization(option.toString(), tag.id)
            )
        )
    }

    /**
     * Only the normalised tag name forms the label, and no tag id is attached.
     */
    override fun moreClicked(tagName: String) {
        logger.send(
            createFenravoKitEvent(
                CATEGORY_MIJN_NU,
                ACTION_MORE,
                AnalyticsUtil.normalizeLabel(tagName)
            )
        )
    }

    /**
     * Here the category argument only shapes the label through getLabel, and the event category
     * stays "mijn-nu".
     */
    override fun addTagPopupStateChanged(
        category: TagsEventCategory,
        eventType: TagsEventType,
        state: TagsPopupState,
        tag: Tag
    ) {
        logger.send(
            createFenravoKitEvent(
                CATEGORY_MIJN_NU,
                String.format(ACTION_ADDTAG_STATE, state.toString()),
                getLabel(category, eventType, tag)
            )
        )
    }

    /**
     * The caller's category becomes the event category through toString, and it also picks the
     * label form in getLabel.
     */
    override fun addTagWithoutNotification(
        category: TagsEventCategory,
        eventType: TagsEventType,
        tag: Tag
    ) {
        logger.send(
            createFenravoKitEvent(
                category.toString(),
                ACTION_ADDTAG_FOLLOW,
                getLabel(category, eventType, tag)
            )
        )
    }

    override fun addTagWithNotification(
        category: TagsEventCategory,
        eventType: TagsEventType,
        tag: Tag
    ) {
        logger.send(
            createFenravoKitEvent(
                category.toString(),
                ACTION_ADDTAG_FOLLOW_NOTIFICATION,
                getLabel(category, eventType, tag)
            )
        )
    }

    /**
     * Uses the same category and label handling as the two add methods, with the unfollow action.
     */
    override fun unfollowTag(category: TagsEventCategory, eventType: TagsEventType, tag: Tag) {
        logger.send(
            createFenravoKitEvent(
                category.toString(),
                ACTION_ADDTAG_UNFOLLOW,
                getLabel(category, eventType, tag)
            )
        )
    }

    /**
     * For MIJNNU the label joins the event type and the tag id, and for every other category it is
     * the tag id alone. Both forms pass through normalizeLabel.
     */
    private fun getLabel(category: TagsEventCategory, eventType: TagsEventType, tag: Tag): String {
        return AnalyticsUtil.normalizeLabel(
            if (category == TagsEventCategory.MIJNNU)
                AnalyticsUtil.append(eventType.toString(), tag.id)
            else
                tag.id
        )
    }

    /**
     * Keeps the category, action, label argument order for SKCustomEvent in one place, since every
     * send in this class goes through it.
     */
    private fun createFenravoKitEvent(category: String, action: String, label: String): Event {
        return SKCustomEvent(category, action, label)
    }

    private val CATEGORY_MIJN_NU = "mijn-nu"

    // Event values
    private val ACTION_OPEN_TAG_SETTING = "open-tag-setting"
    private val ACTION_CANCEL_TAG_SETTING = "cancel-tag-setting"
    private val ACTION_CLOSE_TAG_SETTING = "close-tag-setting"
    /**
     * Values containing %s are templates that String.format fills in the methods above.
     */
    private val ACTION_CHOOSE_TAG_OPTION = "tap-tag-setting_%s"
    private val ACTION_TAG_SETTING_CONFIRMATION = "tag-setting-confirmation-%s"
    private val ACTION_MORE = "more-button"
    private val ACTION_ADDTAG_STATE = "addtag-%s"
    private val ACTION_ADDTAG_FOLLOW = "addtag-follow"
    private val ACTION_ADDTAG_FOLLOW_NOTIFICATION = "addtag-follow-with-notification"
    private val ACTION_ADDTAG_UNFOLLOW = "addtag-unfollow"

    private val LABEL_DISABLE_NOTIFICATION = "disable_notification_%s"
    private val LABEL_ENABLE_NOTIFICATION = "enable_notification_%s"
    private val LABEL_REMOVE_TAG = "remove-tag_%s"
    private val LABEL_ON = "on"
    private val LABEL_OFF = "off"
}
