package com.welvelin.dpns.client.android;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Builds and requests the set of location permissions that fits the OS version and what is already
 * granted.
 */
public class DPNSLocationPermissionHandler {

    /**
     * Requests the provided location permission.
     *
     * @param activity - the activity that asks for the permission.
     * @param locationPermission - location permission to request.
     * @param locationPermissionRequestCode - your request code.
     */
    public static void requestLocationPermissions(final Activity activity,
                                                  final String locationPermission,
                                                  int locationPermissionRequestCode){
        // A null result means nothing needs to be requested, or the input was rejected.
        String[] permissionsToRequest = getPermissionsToRequest(activity, locationPermission);
        if (permissionsToRequest != null) {
            ActivityCompat.requestPermissions(activity, permissionsToRequest, locationPermissionRequestCode);
        }
    }

    /**
     * Requests the provided location permission.
     *
     * @param fragment - the fragment that asks for the permission.
     * @param locationPermission - location permission to request.
     * @param locationPermissionRequestCode - your request code.
     */
    public static void requestLocationPermissions(final Fragment fragment,
                                                  final String locationPermission,
                                                  int locationPermissionRequestCode){
        // getContext() is null for a fragment that is not attached. The helper then logs and
        // requests nothing.
        String[] permissionsToRequest = getPermissionsToRequest(fragment.getContext(), locationPermission);
        if (permissionsToRequest != null) {
            fragment.requestPermissions(permissionsToRequest, locationPermissionRequestCode);
        }
    }

    private static String[] getPermissionsToRequest(Context context, final String locationPermission) {
        // Callers pass a foreground permission (fine or coarse), and background is added here when
        // needed. A null permission throws NullPointerException here.
        if (locationPermission.equals(Manifest.permission.ACCESS_BACKGROUND_LOCATION)){
            if (DPNSLog.LOG_ENABLED) {
                Log.e("DPNS", "DPNSLocationPermissionHandler: background permission was given"
                        + "instead of foreground permission, please use the correct permissions");
            }
            return null;
        }

        if (context == null) {
            if (DPNSLog.LOG_ENABLED) {
                Log.e("DPNS", "DPNSLocationPermissionHandler: Context is not available, unable to initiate permission request");
            }
            return null;
        }

        DPNSLocationPermissionState locationPermissionState = getLocationPermissionState(context, locationPermission);
        if (locationPermissionState == DPNSLocationPermissionState.FOREGROUND_ONLY) {
            // On Q and later, background is requested in a separate step once foreground is
            // granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return new String[] { Manifest.permission.ACCESS_BACKGROUND_LOCATION };
            }
            // we acquired the foreground permission and below Android Q no other permission is needed
            return null;
        }

        if (locationPermissionState == DPNSLocationPermissionState.ALL_DENIED) {
            // From Android S, fine location is requested together with coarse so the user can
            // choose approximate. Background is not added; a later call requests it once
            // foreground is granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (Manifest.permission.ACCESS_FINE_LOCATION.equals(locationPermission)) {
                    return new String[]{locationPermission, Manifest.permission.ACCESS_COARSE_LOCATION};
                }
                return new String[]{locationPermission};
            }
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                // foreground and background are requested together on Android Q
                return new String[]{locationPermission, Manifest.permission.ACCESS_BACKGROUND_LOCATION};
            }
            // on Android R background is requested by a later call once foreground is granted;
            // below Android Q only the foreground permission exists
            return new String[]{locationPermission};
        }
        // we already have all permissions that we need
        return null;
    }

    /**
     * Utility to get the Location permissions state based on whether
     * or not the permission has been granted.
     *
     * @param context Android Context
     * @return DPNSLocationPermissionState foreground only, all granted or all denied.
     */
    public static DPNSLocationPermissionState getLocationPermissionState (Context context, final String locationPermission) {
        final boolean isLocationPermissionGranted;
        // A fine request counts as granted when only coarse was granted, since on S and later the
        // user may downgrade to approximate.
        if (Manifest.permission.ACCESS_FINE_LOCATION.equals(locationPermission)) {
            isLocationPermissionGranted =
                    (ActivityCompat.checkSelfPermission(context, locationPermission) == PackageManager.PERMISSION_GRANTED) ||
                            (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
        } else {
            isLocationPermissionGranted = ActivityCompat.checkSelfPermission(context, locationPermission)
                    == PackageManager.PERMISSION_GRANTED;
        }
        return DPNSLocationPermissionState.getPermissionState(isLocationPermissionGranted, hasBackgroundPermission(context));
    }

    /**
     * Utility to get the Location permissions result to determine if all permissions needed
     * were approved or not.
     *
     * @param permissions returned by onRequestPermissionResult()
     * @param grantResults returned by onRequestPermissionResult()
     * @return DPNSLocationPermissionState all granted, all denied or only foreground permission
     *         granted depending on the OS and permission grant results
     */
    public static DPNSLocationPermissionState getLocationPermissionResult(String[] permissions, int[] grantResults) {
        boolean foregroundGranted = false;
        boolean backgroundGranted = false;
        // Later entries overwrite earlier ones of the same kind. For [fine denied, coarse granted]
        // the result is granted; in reverse order it is denied. Empty arrays, as from a cancelled
        // request, give ALL_DENIED.
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            if (permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION) || permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                // grantResults must be at least as long as permissions, or indexing throws.
                foregroundGranted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            } else if (permission.equals(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                backgroundGranted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
        }
        return DPNSLocationPermissionState.getPermissionState(foregroundGranted, backgroundGranted);
    }

    /**
     * If user runs an Android Q device without granting ACCESS_BACKGROUND_LOCATION permission
     * background location updates wont happen. This method returns true if the ACCESS_BACKGROUND_LOCATION
     * has been granted.
     *
     * @return true if the background can continue.
     */
    public static boolean hasBackgroundPermission(Context context) {
        // On Q and later, this also decides whether monitoring survives the app going to the
        // background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    == PackageManager.PERMISSION_GRANTED;
        } else {
            //because below Android Q ACCESS_BACKGROUND_LOCATION or equivalent is not needed
            return true;
        }
    }

}
