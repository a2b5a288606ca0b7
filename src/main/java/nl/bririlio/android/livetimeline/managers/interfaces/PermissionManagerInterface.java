/*
 * Wraps runtime permission checks and requests for Activities and Fragments, keyed by request
 * codes such as REQUEST_CODE_ACCESS_COARSE_LOCATION, with REQUEST_CODE_NONE as -1. Each
 * requestPermission overload has a matching onRequestPermissionsResult overload that takes the
 * system's permission and grant arrays.
 */
package nl.bririlio.android.livetimeline.managers.interfaces;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

public interface PermissionManagerInterface {

    int REQUEST_CODE_NONE = -1;
    int REQUEST_CODE_ACCESS_COARSE_LOCATION = 11;

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    boolean doesOSSupportPermissions();

    boolean hasPermissions(Context context, int requestCode);

    void requestPermission(Activity activity, int requestCode);

    void requestPermission(Fragment fragment, int requestCode);

    void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);

    void onRequestPermissionsResult(Fragment fragment, int requestCode, String[] permissions, int[] grantResults);

    /**
     * Empty by default, so an implementation that does not override it keeps no listener to call
     * back.
     */
    default void setListener(PermissionManagerListenerInterface listener) {
    }

    interface PermissionManagerListenerInterface {
        void onRequestPermissionResult(int requestCode, boolean[] grants, boolean allGranted);
    }

}
