/*
 * Holds the shared log tag and a switch, set by initialize, that gates logging.
 */
package com.welvelin.dpns.client.android;

final class DPNSLog
{
    private DPNSLog(){}

    static final String LOG_TAG = "DPNS";
    static boolean LOG_ENABLED = true;

    static void initialize(boolean enabled)
    {
        LOG_ENABLED = enabled;
    }
}
