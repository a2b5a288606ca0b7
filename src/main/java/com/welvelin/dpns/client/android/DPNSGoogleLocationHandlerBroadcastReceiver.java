package com.welvelin.dpns.client.android;

/**
 * Extend this class to customize location updates
 */
public class DPNSGoogleLocationHandlerBroadcastReceiver extends DPNSGoogleLocationProcessingBroadcastReceiver {
}
