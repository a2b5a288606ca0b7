/*
 * Turns a location into geotag details using the platform Geocoder. getGeotags asks for up to five
 * addresses near the coordinates, and createGeotagInformation folds them, in list order, into one
 * DPNSGeotags through updateInformation. Each field keeps the first non-empty value found across
 * the addresses, so later addresses only fill gaps. No addresses or an I/O failure gives null.
 */
package com.welvelin.dpns.client.android;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * This class will use the Android default Geocoder provider to get geotag details.
 *
 * @see DPNSGeotagProvider
 */
public class DPNSAndroidGeocoderGeotagProvider implements DPNSGeotagProvider {

    /**
     * Default construct method.
     */
    public DPNSAndroidGeocoderGeotagProvider() {
        // Do nothing.
    }

    @Override
    public DPNSGeotags getGeotags(final Context context, final Location location) {
        // The root locale is passed instead of the device default, so results do not follow the
        // user's language setting.
        final Geocoder geocoder = new Geocoder(context, Locale.ROOT);

        try {
            // Asking for up to five results gives later addresses a chance to fill fields the
            // first one lacks.
            final List<Address> addressList = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 5);
            // Null and empty lists both mean no match; the caller gets null rather than an empty
            // geotags object.
            if (addressList == null || addressList.isEmpty()) {
                return null;
            }

            return createGeotagInformation(addressList);
        } catch (IOException exception) {
            if (DPNSLog.LOG_ENABLED) {
                Log.e("DPNS", "Failed to get geo tag information from location.", exception);
            }
        }

        // Reached only after an IOException; other exceptions are not caught and reach the caller.
        return null;
    }

    private DPNSGeotags createGeotagInformation(final List<Address> addressList) {
        final DPNSGeotags geotags = new DPNSGeotags();
        for (final Address address : addressList) {
            updateInformation(geotags, address);
        }

        return geotags;
    }

    private void updateInformation(final DPNSGeotags geotags, final Address address) {
        // For example, if the first address has no postal code but the second has one, the postal
        // code comes from the second while the country code stays from the first.
        if (TextUtils.isEmpty(geotags.getCountryCode()) && !TextUtils.isEmpty(address.getCountryCode())) {
            geotags.setCountryCode(address.getCountryCode());
        }
        if (TextUtils.isEmpty(geotags.getPostalCode()) && !TextUtils.isEmpty(address.getPostalCode())) {
            geotags.setPostalCode(address.getPostalCode());
        }
        if (TextUtils.isEmpty(geotags.getAdministrativeArea()) && !TextUtils.isEmpty(address.getAdminArea())) {
            geotags.setAdministrativeArea(address.getAdminArea());
        }
        if (TextUtils.isEmpty(geotags.getSubAdministrativeArea()) && !TextUtils.isEmpty(address.getSubAdminArea())) {
            geotags.setSubAdministrativeArea(address.getSubAdminArea());
        }
        if (TextUtils.isEmpty(geotags.getLocality()) && !TextUtils.isEmpty(address.getLocality())) {
            geotags.setLocality(address.getLocality());
        }
        if (TextUtils.isEmpty(geotags.getSubLocality()) && !TextUtils.isEmpty(address.getSubLocality())) {
            geotags.setSubLocality(address.getSubLocality());
        }
    }

}
