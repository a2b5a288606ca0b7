/*
 * Draws one tappable debug row from a DebugRowData: a tinted 24dp icon, then the title and, when
 * there is one, a description below it. Taps anywhere on the outer row go to the data's optional
 * onClick, and a ripple plays through a remembered interaction source. A preview composable draws
 * a row for each value from DebugRowDataProvider.
 */
package nl.bririlio.android.nu.debug.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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
import nl.bririlio.android.nu.debug.data.DebugRowData

@Composable
fun DebugClickableComposableRow(
    data: DebugRowData
) {
    // remember keeps the same interaction source across recompositions, so ripple and press state
    // are not lost each time the row redraws.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    val rippleEffect = ripple()

    // Keyed on data, so a new lambda is built only when the data object changes. If onClick is
    // null, the row still ripples on tap but nothing else happens.
    val onClick: () -> Unit = remember(data) { { data.onClick?.invoke() } }

    // The clickable sits on the outer row, so the inner row's 12dp vertical padding is part of the
    // touch area.
    Row(
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = rippleEffect,
            onClick = onClick
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 0.dp, vertical = 12.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title also serves as the icon's contentDescription, so screen readers read the
            // row's title for the image.
            Image(
                painter = painterResource(data.image),
                modifier = Modifier
                    .padding(start = 16.dp)
                    .size(24.dp),
                contentDescription = data.title,
                colorFilter = ColorFilter.tint(color = darkBlueGrey)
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
                // The description Text is added only when the description is non-null, so rows
                // without one show just the icon and title.
                data.description?.let { description ->
                    Text(
                        text = description,
                        modifier = Modifier
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        color = greyDark,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )
                }
            }
        }
    }
}

/**
 * The preview renders once for each value DebugRowDataProvider supplies.
 */
@Preview
@Composable
fun DebugClickableComposableRowPreview(
    @PreviewParameter(DebugRowDataProvider::class) data: DebugRowData
) {
    DebugClickableComposableRow(data = data)
}
