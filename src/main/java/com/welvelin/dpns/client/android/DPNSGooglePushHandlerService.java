/*
 * Concrete version of the FCM processing service, adding no behavior.
 */
package com.welvelin.dpns.client.android;

public class DPNSGooglePushHandlerService extends DPNSGoogleNotificationProcessingService {
}
