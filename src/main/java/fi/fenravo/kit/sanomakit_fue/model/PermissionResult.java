/*
 * Records the outcome of a permission request for one screen: the screen type, an overall granted
 * flag and, optionally, the requested permissions with their per-permission results.
 */
package fi.fenravo.kit.sanomakit_fue.model;

import androidx.annotation.Nullable;

public class PermissionResult {
    private String screenType;
    private boolean granted;
    private String[] permissions;
    private int[] grantResults;

    /**
     * This constructor leaves permissions and grantResults null, which is why their getters are
     * marked nullable.
     */
    public PermissionResult(String originScreenType, boolean granted) {
        this.screenType = originScreenType;
        this.granted = granted;
    }

    public PermissionResult(String originScreenType, boolean granted, String[] permissions, int[] grantResults) {
        this.screenType = originScreenType;
        this.granted = granted;
        this.permissions = permissions;
        this.grantResults = grantResults;
    }

    public String getScreenType() {
        return screenType;
    }

    public boolean isGranted() {
        return granted;
    }

    @Nullable
    public String[] getPermissions() {
        return permissions;
    }

    @Nullable
    public int[] getGrantResults() {
        return grantResults;
    }
}
