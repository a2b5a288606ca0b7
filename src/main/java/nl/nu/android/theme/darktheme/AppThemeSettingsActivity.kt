package nl.nu.android.theme.darktheme

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import nl.nu.android.theme.ThemeHelper
import nl.nu.android.theme.compose.NUnlTheme
import nl.nu.android.theme.compose.ThemeScreen

@AndroidEntryPoint
class AppThemeSettingsActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            NUnlTheme {
                // Back calls the superclass onBackPressed, bypassing any override in this class. A
                // selected option is passed to ThemeHelper.setDarkTheme with the context the
                // screen supplies.
                ThemeScreen(
                    onBackClick = { super.onBackPressed() },
                    onSelectableItemChange = { option, context ->
                        ThemeHelper.setDarkTheme(option, context)
                    },
                )
            }
        }
    }
}
