/*
 * Reports whether the app holds location access: it checks the coarse and fine location
 * permissions, collects the ones already granted, and returns true when at least one is granted.
 */
package fi.fenravo.kit.sanomakit_fue.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

public class AppUtils {

    public static boolean isLocationAccessGranted(Context context) {
        String[] LOCATION_PERMISSION_REQUESTS = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION};
        List<String> permissionsToRequest = new ArrayList<>();
        for (String permission : LOCATION_PERMISSION_REQUESTS) {
            if (ActivityCompat.checkSelfPermission(context, permission)
                    == PackageManager.PERMISSION_GRANTED) {
                // Despite the list's name, it holds granted permissions, not ones still to
                // request.
                permissionsToRequest.add(permission);
            }
        }
        return !permissionsToRequest.isEmpty();
    }
}
