/*
 * Calls ThemeScreen with callbacks that do nothing on back or theme change.
 */
package nl.nu.android.theme.compose

import androidx.compose.runtime.Composable

@Composable
private fun ThemeScreenLambda2() {
    ThemeScreen(
        onClickBack = {},
        onChangeTheme = { _, _ -> },
    )
}
