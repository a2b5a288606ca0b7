package nl.bririlio.android.nu.ui.views

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import nl.bririlio.android.nu.models.NUUserQuestionModel

/**
 * A dialog that asks the user a question from a NUUserQuestionModel: its title, description and
 * up to four buttons (first, second, positive, cancel); a button shows only when its text is set.
 * Taps go to the QuestionOptionListener, cancel and dismiss to the QuestionDismissListener and the
 * back key to the QuestionOnBackListener.
 */
open class QuestionDialog : DialogFragment() {

    interface QuestionOptionListener {
        fun firstOptionSelected()
        fun secondOptionSelected()
        fun positiveOptionSelected()
        fun cancelOptionSelected()
    }

    interface QuestionDismissListener {
        fun onCancel()
        fun onDismiss()
    }

    fun interface QuestionOnBackListener {
        fun onBack()
    }

    private var questionOptionListener: QuestionOptionListener? = null
    private var questionDismissListener: QuestionDismissListener? = null
    private var questionOnBackListener: QuestionOnBackListener? = null

    fun setQuestionOptionListener(listener: QuestionOptionListener) {
        questionOptionListener = listener
    }

    fun setQuestionDismissListener(listener: QuestionDismissListener) {
        questionDismissListener = listener
    }

    fun setQuestionOnBackListener(listener: QuestionOnBackListener) {
        questionOnBackListener = listener
    }

    /**
     * Shows the dialog even after the activity's state was saved.
     */
    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = !requireArguments().getBoolean(ARG_MANDATORY)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val model = requireArguments().getSerializable(ARG_MODEL) as NUUserQuestionModel
        val layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        if (model.statusDrawable != 0) {
            layout.addView(ImageView(context).apply { setImageResource(model.statusDrawable) })
        }
        model.title?.let { layout.addView(TextView(context).apply { text = it }) }
        model.description?.let { layout.addView(TextView(context).apply { text = it }) }
        fun button(text: String?, onClick: (QuestionOptionListener) -> Unit) {
            if (text == null) return
            layout.addView(Button(context).apply {
                this.text = text
                setOnClickListener { questionOptionListener?.let(onClick) }
            })
        }
        button(model.firstButtonText) { it.firstOptionSelected() }
        button(model.secondButtonText) { it.secondOptionSelected() }
        button(model.positiveButtonText) { it.positiveOptionSelected() }
        button(model.cancelButtonText) { it.cancelOptionSelected() }
        return layout
    }

    // The click handlers of the older view_user_question_block layout's binding
    fun firstButtonClicked() { questionOptionListener?.firstOptionSelected() }
    fun secondButtonClicked() { questionOptionListener?.secondOptionSelected() }
    fun positiveButtonClicked() { questionOptionListener?.positiveOptionSelected() }
    fun cancelButtonClicked() { questionOptionListener?.cancelOptionSelected() }

    override fun onStart() {
        super.onStart()
        dialog?.setOnKeyListener { _, keyCode, event ->
            val back = keyCode == android.view.KeyEvent.KEYCODE_BACK &&
                event.action == android.view.KeyEvent.ACTION_UP && questionOnBackListener != null
            if (back) questionOnBackListener?.onBack()
            back
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        questionDismissListener?.onCancel()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        questionDismissListener?.onDismiss()
    }

    companion object {
        private const val ARG_MODEL = "model"
        private const val ARG_MANDATORY = "mandatory"

        /** The binding adapter of that layout: the drawable left of a button's text. */
        @JvmStatic
        fun setDrawableLeft(button: AppCompatButton, drawable: Int) {
            button.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
        }

        /**
         * Callers name their arguments in one of two forms: the model with its layout flags, or
         * the user question model with its image style and whether an answer is mandatory.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            model: NUUserQuestionModel? = null,
            bitKey: Int = 0,
            isBasicDialog: Boolean = true,
            isBasicLayout: Boolean = false,
            isValidateUserLayout: Boolean = false,
            userQuestionModel: NUUserQuestionModel? = null,
            imageStyle: Int = 0,
            mandatoryAction: Boolean = false,
            showProgressBar: Boolean = false,
            enableRotation: Boolean = false
        ): QuestionDialog = create(requireNotNull(model ?: userQuestionModel), mandatoryAction)

        private fun create(model: NUUserQuestionModel, mandatory: Boolean) = QuestionDialog().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_MODEL, model)
                putBoolean(ARG_MANDATORY, mandatory)
            }
        }
    }
}
