/*
 * Binds a text form field block to its input view and reports what the user types back to the
 * screen as events. bind first calls super.bind, then applies the field's settings, restores the
 * saved input and styles the entered text, and these helpers read the blockData property rather
 * than the bind argument. A TextWatcher registered once in init sends a FormInputChange event for
 * the current block on every text change. The hasUserInput flag is the only state shared between
 * bind and the watcher: bind lowers it around its own setText so that restored text is not
 * reported as new input.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import androidx.core.content.ContextCompat

import javax.inject.Inject

import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.FormInput
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.databinding.BlockFormElementTextBinding
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderXMLContract
import nl.nu.android.decorations.ViewHolderRootView
import nl.nu.android.theme.R
import nl.nu.android.ui.adapter.decoration.textview.FontDecoration
import nl.nu.android.ui.conversion.BffColorConverter
import nl.nu.android.ui.widget.background.BackgroundStyleData
import nl.nu.android.ui.widget.background.CornersSpecification
import nl.nu.android.ui.widget.background.Stroke
import nl.nu.android.ui.widget.background.applyBackgroundStyle
import nl.nu.performance.api.client.objects.ColorTheme
import nl.nu.performance.api.client.objects.FormElementBlock
import nl.nu.performance.api.client.objects.StyledText

class TextFormElementBlockViewHolder(
    view: ViewHolderRootView<BlockFormElementTextBinding>,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit
) : BlockDataXMLViewHolder<FormElementBlock, BlockData.FormElement.TextFormElement, BlockFormElementTextBinding>(
    view,
    eventHandler
) {

    /**
     * Starts true, so any edit is reported as input; only applyFlavor clears it, and only for the
     * short span around its own setText.
     */
    private var hasUserInput = true

    init {
        // The listener is added once per view holder, not per bind, so recycling a holder never
        // stacks watchers, and it reads blockData when it fires, so events carry the id of the
        // block bound at that moment.
        observeInput()
    }

    override fun bind(blockData: BlockData.FormElement.TextFormElement) {
        super.bind(blockData)
        view.innerView.run {
            applyFlavor(this)
            applyInputValueStyling(this)
        }
    }

    private fun applyFlavor(binding: BlockFormElementTextBinding) {
        // A missing maxlength means no limit: a maxlength of 140 gives 140, while null gives
        // Int.MAX_VALUE (2147483647).
        binding.maxLength = blockData.flavor.maxlength ?: Int.MAX_VALUE
        // With no placeholder the hint is set to empty text, which clears a hint left over from a
        // block this recycled holder showed before.
        binding.formElementInputField.hint = blockData.flavor.placeholderText?.text ?: ""
        // The hint color changes only when the converter returns a color, so without a resolvable
        // theme the holder keeps whatever hint color it already had.
        BffColorConverter.convertOptionalBffColorTheme(view.context, blockData.flavor.placeholderText?.colorTheme)?.apply {
            binding.formElementInputField.setHintTextColor(this)
        }
        // Without a border theme the background is not touched, so no frame is drawn for this
        // block.
        blockData.flavor.borderColorTheme?.let {
            binding.formElementInputField.applyBackgroundStyle(createContainerBackground(it))
        }

        //Suppress updates in binders
        hasUserInput = false
        // setText calls afterTextChanged synchronously. With the flag still true, restoring the
        // saved input would be reported back as a new user change. A field that shows it already
        // is left as it is, with its cursor.
        if (binding.formElementInputField.text.toString() != blockData.input) {
            binding.formElementInputField.setText(blockData.input)
        }
        // Raised again right after setText so that later typing is reported.
        hasUserInput = true
    }

    /**
     * Nothing changes when the block has no value; otherwise the text color comes from the block's
     * colorTheme and the font comes from the value itself.
     */
    private fun applyInputValueStyling(binding: BlockFormElementTextBinding) {
        blockData.block.value?.apply {
            BffColorConverter.convertOptionalBffColorTheme(view.context, blockData.block.colorTheme)?.apply {
                binding.formElementInputField.setTextColor(this)
            }
            binding.formElementInputField.setFont(this)
        }
    }

    private fun observeInput() {
        view.innerView.formElementInputField.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                // False only while bind writes the saved input, so programmatic restores send no
                // event.
                if (hasUserInput) {
                    // The block id appears twice: once inside the TextField input and once as the
                    // event's block id, both taken from the currently bound block.
                    eventHandler.invoke(ScreenEvent.BlockEvent.FormInputChange(
                        FormInput.TextField(blockData.block.id, s.toString()),
                        blockData.block.id
                    ))
                }
            }

            // Only the final text matters, so the per-character callbacks do nothing.
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

        })
    }

    /**
     * A frame with a transparent fill and a stroked outline: the stroke color comes from the
     * block's theme, falling back to the silver theme color if that theme cannot be resolved, the
     * stroke width comes from a dimension resource, and the corners come from
     * CornersSpecification(10).
     */
    private fun createContainerBackground(colorTheme: ColorTheme): BackgroundStyleData = BackgroundStyleData.Frame(
        backgroundColor = Color.TRANSPARENT,
        stroke = Stroke(
            color = BffColorConverter.convertBffColorTheme(
                view.context,
                colorTheme,
                fallback = ContextCompat.getColor(view.context, R.color.silver)
            ),
            widthPx = view.resources.getDimensionPixelSize(nl.nu.android.bff.presentation.R.dimen.default_background_stroke_width)
        ),
        corners = CornersSpecification(10)
    )

    /**
     * Builds a FontDecoration from the StyledText and applies it to this EditText.
     */
    private fun EditText.setFont(styledText: StyledText) =
        FontDecoration.createFontDecoration(context, styledText).decorate(this)

    /**
     * An injectable factory that links the block_form_element_text layout to this view holder's
     * constructor.
     */
    class Contract @Inject constructor() :
        ViewHolderXMLContract<FormElementBlock, BlockData.FormElement.TextFormElement, BlockFormElementTextBinding>() {

        override fun createViewHolder(
            view: ViewHolderRootView<BlockFormElementTextBinding>,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit
        ) =
            TextFormElementBlockViewHolder(view, eventHandler)

        override val layoutResource = nl.nu.android.bff.presentation.R.layout.block_form_element_text

    }

}
