/*
 * Builds a question dialog that asks whether to follow a tag with notifications on or off.
 * newInstance calls createModel once and puts the model, the animation style and both cancel flags
 * into the dialog's arguments, using the same keys as TagUpdateDialog.
 */
package nl.bririlio.android.nu.tag.dialogs

import android.content.Context
import android.os.Bundle
import nl.bririlio.android.nu.R
import nl.bririlio.android.nu.models.NUUserQuestionModel
import nl.bririlio.android.nu.theme.ThemeHelper
import nl.bririlio.android.nu.ui.views.QuestionDialog

class TagSubscribeDialog : QuestionDialog() {
    companion object {

        fun newInstance(
            context: Context,
            tag: String,
            animationStyleId: Int,
            cancelable: Boolean,
            cancelActivity: Boolean
        ): TagSubscribeDialog {

            // All settings travel in the arguments Bundle rather than in constructor parameters.
            // The model goes in through putSerializable, so NUUserQuestionModel is stored as a
            // Serializable.
            val args = Bundle().apply {
                putSerializable("pinned_section_model", createModel(context, tag))
                putInt("animation_style", animationStyleId)
                putBoolean("cancelable", cancelable)
                putBoolean("cancel_activity", cancelActivity)
            }
            return TagSubscribeDialog().apply {
                arguments = args
            }
        }

        private fun createModel(context: Context, tag: String): NUUserQuestionModel {
            val questionModel = NUUserQuestionModel()
            // The raw tag string fills the placeholder of the header text.
            questionModel.title = context.getString(R.string.filter_add_header, tag)
            questionModel.firstButtonText = context.getString(R.string.filter_option_notification_on)
            // The icon tint follows the theme. In dark mode this button gets the blue "on" icon
            // and the second button the white "off" icon; light mode swaps the tints.
            questionModel.firstButtonDrawable =
                if (ThemeHelper.isDarkMode(context)) R.drawable.ic_notification_on_blue else R.drawable.ic_notification_on_white
            questionModel.secondButtonText = context.getString(R.string.filter_option_notification_off)
            questionModel.secondButtonDrawable =
                if (ThemeHelper.isDarkMode(context)) R.drawable.ic_notification_off_white else R.drawable.ic_notification_off_blue
            questionModel.cancelButtonText = context.getString(R.string.filter_option_cancel)
            return questionModel
        }
    }
}
