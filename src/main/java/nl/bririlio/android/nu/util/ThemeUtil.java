/*
 * Stores the user's dark-mode choice and applies it through AppCompatDelegate's default night
 * mode. A manual toggle clears the automatic and system-following settings, saves the night flag
 * and updates the default mode. It also recreates a ThemeActivity that asks for it, then tags
 * Crashlytics reports with the theme. updateDefaultNightMode gives the system setting priority on
 * API 29 and up, and otherwise uses the stored flag.
 */
package nl.bririlio.android.nu.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import nl.bririlio.android.nu.ThemeActivity;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.theme.ThemeHelper;

public class ThemeUtil {
    private static final String THEME = "theme";
    public static final String MODE_LIGHT = "light";
    public static final String MODE_DARK = "dark";
    public static final String MODE_MANUAL = "manual";
    public static final String MODE_SYSTEM = "system-settings";
    public static final String MODE_AUTOMATIC = "manual-time-settings";
    public static final String MODE_NORMAL = "normal";

    /**
     * A manual choice turns off the automatic and system-following modes before the switch, so the
     * stored night flag decides the theme.
     */
    public static void toggleDarkModeManually(Boolean isDarkModeEnabled, Activity activity) {
        if (NUSettingsManager.isAutomaticNightModeEnabled()) {
            NUSettingsManager.setAutomaticNightMode(false);
        }
        NUSettingsManager.setSystemNightModeEnabled(false);
        switchThemes(isDarkModeEnabled, activity);
    }

    /**
     * Order matters here. The flag is saved before updateDefaultNightMode reads it, and recreation
     * comes after, so the new activity picks up the updated default mode.
     */
    public static void switchThemes(boolean isNightMode, Activity activity) {
        NUSettingsManager.setNightModeEnabled(isNightMode);
        ThemeUtil.updateDefaultNightMode(activity);
        if ((activity instanceof ThemeActivity)) {
            ThemeActivity themedActivity = (ThemeActivity) activity;
            if (themedActivity.supportDarkMode() && themedActivity.willRecreate()) {
                activity.recreate();
            }
        }
        // The theme crash key is dark for night mode and normal otherwise.
        FirebaseCrashlytics.getInstance().setCustomKey(THEME, isNightMode ? MODE_DARK : MODE_NORMAL);
    }


    public static void toggleDarkModeManually(Activity activity) {
        // Flips whatever theme the activity currently shows, then treats the result as a manual
        // choice.
        toggleDarkModeManually(!ThemeHelper.isDarkMode(activity), activity);
    }

    public static boolean isApplyingTheme(Activity activity) {
        return activity instanceof ThemeActivity && ((ThemeActivity) activity).willRecreate();
    }

    @TargetApi(29)
    public static boolean isSystemDarkModeEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Configuration config = context.getResources().getConfiguration();
            // Masks uiMode down to its night bits and compares them with the yes value. Below API
            // 29 the method always reports false.
            return (config.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        }
        return false;
    }

    public static void updateDefaultNightMode(Context context) {
        // Following the system needs API 29, so on older devices the system flag is ignored and
        // the stored night flag decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && NUSettingsManager.isSystemNightModeEnabled()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            return;
        }
        if(NUSettingsManager.isNightModeEnabled(context)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }
}
