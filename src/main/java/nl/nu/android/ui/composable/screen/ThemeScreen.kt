package nl.nu.android.ui.composable.screen

import android.content.Context
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.nu.android.bff.domain.models.actions.BffPresentationMode
import nl.nu.android.theme.R
import nl.nu.android.theme.ThemeHelper
import nl.nu.android.theme.compose.NUnlTheme
import nl.nu.android.theme.compose.ContainerColor
import nl.nu.android.theme.compose.ContentColor
import nl.nu.android.theme.compose.robotoRegularSmall
import nl.nu.android.theme.darktheme.DarkThemeOption
import nl.nu.android.ui.composable.toolbar.top.BffTopBar
import nl.nu.android.utility.images.ImageLoader

/**
 * Settings screen offering three dark theme options. Tapping a row or its radio button selects
 * that option and reports it, with the current Context, to onChangeTheme.
 */
@Composable
fun ThemeScreen(
    onClickBack: () -> Unit, onChangeTheme: (DarkThemeOption, Context) -> Unit, imageLoader: ImageLoader
) {
    val context = LocalContext.current
    // Read from ThemeHelper only when this composable first enters composition. After that the
    // selection changes only through the taps below, so a change made elsewhere will not show here
    // until the screen is composed again.
    val selectedOption = remember { mutableStateOf<DarkThemeOption>(ThemeHelper.getDarkThemeOption(context)) }
    val containerColor = MaterialTheme.colorScheme.ContainerColor
    val contentColor = MaterialTheme.colorScheme.ContentColor
    Scaffold(topBar = {
        BffTopBar(
            title = stringResource(R.string.settings_nightmode),
            onPreviousButtonClicked = onClickBack,
            imageLoader = imageLoader,
            presentationMode = BffPresentationMode.PUSH
        )
    }, containerColor = containerColor, contentColor = contentColor) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding)) {
            // Only the first row adds 16dp of top padding, which separates it from the top bar.
            // The other rows have bottom padding only, so the gap between rows stays 8dp.
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 8.dp)
                .clickable {
                    // Local state is set before the callback, so the radio selection updates at
                    // once whatever onChangeTheme does. The callback then receives the value just
                    // written.
                    selectedOption.value = DarkThemeOption.SYSTEM
                    onChangeTheme(
                        selectedOption.value,
                        context
                    )
                }, verticalAlignment = Alignment.CenterVertically) {
                Text(text = stringResource(R.string.settings_nightmode_system),
                    modifier = Modifier.padding(start = 20.dp),
                    style = MaterialTheme.typography.robotoRegularSmall)
                // The weighted spacer takes up the remaining width, which pushes the radio button
                // to the end edge.
                Spacer(modifier = Modifier.weight(1.0f))
                // With its own onClick the button handles taps on itself, so it repeats the row's
                // write and callback. Tapping the circle therefore does the same as tapping the
                // row.
                RadioButton(
                    selected = selectedOption.value == DarkThemeOption.SYSTEM, onClick = {
                        selectedOption.value = DarkThemeOption.SYSTEM
                        onChangeTheme(
                            selectedOption.value,
                            context
                        )
                    }, modifier = Modifier.padding(end = 8.dp)
                )
            }
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp)
                .clickable {
                    selectedOption.value = DarkThemeOption.MANUAL_LIGHT
                    onChangeTheme(
                        selectedOption.value,
                        context
                    )
                }, verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(R.string.settings_nightmode_manual_light),
                    modifier = Modifier.padding(start = 20.dp),
                    style = MaterialTheme.typography.robotoRegularSmall
                )
                Spacer(modifier = Modifier.weight(1.0f))
                RadioButton(
                    selected = selectedOption.value == DarkThemeOption.MANUAL_LIGHT, onClick = {
                        selectedOption.value = DarkThemeOption.MANUAL_LIGHT
                        onChangeTheme(
                            selectedOption.value,
                            context
                        )
                    }, modifier = Modifier.padding(end = 8.dp)
                )
            }
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp)
                .clickable {
                    selectedOption.value = DarkThemeOption.MANUAL_DARK
                    onChangeTheme(
                        selectedOption.value,
                        context
                    )
                }, verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(R.string.settings_nightmode_manual_dark),
                    modifier = Modifier.padding(start = 20.dp),
                    style = MaterialTheme.typography.robotoRegularSmall
                )
                Spacer(modifier = Modifier.weight(1.0f))
                RadioButton(
                    selected = selectedOption.value == DarkThemeOption.MANUAL_DARK, onClick = {
                        selectedOption.value = DarkThemeOption.MANUAL_DARK
                        onChangeTheme(
                            selectedOption.value,
                            context
                        )
                    }, modifier = Modifier.padding(end = 8.dp)
                )

            }
        }
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun WebViewTopBarPreview() {
    NUnlTheme {
        // The callbacks do nothing and the ImageLoader draws nothing, so the preview renders
        // without any real image loading or theme change.
        ThemeScreen({}, { darkThemeOption, context -> }, imageLoader = object : ImageLoader {
            @Composable
            override fun LocalNuImage(
                precheck: () -> View?,
                loadLambda: @Composable (() -> Unit) -> Unit,
                imageSource: String?,
                modifier: Modifier,
                contentDescription: String?,
                contentScale: ContentScale
            ) {
            }

        })
    }
}
