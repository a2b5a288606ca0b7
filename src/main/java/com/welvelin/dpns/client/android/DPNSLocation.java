/*
 * Mutable pair of a platform Location and its geotags, read by DPNSLocationChangedApiCall when it
 * builds the request path; that call tolerates either one being null.
 */
package com.welvelin.dpns.client.android;

import android.location.Location;

/**
 * Contains location data.
 *
 * @hide
 */
class DPNSLocation {

    private Location location;
    private DPNSGeotags DPNSGeotags;

    DPNSLocation(Location location, DPNSGeotags DPNSGeotags) {
        this.location = location;
        this.DPNSGeotags = DPNSGeotags;
    }

    Location getLocation() {
        return location;
    }

    void setLocation(Location location) {
        this.location = location;
    }

    DPNSGeotags getGeotags() {
        return DPNSGeotags;
    }

    void setGeotags(DPNSGeotags DPNSGeotags) {
        this.DPNSGeotags = DPNSGeotags;
    }
}
