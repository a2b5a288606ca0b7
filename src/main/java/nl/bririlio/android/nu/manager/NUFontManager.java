/*
 * Turns a stored font size index into a size name, and into an integer resource chosen by device
 * type, element name and that size. The index lives under KEY_FONT_SIZE in the shared settings
 * preferences, so NUSettingsManager's font size getter and setter work on the same value. Callers
 * get one lazily created instance.
 */
package nl.bririlio.android.nu.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenravo.android.core.util.BaseUtil;

import java.util.Locale;

import nl.bririlio.android.nu.di.LegacyNunlDependencyProvider;

import timber.log.Timber;

public class NUFontManager {
    public static final String KEY_FONT_SIZE = "font_size";
    /**
     * The stored index picks from this array: 0 is medium, 1 is large and 2 is extra_large. Index
     * 0 is also the default when nothing is stored.
     */
    private static final String[] fontSizes = {"medium", "large", "extra_large"};
    private static NUFontManager sharedInstance;

    public static synchronized NUFontManager getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new NUFontManager();
        }
        return sharedInstance;
    }

    private synchronized SharedPreferences getPreferences() {
        return NUSettingsManager.getSharedPreferences();
    }

    public void updateSavedFontSize() {
        SharedPreferences sharedPrefs = getPreferences();
        // Steps the stored index down by one, so extra_large (2) becomes large (1); an index of 0
        // stays as it is.
        int fontSize = sharedPrefs.getInt(KEY_FONT_SIZE, 0);
        if (fontSize > 0) {
            sharedPrefs.edit().putInt(KEY_FONT_SIZE, --fontSize).apply();
        }
    }

    public String getPreferredFontSize() {
        final String text = fontSizes[getPreferences().getInt(KEY_FONT_SIZE, 0)];
        Timber.i("Font size text: %s", text);
        return text;
    }

    public int getSize(String name) {
        Context context = LegacyNunlDependencyProvider.INSTANCE.getDependencies().getContext().get();
        String deviceType = BaseUtil.isTabletDevice(context) ? "tablet_small" : "phone";
        Timber.i("Font size text: %s", fontSizes[getPreferences().getInt(KEY_FONT_SIZE, 0)]);
        // Looks up an integer resource whose name joins device type, name and size with
        // underscores. For example, a phone, name "title" and index 1 give "phone_title_large",
        // which getIdentifier searches for in the app's own package.
        return context.getResources()
                .getInteger(
                        context.getResources()
                                .getIdentifier(
                                        String.format(
                                                Locale.ROOT,
                                                "%s_%s_%s",
                                                deviceType,
                                                name,
                                                fontSizes[getPreferences().getInt(KEY_FONT_SIZE, 0)]),
                                        "integer",
                                        context.getPackageName()));
    }
}
