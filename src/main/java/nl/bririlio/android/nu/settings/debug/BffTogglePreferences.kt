/*
 * Keeps three debug switches in a private preferences file, one each for frontpage, section and
 * article. Each read goes straight to the preferences, so a value changed elsewhere is seen on the
 * next read, and an unset switch reads as false.
 */
package nl.bririlio.android.nu.settings.debug

import android.content.Context
import android.content.SharedPreferences

/**
 * BffTogglePreferences is created for the Debug page. It helps manage the prefs to toggle the individual
 * endpoints from BFF.
 */
class BffTogglePreferences(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)

    var frontpageFromBff: Boolean
        get() = preferences.getBoolean(PREF_KEY_FRONTPAGE, false)
        set(value) {
            // apply writes to disk in the background, but a get right after it in the same process
            // already returns the new value.
            preferences.edit().putBoolean(PREF_KEY_FRONTPAGE, value).apply()
        }

    var sectionFromBff: Boolean
        get() = preferences.getBoolean(PREF_KEY_SECTION, false)
        set(value) {
            preferences.edit().putBoolean(PREF_KEY_SECTION, value).apply()
        }

    var articleFromBff: Boolean
        get() = preferences.getBoolean(PREF_KEY_ARTICLE, false)
        set(value) {
            preferences.edit().putBoolean(PREF_KEY_ARTICLE, value).apply()
        }
}

private const val PREF_FILE_NAME = "BFF_toggle_prefs"

private const val PREF_KEY_FRONTPAGE = "BFF_frontpage"

private const val PREF_KEY_SECTION = "BFF_section"

private const val PREF_KEY_ARTICLE = "BFF_article"
