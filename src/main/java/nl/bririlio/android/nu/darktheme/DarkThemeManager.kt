package nl.bririlio.android.nu.darktheme

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Handles the (dark) theme setting for the app
 */
class DarkThemeManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Lazy, so the preferences file is opened on first use rather than at injection.
     */
    private val preferences: SharedPreferences by lazy { context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE) }

    val darkThemeOption: DarkThemeOption
        get() {
            val systemNightMode = preferences.getBoolean(KEY_SYSTEM, false)
            val manualDarkEnabled = preferences.getBoolean(KEY_MANUAL_DARK_ENABLED, false)

            // The system flag takes precedence; the manual flag is only consulted when system is
            // off.
            return when {
                systemNightMode -> DarkThemeOption.SYSTEM
                manualDarkEnabled -> DarkThemeOption.MANUAL_DARK
                else -> DarkThemeOption.MANUAL_LIGHT
            }
        }

    /**
     * Returns whether dark mode is enabled or not
     */
    fun isDarkModeEnabled(): Boolean {
        return when (darkThemeOption) {
            DarkThemeOption.MANUAL_LIGHT -> false
            DarkThemeOption.MANUAL_DARK -> true
            // Below API 29 the SYSTEM option always reports light.
            DarkThemeOption.SYSTEM -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Masks out the night bits of uiMode before comparing.
                context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
            } else false
        }
    }

    /**
     * Sets the given option and updates the app state accordingly
     *
     * @param darkThemeOption the option to store and apply
     */
    fun setDarkTheme(darkThemeOption: DarkThemeOption) {
        // Stored before applying, so anything reading darkThemeOption during the mode change sees
        // the new value.
        storeOptionInPreferences(darkThemeOption)
        applyOption(darkThemeOption)
    }

    /**
     * Stores the given [DarkThemeOption] in the [SharedPreferences]
     */
    private fun storeOptionInPreferences(darkThemeOption: DarkThemeOption) {
        when (darkThemeOption) {
            // Leaves the manual flag untouched; it is ignored while the system flag is true.
            DarkThemeOption.SYSTEM -> {
                preferences.edit {
                    putBoolean(KEY_SYSTEM, true)
                }
            }
            DarkThemeOption.MANUAL_DARK -> {
                preferences.edit {
                    putBoolean(KEY_SYSTEM, false)
                    putBoolean(KEY_MANUAL_DARK_ENABLED, true)
                }
            }
            DarkThemeOption.MANUAL_LIGHT -> {
                preferences.edit {
                    putBoolean(KEY_SYSTEM, false)
                    putBoolean(KEY_MANUAL_DARK_ENABLED, false)
                }
            }
        }
    }

    /**
     * Applies the given [DarkThemeOption] to the app state
     */
    private fun applyOption(darkThemeOption: DarkThemeOption) {
        val nightMode = when (darkThemeOption) {
            DarkThemeOption.SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            DarkThemeOption.MANUAL_DARK -> AppCompatDelegate.MODE_NIGHT_YES
            DarkThemeOption.MANUAL_LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
        }

        // Applies app-wide, not only to the current activity.
        AppCompatDelegate.setDefaultNightMode(nightMode)
    }

    /**
     * Sets the correct dark theme based on the [DarkThemeOption] stored in the preferences
     */
    fun initDarkThemeManaging() {
        // Runs first so a migrated timed setting is read as SYSTEM below.
        disableDeprecatedSettings()

        // Only set the system setting default on API 29 and up
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !isSystemNightModeDefaultSet()) {
            preferences.edit {
                putBoolean(KEY_SYSTEM, true)
                putBoolean(KEY_DEFAULT_SET, true)
            }
        }

        applyOption(darkThemeOption)
    }

    /**
     * Disable deprecated settings for this manager
     */
    private fun disableDeprecatedSettings() {
        // Remove the old timed dark mode setting
        if (preferences.getBoolean(KEY_DEPRECATED_TIMED_DARK_MODE, false)) {
            preferences.edit {
                putBoolean(KEY_SYSTEM, true)
                putBoolean(KEY_DEPRECATED_TIMED_DARK_MODE, false)
            }
        }
    }

    /**
     * @return true when the default night mode setting is set
     */
    private fun isSystemNightModeDefaultSet(): Boolean {
        return preferences.getBoolean(KEY_DEFAULT_SET, false)
    }

    companion object {
        /**
         * Stored keys and file name; renaming them drops users' saved choices.
         */
        private const val PREFS_NAME = "nu:settings"

        private const val KEY_MANUAL_DARK_ENABLED = "night_mode"
        private const val KEY_SYSTEM = "night_mode_system"
        private const val KEY_DEFAULT_SET = "night_mode_system_default"
        private const val KEY_DEPRECATED_TIMED_DARK_MODE = "night_mode_automatic"
    }
}
