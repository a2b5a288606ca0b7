/*
 * Holds the app's custom C2D_MESSAGE permission name as a string constant.
 */
package nl.bririlio.android.nu;

public final class Manifest
{
    public static final class permission
    {
        public static final String C2D_MESSAGE="nl.bririlio.android.nu.permission.C2D_MESSAGE";
    }
}
