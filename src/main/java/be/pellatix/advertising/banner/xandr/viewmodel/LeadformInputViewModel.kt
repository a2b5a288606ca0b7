/*
 * Renders one lead form text field for a native ad, driven by a LeadformInput model for styling
 * and a shared LeadformState for storage. The field starts from the value already stored under
 * fieldName and writes every edit, typed or autofilled, back under that same name. Its border and
 * text colors switch to the model's error style while the validator reports errors for the model's
 * validation id. The rendered TextField draws its own rounded border, clip and padding in place of
 * the default underline.
 */
package be.pellatix.advertising.banner.xandr.viewmodel

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import be.pellatix.advertising.banner.enrichments.LeadformState
import be.pellatix.advertising.banner.xandr.model.NativeAdModel
import be.pellatix.advertising.banner.xandr.util.FieldValidator
import be.pellatix.advertising.banner.xandr.util.InputHelper
import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * Holds what ComposedView needs: the input model, the shared form state, the validator whose
 * errors drive error styling, the placeholder text, the storage key and the test tag.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("LongParameterList")
internal class LeadformInputViewModel(
    private val nativeAdModel: NativeAdModel.LeadformInput,
    private val leadformState: LeadformState,
    private val fieldValidator: FieldValidator,
    private var placeholder: String,
    private val fieldName: String,
    private val testTag: String,
) : NativeAdViewModel() {

    @Suppress("CyclomaticComplexMethod")
    @Composable
    override fun ComposedView(modifier: Modifier) {
        // The stored value is read once when the field enters composition, and local edits then
        // survive recomposition; later changes to the stored value are not read back into the
        // field.
        var valueState by remember {
            mutableStateOf(
                TextFieldValue(
                    leadformState.getStringValue(fieldName).value,
                ),
            )
        }
        // The errors object is captured once and read again on each recomposition.
        val errors = remember { fieldValidator.errors }
        // Corner radius converted to pixels for the pixel-based shape overload
        val componentRadius = with(LocalDensity.current) {
            // The radius drops any fraction before the unit conversion, so 4.7 becomes 4 dp, which
            // is 8 px at density 2.0.
            Dp(nativeAdModel.cornerRadius.toInt().toFloat()).toPx()
        }
        // This is false when the model has no validation id or the validator has no entry for it,
        // and true only for a non-empty entry.
        val isError = nativeAdModel.validation?.id?.let { errors[it]?.isNotEmpty() } ?: false
        val currentBorderColor =
            if (isError == true) {
                // An error style without its own border color keeps the normal border.
                nativeAdModel.onError?.borderColor ?: nativeAdModel.borderColor
            } else {
                nativeAdModel.borderColor
            }
        // The error text color also colors the placeholder and label below, falling back to the
        // normal text color.
        val currentTextColor =
            if (isError == true) {
                nativeAdModel.onError?.color ?: nativeAdModel.textColor
            } else {
                nativeAdModel.textColor
            }
        // The options are rebuilt only when the input type changes, and the keyboard action is
        // always forced to Next.
        val keyboardOptions = remember(nativeAdModel.inputType) {
            InputHelper.keyboardOptions(nativeAdModel.inputType).copy(
                imeAction = ImeAction.Next,
            )
        }
        // A null result means the field gets no autofill modifier below.
        val autofillType = remember(nativeAdModel.autofillType) {
            InputHelper.autofillContentType(
                nativeAdModel.autofillType,
            )
        }
        // The order matters: the outer padding spaces the field from its neighbours, the border
        // and clip share one rounded shape so the background stays inside the corners, and the
        // inner padding keeps text off the border.
        val componentModifier = modifier
            .padding(
                start = Dp(nativeAdModel.padding.left.toFloat()),
                top = Dp(nativeAdModel.padding.top.toFloat()),
                end = Dp(nativeAdModel.padding.right.toFloat()),
                bottom = Dp(nativeAdModel.padding.bottom.toFloat()),
            )
            .border(
                width = Dp(nativeAdModel.borderWidth),
                color = buildColor(currentBorderColor),
                shape = RoundedCornerShape(componentRadius),
            ).clip(RoundedCornerShape(componentRadius))
            .padding(
                start = Dp(nativeAdModel.innerPadding.left.toFloat()),
                top = Dp(nativeAdModel.innerPadding.top.toFloat()),
                end = Dp(nativeAdModel.innerPadding.right.toFloat()),
                bottom = Dp(nativeAdModel.innerPadding.bottom.toFloat()),
            ).run {
                // With no autofill type, the chain stays unchanged via the elvis branch.
                autofillType?.let {
                    // The callback is remembered per view model, and it puts the cursor at the end
                    // of the filled text, for example at position 5 for a five-letter value.
                    val onAutofillChange = remember(this@LeadformInputViewModel) {
                        { text: String ->
                            valueState = TextFieldValue(text = text, selection = TextRange(text.length))
                            // Autofilled text is stored exactly as typed text is.
                            leadformState.updateData(fieldName, valueState.text)
                        }
                    }
                    then(
                        with(InputHelper) { Modifier.autofill(autofillType, onAutofillChange) },
                    )
                } ?: this
            }
            .testTag(testTag)
        // Equal min and max line counts give the field a fixed height, and the indicator colors
        // are transparent so only the custom border shows.
        TextField(
            value = valueState,
            onValueChange = remember(this@LeadformInputViewModel) {
                { input ->
                    valueState = input
                    // Only the text is stored; the selection stays in local state.
                    leadformState.updateData(fieldName, valueState.text)
                }
            },
            modifier = componentModifier,
            placeholder = {
                Text(
                    placeholder,
                )
            },
            keyboardOptions = keyboardOptions,
            maxLines = nativeAdModel.lineCount,
            minLines = nativeAdModel.lineCount,
            colors = TextFieldDefaults.colors(
                focusedTextColor = buildColor(currentTextColor),
                unfocusedTextColor = buildColor(currentTextColor),
                focusedSupportingTextColor = buildColor(currentTextColor),
                unfocusedSupportingTextColor = buildColor(currentTextColor),
                focusedLabelColor = buildColor(currentTextColor),
                unfocusedLabelColor = buildColor(currentTextColor),
                focusedPlaceholderColor = buildColor(currentTextColor),
                unfocusedPlaceholderColor = buildColor(currentTextColor),
                focusedContainerColor = buildColor(nativeAdModel.backgroundColor),
                unfocusedContainerColor = buildColor(nativeAdModel.backgroundColor),
                focusedIndicatorColor = ComposeColor.Transparent,
                unfocusedIndicatorColor = ComposeColor.Transparent,
                disabledIndicatorColor = ComposeColor.Transparent,
            ),
        )
    }
}
