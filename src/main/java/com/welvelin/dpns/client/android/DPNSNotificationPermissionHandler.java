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
 * Helper class to check and request Push Notification permission (only needed from Android 13).
 */
public class DPNSNotificationPermissionHandler {

    /**
     * Requests push notification permission. If permissions were previously denied, it runs the callback.
     *
     * @param activity The calling activity.
     * @param requestCode Request code of the permission request.
     * @param permissionDeniedCallback Callback to run if the permission was previously denied.
     */
    public static void requestNotificationPermission(
            Activity activity,
            int requestCode,
            Runnable permissionDeniedCallback) {

        // The lambda runs only on API 33 or higher and only while the permission is missing.
        requestNotificationPermissionInternal(
                activity,
                () -> {
                    // A true rationale flag means the user has already denied the permission once,
                    // so the callback runs instead of showing the system dialog again.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS)) {
                        permissionDeniedCallback.run();
                    } else {
                        // Always true here, because the lambda only runs on API 33 or higher.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, requestCode);
                        }
                    }
                });
    }

    /**
     * Requests push notification permission. If permissions were previously denied, it runs the callback.
     *
     * @param fragment The calling fragment.
     * @param requestCode Request code of the permission request.
     * @param permissionDeniedCallback Callback to run if the permission was previously denied.
     */
    public static void requestNotificationPermission(
            Fragment fragment,
            int requestCode,
            Runnable permissionDeniedCallback) {

        // A fragment that is not attached has no context; in that case nothing is requested and
        // the callback does not run.
        Context context = fragment.getContext();

        if (context == null) {
            if (DPNSLog.LOG_ENABLED) {
                Log.e("DPNS", "Fragment's context is not available to request notification permission");
            }
            return;
        }

        requestNotificationPermissionInternal(
                context,
                () -> {
                    // Using the fragment's own rationale and request methods sends the result to
                    // the fragment's onRequestPermissionsResult instead of the activity's.
                    if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                        permissionDeniedCallback.run();
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            fragment.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, requestCode);
                        }
                    }
                });
    }

    /**
     * Check if permission is available to send push notifications.
     * Only needed for devices running Android 13 (API 33) or higher.
     *
     * @param context Context of the application or activity.
     * @return {@code true} if permission is available, {@code false} otherwise.
     */
    public static boolean hasNotificationPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return isPermissionGranted(context, Manifest.permission.POST_NOTIFICATIONS);
        } else {
            // Below API 33 the permission is granted by default
            return true;
        }
    }


    /**
     * Check if permission to send push notifications is missing before calling the {@code onPermissionGranted} callback.
     * @param context Context of the application or activity.
     * @param onPermissionGranted Callback to run if notification permission is not granted yet.
     */
    private static void requestNotificationPermissionInternal(Context context, Runnable onPermissionGranted) {
        // Despite its name, onPermissionGranted runs only when the permission has not been granted
        // yet.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (DPNSLog.LOG_ENABLED) {
                Log.i("DPNS", "No need to check notification permission. Device has it by default.");
            }
        } else {
            if (!hasNotificationPermission(context)) {
                onPermissionGranted.run();
            } else {
                if (DPNSLog.LOG_ENABLED) {
                    Log.d("DPNS", "Notification permission already granted.");
                }
            }
        }
    }

    /**
     * Checks if a permission is granted.
     *
     * @param context Context of the application or activity.
     * @param permissionName The name of the permission e.g. {@link Manifest.permission#POST_NOTIFICATIONS}
     * @return {@code true} if permission is granted, otherwise {@code false}.
     */
    private static boolean isPermissionGranted(Context context, String permissionName) {
        return ContextCompat.checkSelfPermission(context, permissionName) == PackageManager.PERMISSION_GRANTED;
    }
}
