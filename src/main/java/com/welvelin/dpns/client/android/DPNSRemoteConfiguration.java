/*
 * Plain holder for remote configuration: three general items (location, delivery statistics,
 * in-app) and one encryption item with its own type. They are read and written through
 * package-private accessors with no checks, and each field stays null until it is set.
 */
package com.welvelin.dpns.client.android;

class DPNSRemoteConfiguration {

	private DPNSConfigurationItem location;
	private DPNSConfigurationItem deliveryStatistics;
	private DPNSConfigurationItem inApp;
	private DPNSEncryptionConfigurationItem encryption;

	DPNSConfigurationItem getLocation() {
		return location;
	}

	void setLocation(DPNSConfigurationItem location) {
		this.location = location;
	}

	DPNSConfigurationItem getDeliveryStatistics() {
		return deliveryStatistics;
	}

	void setDeliveryStatistics(DPNSConfigurationItem deliveryStatistics) {
		this.deliveryStatistics = deliveryStatistics;
	}

	DPNSConfigurationItem getInApp() {
		return inApp;
	}

	void setInApp(DPNSConfigurationItem inApp) {
		this.inApp = inApp;
	}

	DPNSEncryptionConfigurationItem getEncryption() {
		return encryption;
	}

	void setEncryption(DPNSEncryptionConfigurationItem encryption) {
		this.encryption = encryption;
	}
}
