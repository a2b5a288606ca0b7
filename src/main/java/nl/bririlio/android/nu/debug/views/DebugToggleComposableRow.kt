/*
 * Draws one debug settings row from a DebugRowData.Toggle: a tinted icon, a title with an optional
 * description, and a trailing switch. The switch keeps its own remembered checked state, seeded
 * from data.isChecked, and calls data.onClick after each flip. The preview function draws the row
 * once per sample from DebugRowDataToggleProvider.
 */
package nl.bririlio.android.nu.debug.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.nu.android.theme.compose.darkBlueGrey
import nl.nu.android.theme.compose.greyDark
import nl.nu.android.theme.compose.lightGrey
import nl.bririlio.android.nu.debug.data.DebugRowData

@Composable
fun DebugToggleComposableRow(data: DebugRowData.Toggle) {
    // The row adds only vertical padding; the side insets come from the icon's start padding and
    // the switch's end padding.
    Row(
        modifier = Modifier
            .padding(horizontal = 0.dp, vertical = 8.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title doubles as the icon's content description, and the tint gives the drawable the
        // title text's colour.
        Image(
            painter = painterResource(data.image),
            contentDescription = data.title,
            modifier = Modifier
                .padding(start = 16.dp)
                .size(24.dp),
            colorFilter = ColorFilter.tint(
                darkBlueGrey
            ),
        )

        Column(
            modifier = Modifier
                .padding(start = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = data.title,
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                color = darkBlueGrey,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )

            // A null description drops the second line, leaving the title alone at the top of the
            // column.
            data.description?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    color = greyDark,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        }

        // This weighted spacer takes all leftover width, which pushes the switch to the end edge
        // whatever the text length.
        Spacer(modifier = Modifier.weight(1f))

        // Because remember has no key, the state is seeded only once per composition, so a later
        // change to data.isChecked for this row does not reset it.
        var checked by remember { mutableStateOf(data.isChecked) }

        // Local state is updated before onClick runs; onClick gets no argument, so callers learn
        // that a flip happened but not its new value.
        Switch(
            checked = checked,
            onCheckedChange = {
                checked = it
                data.onClick?.invoke()
            },
            modifier = Modifier
                .align(alignment = Alignment.CenterVertically)
                .padding(end = 16.dp),
            colors = SwitchDefaults.colors(checkedThumbColor = lightGrey, checkedTrackColor = darkBlueGrey)
        )
    }
}

@Preview
@Composable
fun DebugToggleComposableRowPreview(
    @PreviewParameter(DebugRowDataToggleProvider::class) data: DebugRowData.Toggle
) {
    DebugToggleComposableRow(data = data)
}
