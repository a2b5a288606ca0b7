/*
 * Single-method contract for obtaining a Location, given a non-null Context.
 */
package nl.bririlio.android.livetimeline.managers.interfaces;

import android.content.Context;
import android.location.Location;
import androidx.annotation.NonNull;

public interface LocationManagerInterface {
    Location getLocation(@NonNull Context context);
}
