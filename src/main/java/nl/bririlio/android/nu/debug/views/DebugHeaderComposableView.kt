/*
 * Draws a section header for the debug screens as bold 20sp text in the app's blue color resource,
 * with 16dp padding on all sides. A preview renders it once for each string from HeaderProvider.
 */
package nl.bririlio.android.nu.debug.views

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.bririlio.android.nu.R

@Composable
fun DebugHeaderComposableView(
    header: String
) {
    // maxLines = 1 keeps long headers to one line instead of wrapping.
    Text(
        text = header,
        modifier = Modifier.padding(16.dp),
        color = colorResource(R.color.blue),
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        maxLines = 1
    )
}

@Preview
@Composable
fun DebugHeaderComposableViewPreview(
    @PreviewParameter(HeaderProvider::class) header: String
) {
    DebugHeaderComposableView(header = header)
}
