/*
 * Handles clicks on tag section blocks. Clicks on read-more links, content items and tags go to an
 * optional callback, while the tag title's overflow menu leads to a popup and then a confirmation
 * dialog before any change is reported. The settings flow runs from onTagMenuClicked to the
 * popup's item listener to showDialog, whose buttons either report the confirmed change to the
 * callback or only record the choice. The tags manager supplies the tag and its notification
 * state, and the menu and dialog steps record analytics through the injected tracker. Because
 * tagClickCallback is a nullable var, callers may swap or clear it; when it is null, clicks are
 * still tracked but nothing acts on them.
 */
package nl.bririlio.android.nu.tag.viewholders

import android.content.DialogInterface
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import com.fenravo.android.core.util.BaseUtil
import javax.inject.Inject
import nl.bririlio.android.core.block.api2.model.article.Tag
import nl.bririlio.android.core.block.manager.TagsManager
import nl.bririlio.android.core.block.models.ContentItemViewModel
import nl.bririlio.android.core.block.models.ReadMoreBlock
import nl.bririlio.android.core.block.models.TagTitleBlock
import nl.bririlio.android.core.block.models.TagsEventCategory
import nl.bririlio.android.core.block.models.TagsEventType
import nl.bririlio.android.core.block.models.TagsMenuOption
import nl.bririlio.android.core.block.models.TagsPopupState
import nl.bririlio.android.core.section.SectionBlockClickHandler
import nl.bririlio.android.nu.R
import nl.bririlio.android.nu.dagger.NuInjectHelper
import nl.bririlio.android.nu.tag.analytics.TagsTracker
import nl.bririlio.android.nu.ui.DialogButton

class TagsBlockClickHandler(var tagClickCallback: TagClickCallback?) : SectionBlockClickHandler() {

    @Inject
    lateinit var eventTracker: TagsTracker

    @Inject
    lateinit var tagsManager: TagsManager

    /**
     * Injection runs in init, so both lateinit fields are filled before any click method can use
     * them. Reading them before injection would throw UninitializedPropertyAccessException.
     */
    init {
        NuInjectHelper.getInjectComponent().inject(this)
    }

    override fun onReadMoreBlockClicked(view: View, block: ReadMoreBlock) {
        tagClickCallback?.onTagReadMoreClicked(block)
        // Tracking happens after the callback, using the block's name passed through
        // BaseUtil.normalize.
        eventTracker.moreClicked(BaseUtil.normalize(block.name()))
    }

    override fun onTagMenuClicked(view: View, block: TagTitleBlock) {
        // If the tags manager does not know the slug, no popup is shown and nothing is tracked.
        val tag = tagsManager.get(block.slug)
        tag?.let { tagSafe ->
            val hasNotification = tagsManager.hasNotification(block.slug)
            // The popup is anchored to the clicked view, aligned to its end edge and styled by the
            // tags overflow popup attribute.
            val popupMenu = PopupMenu(
                view.context,
                view,
                Gravity.END,
                R.attr.overflowPopupMenuTagsStyle,
                0
            )

            popupMenu.inflate(R.menu.tag_toggle)
            // Only the notification toggle matching the current state stays visible
            popupMenu.menu.removeItem(
                if (hasNotification) {
                    R.id.tag_notification_subscribe
                } else {
                    R.id.tag_notification_unsubscribe
                }
            )
            // The remove entry's title is formatted with the tag name. The safe call skips this if
            // the inflated menu has no such item.
            popupMenu.menu.findItem(R.id.tag_remove)?.also { menuItem ->
                menuItem.title = view.context.resources.getString(R.string.tag_menu_remove, tag.name)
            }

            popupMenu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                override fun onMenuItemClick(item: MenuItem): Boolean {
                    // Each of the three known item ids maps to a menu option; any other id yields
                    // null.
                    val tagsMenuOption = when (item.itemId) {
                        R.id.tag_notification_subscribe -> TagsMenuOption.ENABLE_NOTIFICATION
                        R.id.tag_notification_unsubscribe -> TagsMenuOption.DISABLE_NOTIFICATION
                        R.id.tag_remove -> TagsMenuOption.REMOVE
                        else -> null
                    }

                    tagsMenuOption?.also {
                        showDialog(view, it, tagSafe, block.eventType, block.eventCategory)
                    }

                    // The listener returns true only for the three known items, marking the click
                    // as consumed. Other items are left to default handling.
                    return tagsMenuOption != null
                }
            })
            popupMenu.show()

            // The settings-opened event is recorded as soon as the popup is shown, whether or not
            // an option is picked later.
            eventTracker.openTagSettings()
        }
    }

    override fun onContentItemClicked(view: View?, block: ContentItemViewModel?) {
        // The base handler runs first, and then the callback is told about the same block.
        super.onContentItemClicked(view, block)

        tagClickCallback?.onContentItemClicked(block)
    }

    override fun onTagClicked(view: View, tag: Tag, type: TagsEventType, category: TagsEventCategory) {
        // Same order as for content items: base handling first, then the callback.
        super.onTagClicked(view, tag, type, category)

        tagClickCallback?.onTagClicked(view, tag, type, category)
    }

    /**
     * Shows a confirmation for the chosen option. Each option's branch sets the message and both
     * buttons. The positive button records OK and then reports the change; the negative button
     * records CANCEL and nothing else. For example, REMOVE shows filter_remove_confirm with the
     * tag's name and, on confirm, calls onTagDelete with the type and category from the clicked
     * title block.
     */
    internal fun showDialog(
        view: View,
        tagsMenuOption: TagsMenuOption,
        tag: Tag,
        type: TagsEventType,
        category: TagsEventCategory
    ) {
        // These defaults are overwritten by the matching branch. The buttons stay nullable, so the
        // builder calls below are skipped for any button left null.
        var messageResId = 0
        var negativeButton: DialogButton? = null
        var positiveButton: DialogButton? = null

        when (tagsMenuOption) {
            TagsMenuOption.ENABLE_NOTIFICATION -> {
                messageResId = R.string.filter_notification_confirm_enable
                negativeButton = DialogButton(R.string.filter_notification_confirm_cancel, negativeAction(tagsMenuOption, tag))
                positiveButton = DialogButton(R.string.filter_notification_confirm_ok, object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        eventTracker.tagSettingsConfirmationStateChanged(TagsPopupState.OK, tagsMenuOption, tag)
                        // Enabling reports registered = true, and the disable branch reports
                        // false.
                        tagClickCallback?.onTagRegisterChange(tag, true)
                    }
                })
            }
            TagsMenuOption.DISABLE_NOTIFICATION -> {
                messageResId = R.string.filter_notification_confirm_disable
                negativeButton = DialogButton(R.string.filter_notification_confirm_cancel, negativeAction(tagsMenuOption, tag))
                positiveButton = DialogButton(R.string.filter_notification_confirm_ok, object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        eventTracker.tagSettingsConfirmationStateChanged(
                            TagsPopupState.OK,
                            TagsMenuOption.DISABLE_NOTIFICATION,
                            tag
                        )
                        tagClickCallback?.onTagRegisterChange(tag, false)
                    }
                })
            }
            TagsMenuOption.REMOVE -> {
                messageResId = R.string.filter_remove_confirm
                negativeButton = DialogButton(R.string.filter_notification_confirm_cancel, negativeAction(tagsMenuOption, tag))
                positiveButton = DialogButton(R.string.filter_remove_confirm_ok, object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        eventTracker.tagSettingsConfirmationStateChanged(TagsPopupState.OK, TagsMenuOption.REMOVE, tag)
                        // Removal forwards the event type and category passed into showDialog.
                        tagClickCallback?.onTagDelete(tag, type, category)
                    }
                })
            }
        }

        AlertDialog.Builder(view.context).apply {
            // The message resource is formatted with the tag name.
            setMessage(view.context.getString(messageResId, tag.name))
            positiveButton?.apply {
                setPositiveButton(textResId, btnClick)
            }
            negativeButton?.apply {
                setNegativeButton(textResId, btnClick)
            }
            // Back presses and outside touches do not close the dialog, so the user normally
            // leaves through one of the two buttons.
            setCancelable(false)
            setOnDismissListener { }
            // A cancel is recorded as DECLINE, which is distinct from the CANCEL that the negative
            // button records.
            setOnCancelListener {
                eventTracker.tagSettingsConfirmationStateChanged(TagsPopupState.DECLINE, tagsMenuOption, tag)
            }
            create()
            show()
        }
    }

    /**
     * Builds the negative-button listener shared by all three options. It records CANCEL with the
     * option the dialog was opened for and changes no tag state.
     */
    private fun negativeAction(tagsMenuOption: TagsMenuOption, tag: Tag): DialogInterface.OnClickListener {
        return object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, i: Int) {
                eventTracker.tagSettingsConfirmationStateChanged(TagsPopupState.CANCEL, tagsMenuOption, tag)
            }
        }
    }

    /**
     * Receives the user's tag actions. The tag parameters of onTagDelete and onTagRegisterChange
     * are nullable, though showDialog always passes a non-null tag.
     */
    interface TagClickCallback {
        fun onContentItemClicked(block: ContentItemViewModel?)

        fun onTagReadMoreClicked(block: ReadMoreBlock?)

        fun onTagClicked(view: View?, tag: Tag, type: TagsEventType, category: TagsEventCategory)

        fun onTagDelete(tag: Tag?, type: TagsEventType, category: TagsEventCategory)

        fun onTagRegisterChange(tag: Tag?, registered: Boolean)
    }
}
