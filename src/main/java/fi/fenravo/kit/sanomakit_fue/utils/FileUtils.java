package fi.fenravo.kit.sanomakit_fue.utils;

import android.content.Context;

/**
 * Looks up the app's resources by name.
 */
public class FileUtils {

    /**
     * The id of the app's resource of the given type ("drawable", "raw" …) and name, or 0 when there
     * is none.
     */
    public static int getResourceByName(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
