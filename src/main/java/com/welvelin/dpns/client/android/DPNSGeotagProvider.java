/*
 * Callback interface that derives DPNSGeotags from a Location, given a Context.
 */
package com.welvelin.dpns.client.android;

import android.content.Context;
import android.location.Location;

public interface DPNSGeotagProvider {

    DPNSGeotags getGeotags(Context context, Location location);

}
