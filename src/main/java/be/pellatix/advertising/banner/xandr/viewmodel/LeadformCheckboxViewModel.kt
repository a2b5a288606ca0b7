/*
 * Renders one leadform checkbox whose checked value is read from LeadformState by field name, with
 * defaultValue as the fallback. Each toggle is written back to that state rather than held
 * locally. The border color switches to the model's onError color while FieldValidator reports
 * errors under the model's validation id.
 */
package be.pellatix.advertising.banner.xandr.viewmodel

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CheckboxColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp

import be.pellatix.advertising.banner.enrichments.LeadformState
import be.pellatix.advertising.banner.xandr.model.Color
import be.pellatix.advertising.banner.xandr.model.NativeAdModel
import be.pellatix.advertising.banner.xandr.util.FieldValidator

/**
 * ViewModel for displaying leadformCheckbox Content of a [NativeAdModel]
 *
 * @constructor
 * @param nativeAdModel The [NativeAdModel.LeadformCheckbox] to build the View from.
 * @param leadformState The [LeadformState] to observe changes in input values.
 * @param fieldValidator The [FieldValidator] to validate the checkbox field
 * @param defaultValue The default value of the checkbox.
 * @param fieldName The name of the checkbox field
 */
class LeadformCheckboxViewModel(
    private val nativeAdModel: NativeAdModel.LeadformCheckbox,
    private val leadformState: LeadformState,
    private val fieldValidator: FieldValidator,
    private var defaultValue: Boolean,
    private val fieldName: String,
    private val testTag: String,
) : NativeAdViewModel() {

    @Composable
    override fun ComposedView(modifier: Modifier) {
        // remember keeps the first object returned for this field, so later changes reach the
        // checkbox only through its value, not through a fresh lookup.
        val checked = remember { leadformState.getBooleanValue(fieldName, defaultValue) }
        val validationErrors = remember { fieldValidator.errors }

        val density = LocalDensity.current
        // The radius is truncated to a whole dp before converting, e.g. 4.7 becomes 4dp, which is
        // 8px at density 2.
        val cornerRadiusPX = with(density) { Dp(nativeAdModel.cornerRadius.toInt().toFloat()).toPx() }

        // True only when the model has a validation id and the errors map holds a non-empty list
        // under it; a missing id or entry gives false.
        val isError = nativeAdModel.validation?.id?.let { validationErrors[it]?.isNotEmpty() } ?: false

        // Falls back to the normal border color when there is no error or no onError color is set.
        val boxBorderColor = (if (isError) nativeAdModel.onError?.borderColor else null) ?: nativeAdModel.borderColor

        // The new value goes only to leadformState, so the box shows it only once that state
        // reports the change.
        val onCheckChanged: (Boolean) -> Unit = { newValue ->
            leadformState.updateData(fieldName, newValue)
        }

        Checkbox(
            modifier = modifier
                .padding(
                    start = Dp(nativeAdModel.padding.left.toFloat()),
                    top = Dp(nativeAdModel.padding.top.toFloat()),
                    end = Dp(nativeAdModel.padding.right.toFloat()),
                    bottom = Dp(nativeAdModel.padding.bottom.toFloat())
                )
                .clip(RoundedCornerShape(cornerRadiusPX))
                .testTag(testTag),
            checked = checked.value,
            onCheckedChange = onCheckChanged,
            colors = checkBoxColors(boxBorderColor),
        )
    }

    @Composable
    private fun checkBoxColors(borderColor: Color): CheckboxColors {
        // Both states share one color, so the error color shows whether checked or not.
        return CheckboxDefaults.colors(
            checkedColor = buildColor(borderColor),
            uncheckedColor = buildColor(borderColor)
        )
    }
}
