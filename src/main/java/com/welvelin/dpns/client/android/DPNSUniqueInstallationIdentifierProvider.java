/*
 * Returns an identifier string for a given context, or throws a configuration exception when it
 * cannot. The synchronization check treats that exception as "no identifier".
 */
package com.welvelin.dpns.client.android;

import android.content.Context;

interface DPNSUniqueInstallationIdentifierProvider {

	String getIdentifier(Context context) throws DPNSConfigurationException;

}
