/*
 * Builds a question dialog for a tag the user already follows, offering to flip its notification
 * state or to unfollow it. newInstance packs the model from createModel into the arguments
 * together with the animation and cancel flags, under the same keys as TagSubscribeDialog.
 * createModel reads the tag's notification state from the tags manager once. That single value
 * decides both the first button's text and its icon, so the two always agree.
 */
package nl.bririlio.android.nu.tag.dialogs

import android.content.Context
import android.os.Bundle
import nl.bririlio.android.core.block.api2.model.article.Tag
import nl.bririlio.android.nu.R
import nl.bririlio.android.nu.di.LegacyNunlDependencyProvider
import nl.bririlio.android.nu.models.NUUserQuestionModel
import nl.bririlio.android.nu.theme.ThemeHelper
import nl.bririlio.android.nu.ui.views.QuestionDialog

class TagUpdateDialog : QuestionDialog() {
    companion object {
        fun newInstance(
            context: Context,
            tag: Tag,
            animationStyleId: Int,
            cancelable: Boolean,
            cancelActivity: Boolean
        ): TagUpdateDialog {

            val args = Bundle().apply {
                putSerializable("pinned_section_model", createModel(context, tag))
                putInt("animation_style", animationStyleId)
                putBoolean("cancelable", cancelable)
                putBoolean("cancel_activity", cancelActivity)
            }
            return TagUpdateDialog().apply {
                arguments = args
            }
        }

        private fun createModel(context: Context, tag: Tag): NUUserQuestionModel {
            val questionModel = NUUserQuestionModel()
            questionModel.title = context.getString(R.string.filter_update, tag.name)
            // The !! throws a NullPointerException if the dependency provider has not been set up
            // before the dialog is built.
            val hasNotification = LegacyNunlDependencyProvider.dependencies!!.tagsManager.get().hasNotification(tag.id)
            // The first button offers the opposite of the current state: with notifications on it
            // reads "off", otherwise "on".
            questionModel.firstButtonText = context.getString(
                if (hasNotification) R.string.filter_option_notification_off else R.string.filter_option_notification_on
            )
            // Dark mode picks the blue icons and light mode the white ones, and the icon matches
            // the action offered. For example, hasNotification true in light mode gives
            // ic_notification_off_white.
            val drawableRes = if (ThemeHelper.isDarkMode(context)) {
                if (hasNotification) R.drawable.ic_notification_off_blue else R.drawable.ic_notification_on_blue
            } else {
                if (hasNotification) R.drawable.ic_notification_off_white else R.drawable.ic_notification_on_white
            }
            questionModel.firstButtonDrawable = drawableRes
            // Unlike the subscribe dialog, the second button gets no drawable here.
            questionModel.secondButtonText = context.getString(R.string.filter_option_unfollow)
            questionModel.cancelButtonText = context.getString(R.string.filter_option_cancel)
            return questionModel
        }
    }
}
