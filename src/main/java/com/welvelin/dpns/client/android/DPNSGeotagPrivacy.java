package com.welvelin.dpns.client.android;

/**
 * Chooses which address field is sent with a location. It is passed to the location manager
 * through setLocationGeotagPrivacy.
 */
public enum DPNSGeotagPrivacy {

    /**
     * Sends the country code with location
     */
    COUNTRY_CODE,

    /**
     * Sends the administrative area with location
     */
    ADMINISTRATIVE_AREA,

    /**
     * Sends the sub-administrative area with location
     */
    SUB_ADMINISTRATIVE_AREA,

    /**
     * Sends the locality with location
     */
    LOCALITY,

    /**
     * Sends the sub-locality with location
     */
    SUB_LOCALITY,

    /**
     * Sends the postal code with location
     */
    POSTAL_CODE

}
