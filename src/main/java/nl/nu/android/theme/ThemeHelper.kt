/*
 * Stores, applies and reads back the app's dark-theme choice, and resolves theme-dependent values
 * such as section colors and themed URLs. The choice lives in two booleans in a private
 * SharedPreferences file: a follow-system flag that takes precedence over a dark flag, and
 * getDarkThemeOption maps them to a DarkThemeOption. setDarkTheme writes the flags and then pushes
 * the matching AppCompat night mode. On Android Q and up, initDarkThemeManaging turns on the
 * follow-system flag once, guarded by a separate marker, and then applies whatever option is
 * stored. isDarkModeEnabled and getThemeAppliedUrl read that same option, and isDarkModeUrl reads
 * the outcome back from a URL.
 */
package nl.nu.android.theme

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode
import androidx.core.content.edit
import androidx.core.net.toUri
import nl.nu.android.theme.darktheme.DarkThemeOption
import nl.nu.performance.api.client.enums.SectionType

object ThemeHelper  {

    /**
     * Resolves a theme color attribute to an actual color value.
     *
     * @param context The context to resolve the attribute from.
     * @param attr    The theme attribute resource ID (e.g. R.attr.sectionColorDefault).
     * @return The resolved color as an ARGB int.
     */
    private fun resolveColor(context: Context, @AttrRes attr: Int): Int {
        val typedValue = TypedValue()
        // Passing true follows attribute references to the final value, so data holds the packed
        // color and not a reference id.
        context.theme.resolveAttribute(attr, typedValue, true)
        return typedValue.data
    }

    @JvmStatic
    fun sectionColor(context: Context, section: SectionType?): Int {
        // A null section, or any type not listed, gets the same default color as NUNL.
        return when (section) {
            SectionType.NUNL -> resolveColor(context, R.attr.sectionColorDefault)
            SectionType.ACHTERKLAP -> resolveColor(context, R.attr.sectionColorAchterklap)
            SectionType.GELDZAKEN -> resolveColor(context, R.attr.sectionColorGeldzaken)
            SectionType.ECONOMIE -> resolveColor(context, R.attr.sectionColorEconomie)
            SectionType.SPORT -> resolveColor(context, R.attr.sectionColorSport)
            SectionType.TECH -> resolveColor(context, R.attr.sectionColorTech)
            SectionType.MEDIA_EN_CULTUUR -> resolveColor(context, R.attr.sectionColorMediaEnCultuur)
            SectionType.UIT -> resolveColor(context, R.attr.sectionColorUit)
            SectionType.WERK -> resolveColor(context, R.attr.sectionColorWerk)
            SectionType.OVERIG -> resolveColor(context, R.attr.sectionColorOverig)

            else -> resolveColor(context, R.attr.sectionColorDefault)
        }
    }


    /**
     * Every read and write in this object opens this file with MODE_PRIVATE, so all of them see
     * the same flags.
     */
    internal const val SP_NAME = "nu:settings"
    private const val SP_NIGHT_MODE = "night_mode"
    private const val SP_NIGHT_MODE_SYSTEM = "night_mode_system"
    /**
     * Only initDarkThemeManaging sets this marker, so the follow-system default is written at most
     * once and a later manual choice survives the next start.
     */
    private const val SP_NIGHT_MODE_SYSTEM_DEFAULT = "night_mode_system_default"

    @JvmStatic
    fun isDarkModeEnabled(context: Context): Boolean {

        return when (getDarkThemeOption(context)) {
            // Below Q, SYSTEM always reports light. From Q, it masks the night bits of the current
            // uiMode, so UI_MODE_NIGHT_YES gives true and UI_MODE_NIGHT_NO gives false.
            DarkThemeOption.SYSTEM -> Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
            DarkThemeOption.MANUAL_DARK -> true
            DarkThemeOption.MANUAL_LIGHT -> false
        }
    }

    fun getDarkThemeOption(context: Context): DarkThemeOption {
        val pref = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        val systemDefault = pref.getBoolean(SP_NIGHT_MODE_SYSTEM, false)
        val isDarkMode = pref.getBoolean(SP_NIGHT_MODE, false)
        // The system flag is checked first, so system=true with night=true still yields SYSTEM.
        return when {
            systemDefault -> DarkThemeOption.SYSTEM
            isDarkMode -> DarkThemeOption.MANUAL_DARK
            else -> DarkThemeOption.MANUAL_LIGHT
        }
    }

    fun setDarkTheme(
        darkThemeOption: DarkThemeOption,
        context: Context
    ) {
        // setDefaultNightMode can recreate running activities, so storing first lets the code they
        // run read the new option.
        storeOptionInPreferences(darkThemeOption, context)
        applyOption(darkThemeOption)
    }

    private fun storeOptionInPreferences(
        darkThemeOption: DarkThemeOption,
        context: Context
    ) {
        val pref = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        when (darkThemeOption) {
            // Only the system flag is written here, so the earlier night_mode value stays behind;
            // it is ignored while the system flag is true.
            DarkThemeOption.SYSTEM -> pref.edit {
                putBoolean(SP_NIGHT_MODE_SYSTEM, true)
            }
            DarkThemeOption.MANUAL_DARK -> pref.edit {
                putBoolean(SP_NIGHT_MODE_SYSTEM, false)
                putBoolean(SP_NIGHT_MODE, true)
            }
            DarkThemeOption.MANUAL_LIGHT -> pref.edit {
                putBoolean(SP_NIGHT_MODE_SYSTEM, false)
                putBoolean(SP_NIGHT_MODE, false)
            }
        }
    }

    private fun applyOption(
        darkThemeOption: DarkThemeOption
    ) {
        val mode = when (darkThemeOption) {
            DarkThemeOption.SYSTEM -> {
                MODE_NIGHT_FOLLOW_SYSTEM
            }
            DarkThemeOption.MANUAL_DARK -> {
                MODE_NIGHT_YES
            }
            DarkThemeOption.MANUAL_LIGHT -> {
                MODE_NIGHT_NO
            }
        }
        setDefaultNightMode(mode)
    }

    @JvmStatic
    fun initDarkThemeManaging(context: Context) {
        val pref = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        // Below Q nothing is written, so with no earlier choice the stored option stays
        // MANUAL_LIGHT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !isSystemNightModeDefaultSet(context)) {
            pref.edit {
                putBoolean(SP_NIGHT_MODE_SYSTEM, true)
                putBoolean(SP_NIGHT_MODE_SYSTEM_DEFAULT, true)
            }
        }

        // This runs on every call, so the process-wide AppCompat mode matches the stored option
        // even when the block above was skipped.
        applyOption(
            getDarkThemeOption(context)
        )
    }

    private fun isSystemNightModeDefaultSet(context: Context): Boolean {
        val pref = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        return pref.getBoolean(SP_NIGHT_MODE_SYSTEM_DEFAULT, false)
    }


    @JvmStatic
    fun getThemeAppliedUrl(originalUrl: String, context: Context): String {
        val parsedUrl = originalUrl.toUri()
        // The URL is returned unchanged when it has no host, its host does not end with nu.nl, or
        // it already carries a theme parameter.
        if (parsedUrl?.host.isNullOrEmpty() || !parsedUrl.host!!.endsWith(
                "nu.nl",
                ignoreCase = true
            ) || parsedUrl.queryParameterNames.contains("theme")
        ) {
            return originalUrl
        }

        val theme = if (isDarkModeEnabled(context)) "dark" else "light"

        return parsedUrl.buildUpon()
            .appendQueryParameter("theme", theme)
            .build()
            .toString()
    }

    /**
     * Null, empty or non-hierarchical URLs such as mailto: give false, because getQueryParameter
     * is only reached for hierarchical URIs. Only the exact value dark counts.
     */
    @JvmStatic
    fun isDarkModeUrl(url: String?): Boolean {
        // Reads the theme parameter from the URL's query, wherever getThemeAppliedUrl or the
        // original URL placed it.
        return !url.isNullOrEmpty() && url.toUri().let { it.isHierarchical && it.getQueryParameter("theme") == "dark" }
    }
}
