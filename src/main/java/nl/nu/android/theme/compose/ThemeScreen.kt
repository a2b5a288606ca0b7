/*
 * Shows a settings screen where the user picks the dark theme option: follow the system, always
 * light or always dark. The starting choice is read from ThemeHelper for the current context and
 * kept in remembered local state. Tapping a row or its radio button sets that state, then passes
 * the option and the context to the caller's onChangeTheme. The screen itself stores nothing. A
 * preview at the end renders WebViewTopBar inside NUnlTheme.
 */
package nl.nu.android.theme.compose

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.nu.android.theme.R
import nl.nu.android.theme.ThemeHelper
import nl.nu.android.theme.darktheme.DarkThemeOption
import nl.nu.android.ui.view.webview.WebViewTopBar

/**
 * onClickBack runs when the back arrow icon is tapped. onChangeTheme runs on every tap of an
 * option, even when that option is already selected, because no handler compares the new value
 * with the old one.
 */
@Composable
fun ThemeScreen(
    onClickBack: () -> Unit,
    onChangeTheme: (DarkThemeOption, Context) -> Unit
) {
    // The context comes from the composition. It is used both to read the current option and as
    // the second argument to onChangeTheme.
    val context = LocalContext.current
    // The option is read again on each recomposition, but only the first read matters. remember
    // has no keys, so later changes in ThemeHelper do not move the selection while this screen
    // stays in the composition.
    val currenValue = ThemeHelper.getDarkThemeOption(context)
    // This local state alone decides which radio button shows as selected. Because it changes
    // before the callback runs, the new selection appears even if onChangeTheme does nothing.
    var state by remember { mutableStateOf(currenValue) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                modifier = Modifier.shadow(4.dp),
                navigationIcon = {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = stringResource(id = R.string.back),
                        modifier = Modifier.padding(start = 10.dp)
                            .clickable { onClickBack() },
                        tint = MaterialTheme.colorScheme.ContentColor
                    )
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.ContainerColor,
                    navigationIconContentColor = MaterialTheme.colorScheme.ContentColor,
                    titleContentColor = MaterialTheme.colorScheme.ContentColor,
                    actionIconContentColor = MaterialTheme.colorScheme.ContentColor
                )
            )
        },
        containerColor = MaterialTheme.colorScheme.ContainerColor,
        contentColor = MaterialTheme.colorScheme.ContentColor,
        content = { innerPadding ->
            Column(modifier = Modifier.padding(innerPadding)) {
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .padding(top = 16.dp, bottom = 8.dp)
                        .clickable {
                            // The state is set before the call, so the callback receives the new
                            // value. For example, tapping this row while MANUAL_DARK is selected
                            // passes (SYSTEM, context).
                            state = DarkThemeOption.SYSTEM
                            onChangeTheme(state, context)
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.settings_nightmode_system),
                        modifier = Modifier.padding(start = 20.dp),
                        style = robotoRegularSmall
                    )
                    // The weighted spacer takes up the free width, which pushes the radio button
                    // to the trailing edge of the full-width row.
                    Spacer(Modifier.weight(1f))
                    // Its onClick repeats the row's clickable action. Tapping the button or the
                    // rest of the row therefore gives the same result.
                    RadioButton(
                        selected = state == DarkThemeOption.SYSTEM,
                        onClick = {
                            state = DarkThemeOption.SYSTEM
                            onChangeTheme(state, context)
                        },
                        modifier = Modifier.padding(end = 8.dp)
                    )
                }
                // The top padding here is 0dp, not the 16dp of the first row. The 16dp gap appears
                // only above the first option, and the 8dp bottom padding separates each option
                // from the next.
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .padding(top = 0.dp, bottom = 8.dp)
                        .clickable {
                            state = DarkThemeOption.MANUAL_LIGHT
                            onChangeTheme(state, context)
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.settings_nightmode_manual_light),
                        modifier = Modifier.padding(start = 20.dp),
                        style = robotoRegularSmall
                    )
                    Spacer(Modifier.weight(1f))
                    RadioButton(
                        selected = state == DarkThemeOption.MANUAL_LIGHT,
                        onClick = {
                            state = DarkThemeOption.MANUAL_LIGHT
                            onChangeTheme(state, context)
                        },
                        modifier = Modifier.padding(end = 8.dp)
                    )
                }
                // This row follows the same pattern for MANUAL_DARK. A new option would need its
                // own row, with the value set in both the row handler and the radio handler.
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .padding(top = 0.dp, bottom = 8.dp)
                        .clickable {
                            state = DarkThemeOption.MANUAL_DARK
                            onChangeTheme(state, context)
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.settings_nightmode_manual_dark),
                        modifier = Modifier.padding(start = 20.dp),
                        style = robotoRegularSmall
                    )
                    Spacer(Modifier.weight(1f))
                    RadioButton(
                        selected = state == DarkThemeOption.MANUAL_DARK,
                        onClick = {
                            state = DarkThemeOption.MANUAL_DARK
                            onChangeTheme(state, context)
                        },
                        modifier = Modifier.padding(end = 8.dp)
                    )
                }
            }
        }
    )
}

/**
 * Renders WebViewTopBar with no-op refresh and navigation callbacks inside NUnlTheme for the IDE
 * preview.
 */
@Preview
@Composable
fun WebViewTopBarPreview() {
    NUnlTheme {
        WebViewTopBar(onClickRefresh = {}, onClickNavigation = {})
    }
}
