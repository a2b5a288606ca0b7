/*
 * Shows the validation message for one native ad field: it looks up that field's marker in the
 * validator's errors, formats the model with it and draws the text through a TextViewModel.
 */
package be.pellatix.advertising.banner.xandr.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import be.pellatix.advertising.banner.xandr.model.NativeAdModel
import be.pellatix.advertising.banner.xandr.util.FieldValidator
import be.pellatix.advertising.banner.xandr.util.FontHelper
import be.pellatix.advertising.banner.xandr.util.format

internal data class ValidationLabelViewModel(
    val nativeAdModel: NativeAdModel.ValidationLabel,
    val fieldValidator: FieldValidator,
    val alignment: TextAlign = TextAlign.Unspecified,
    private val fontHelper: FontHelper = FontHelper
) : NativeAdViewModel() {

    @Composable
    override fun ComposedView(modifier: Modifier) {
        // Because remember has no keys, the errors are read once on first composition and the same
        // value is kept across recompositions.
        val markers = remember {
            fieldValidator.errors
        }

        // If there is no marker for this errorId, nothing is drawn.
        markers[nativeAdModel.errorId]?.let { marker ->
            val text = nativeAdModel.format(marker)
            TextViewModel(nativeAdModel, text, alignment, fontHelper).ComposedView(
                modifier = modifier
            )
        }

    }
}
