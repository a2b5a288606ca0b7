package fi.fenravo.kit.sanomakit_fue;

import androidx.annotation.Nullable;

/**
 * Supplies the runtime permissions that a screen asks for. Null means the screen asks for none.
 */
public interface FuePermissionProvider {
    /**
     * Returns permissions for given screen.
     *
     * @param screenType type of screen for which the permissions should be requested.
     * @return permissions for given screen or {@code null} if screen does not require permissions.
     */
    @Nullable
    String[] getPermissionForScreen(String screenType);
}
