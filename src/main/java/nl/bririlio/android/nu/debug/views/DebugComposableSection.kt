/*
 * Draws a section heading as one bold 14sp line of text. It is padded 16dp at the sides, 24dp
 * above and 8dp below. A title that does not fit is cut to a single line.
 */
package nl.bririlio.android.nu.debug.views

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The title above a group of debug rows.
 */
@Composable
fun DebugComposableSection(
    title: String
) {
    Text(
        text = title,
        modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 8.dp),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        maxLines = 1
    )
}
