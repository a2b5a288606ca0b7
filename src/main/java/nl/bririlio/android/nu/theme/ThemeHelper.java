/*
 * Chooses and applies a light or dark theme resource for a ThemeActivity and remembers which one
 * it applied. onCreate has to run first because it stores the chosen id. needRecreation later
 * compares that stored id with a fresh choice, so the caller can tell whether the dark mode
 * setting has changed since. The dark theme is picked only when the activity supports dark mode
 * and dark mode is enabled.
 */
package nl.bririlio.android.nu.theme;

import android.content.Context;

import javax.inject.Inject;

import nl.bririlio.android.nu.ThemeActivity;

public class ThemeHelper {

    private final Context context;

    /**
     * Marks that onCreate has not run yet, so needRecreation answers false.
     */
    private static final int UNKNOWN = -1;

    private int theme = UNKNOWN;

    @Inject
    public ThemeHelper(Context context) {
        this.context = context;
    }

    public void onCreate(ThemeActivity activity, ThemeHolder themeHolder) {
        this.theme = getTheme(activity, themeHolder);
        activity.setTheme(theme);
    }

    private int getTheme(ThemeActivity activity, ThemeHolder themeHolder) {
        if(activity.supportDarkMode() && nl.nu.android.theme.ThemeHelper.isDarkModeEnabled(context)) {
            return themeHolder.getDarkTheme();
        } else {
            return themeHolder.getLightTheme();
        }
    }

    public boolean needRecreation(ThemeActivity activity, ThemeHolder themeHolder) {
        // For example, if onCreate applied the light theme and dark mode is now on for a
        // supporting activity, the fresh choice differs and this returns true.
        return this.theme != UNKNOWN && this.theme != getTheme(activity, themeHolder);
    }

    /**
     * Whether the app shows its dark theme now (the user's choice, or the system's night mode).
     */
    public static boolean isDarkMode(Context context) {
        return nl.nu.android.theme.ThemeHelper.isDarkModeEnabled(context);
    }

    public static class ThemeHolder {

        private final int lightTheme;
        private final int darkTheme;

        public ThemeHolder(int lightTheme, int darkTheme) {
            this.lightTheme = lightTheme;
            this.darkTheme = darkTheme;
        }

        public int getDarkTheme() {
            return darkTheme;
        }

        public int getLightTheme() {
            return lightTheme;
        }
    }

}
