/*
 * Wraps the Material 3 horizontal divider as a composable, with a preview that draws it inside the
 * app theme at 1 dp thickness.
 */
package nl.nu.android.ui.view

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nl.nu.android.theme.compose.NUnlTheme

@Composable
fun DividerBlockComposable(
	modifier: Modifier = Modifier,
	thickness: Dp = DividerDefaults.Thickness,
	color: Color = DividerDefaults.color
) {

	// Arguments are passed by position, so their order must match HorizontalDivider's modifier,
	// thickness and color parameters.
	HorizontalDivider(modifier, thickness, color)
}

@NUnlPreviews
@Composable
fun DividerBlockViewHolderPreview() {
	NUnlTheme {
		DividerBlockComposable(
			thickness = 1.dp,
			color = DividerDefaults.color
		)
	}
}
