/*
 * Hosts the theme settings screen. It wraps ThemeScreen in NUnlTheme, sends back clicks to the
 * activity's back handling, and passes each chosen theme option to ThemeHelper.
 */
package nl.nu.android.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.nu.android.theme.ThemeHelper
import nl.nu.android.theme.compose.NUnlTheme
import nl.nu.android.ui.composable.screen.ThemeScreen
import nl.nu.android.utility.images.ImageLoader

@AndroidEntryPoint
class AppThemeSettingsActivity : Hilt_AppThemeSettingsActivity() {

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects the fields during super.onCreate, so imageLoader must not be read before
        // this call.
        super.onCreate(savedInstanceState)

        setContent {
            NUnlTheme {
                // The context passed to ThemeHelper comes from ThemeScreen with each option.
                ThemeScreen(
                    onClickBack = { super.onBackPressed() },
                    onChangeTheme = { option, context ->
                        ThemeHelper.setDarkTheme(option, context)
                    },
                    imageLoader = imageLoader,
                )
            }
        }
    }
}
