/*
 * Configuration entry that pairs a public key string with the enabled flag given to the
 * DPNSConfigurationItem constructor; the no-argument constructor leaves the key null until
 * setPublicKey is called.
 */
package com.welvelin.dpns.client.android;

class DPNSEncryptionConfigurationItem
        extends DPNSConfigurationItem {

    private String publicKey;

    DPNSEncryptionConfigurationItem() {
        super();
    }

    DPNSEncryptionConfigurationItem(boolean isEnabled, String publicKey) {
        super(isEnabled);

        this.publicKey = publicKey;
    }

    String getPublicKey() {
        return publicKey;
    }

    void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

}
