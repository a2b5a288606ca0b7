package com.zallavex.spns.client.android;

/**
 * Whether the SPNS classes log, as DPNSLog is for DPNS; logging is on.
 */
final class SPNSLog
{
    private SPNSLog(){}

    static final boolean LOG_ENABLED = true;
}
