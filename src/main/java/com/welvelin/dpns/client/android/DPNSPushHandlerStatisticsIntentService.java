package com.welvelin.dpns.client.android;

/**
 * Delivery statistics service; all behaviour is inherited from
 * {@link DPNSDeliveryStatisticsIntentService}.
 */

public class DPNSPushHandlerStatisticsIntentService extends DPNSDeliveryStatisticsIntentService {

}
