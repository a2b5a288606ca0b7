/*
 * Persists a chosen activity class by its fully qualified name in a private shared preferences
 * file. The getter resolves the stored name by reflection. It falls back to BasicFueScreen when no
 * name is stored or the lookup throws ClassNotFoundException, so a caller gets a class either way.
 */
package fi.fenravo.kit.sanomakit_fue.utils;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.annotation.Nullable;

import fi.fenravo.kit.sanomakit_fue.screen.BasicFueScreen;

public class FuePreferencesUtil {

    private static final String SHARED_PREFERENCES = "SKit_FUE_Preferences";
    private static final String PREF_ACTIVITY_CLASS = "SKit_FUE_Preference_Activity_Class";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);
    }

    public static @Nullable
    Class<?> getFueActivityClass(Context context) {
        SharedPreferences sharedPreferences = getPreferences(context);
        String activityClassName = sharedPreferences.getString(PREF_ACTIVITY_CLASS, null);
        Class<?> result = null;
        if (activityClassName != null) {
            try {
                result = Class.forName(activityClassName);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        return result == null ? BasicFueScreen.class : result;
    }

    /**
     * Passing null stores an empty name, which Class.forName cannot load, so the getter then falls
     * back to BasicFueScreen; apply writes to disk asynchronously.
     */
    public static void setFueActivityClass(Context context, @Nullable Class activityClass) {
        SharedPreferences sharedPreferences = getPreferences(context);
        sharedPreferences.edit()
                .putString(PREF_ACTIVITY_CLASS, activityClass != null ? activityClass.getName() : "")
                .apply();
    }
}
