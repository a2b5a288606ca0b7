/*
 * Shows the night-mode settings title as a text label in the theme's primary colour, with the
 * robotoMediumBlack style.
 */
package nl.nu.android.theme.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nl.nu.android.theme.R

@Composable
private fun ThemeScreenLambda1() {
    // Start padding follows layout direction, so the 24dp indent sits on the right in
    // right-to-left locales.
    Text(
        text = stringResource(R.string.settings_nightmode),
        modifier = Modifier.padding(start = 24.dp),
        color = MaterialTheme.colorScheme.primary,
        style = robotoMediumBlack,
    )
}
