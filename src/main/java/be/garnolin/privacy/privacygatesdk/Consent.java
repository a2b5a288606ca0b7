package be.garnolin.privacy.privacygatesdk;

import java.util.Map;

/**
 * The user's consent as the SDK stores it; a Java interface, so Kotlin callers read its getters as
 * properties (consent.tcString).
 */
public interface Consent extends net.pellatix.privacy.privacygate.consentprovider.ConsentProvider {
    String getDpgAdvertisingConsentString();

    String getDpgConsentString();

    String getTcString();

    Map<String, Boolean> getTrackingConsents();

    @Override
    boolean hasCustomPermission(String permission);

    String getCustomPermissionsString();

    boolean isCustomPurposeAllowed(String purpose);

    String getConsentId();
}
