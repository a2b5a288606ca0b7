// Stand-in for Sourcepoint's GDPR CMP library (gdpr_cmplibrary), which the registry does not serve: the user's consent.
package com.sourcepoint.gdpr_cmplibrary;

import java.util.ArrayList;

/**
 * Only the consent string and two lists; the real class also holds vendor grants.
 */
public class GDPRUserConsent {
    private final String consentString;
    private final ArrayList<String> acceptedCategories;
    private final ArrayList<String> acceptedVendors;

    public GDPRUserConsent(String consentString, ArrayList<String> acceptedCategories, ArrayList<String> acceptedVendors) {
        this.consentString = consentString;
        this.acceptedCategories = acceptedCategories;
        this.acceptedVendors = acceptedVendors;
    }

    public String getConsentString() {
        return consentString;
    }

    public ArrayList<String> getAcceptedCategories() {
        return acceptedCategories;
    }

    public ArrayList<String> getAcceptedVendors() {
        return acceptedVendors;
    }
}
