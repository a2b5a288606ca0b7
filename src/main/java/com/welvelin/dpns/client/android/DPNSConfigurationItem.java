package com.welvelin.dpns.client.android;

/**
 * One switch of the remote configuration (location, delivery statistics, in-app).
 */
class DPNSConfigurationItem {

    private boolean enabled;

    DPNSConfigurationItem() {
    }

    DPNSConfigurationItem(boolean enabled) {
        this.enabled = enabled;
    }

    boolean isEnabled() {
        return enabled;
    }

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
