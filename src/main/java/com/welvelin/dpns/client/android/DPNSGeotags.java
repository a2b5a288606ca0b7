/*
 * Mutable holder for the reverse-geocoded parts of a location, from country code down to
 * sub-locality. Each field starts null and is read and written only through its own getter and
 * setter, with no checks.
 */
package com.welvelin.dpns.client.android;

/**
 * Reverse geotag information of a location, as given by a {@link DPNSGeotagProvider}.
 */
public class DPNSGeotags {

    /**
     * Values are stored exactly as given; nothing checks the format of the country or postal code.
     */
    private String countryCode;
    private String postalCode;
    /**
     * Any level may stay null when the provider doesn't fill it in; readers must handle each field
     * being absent on its own.
     */
    private String administrativeArea;
    private String subAdministrativeArea;
    private String locality;
    private String subLocality;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getAdministrativeArea() {
        return administrativeArea;
    }

    public void setAdministrativeArea(String administrativeArea) {
        this.administrativeArea = administrativeArea;
    }

    public String getSubAdministrativeArea() {
        return subAdministrativeArea;
    }

    public void setSubAdministrativeArea(String subAdministrativeArea) {
        this.subAdministrativeArea = subAdministrativeArea;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public String getSubLocality() {
        return subLocality;
    }

    public void setSubLocality(String subLocality) {
        this.subLocality = subLocality;
    }
}
