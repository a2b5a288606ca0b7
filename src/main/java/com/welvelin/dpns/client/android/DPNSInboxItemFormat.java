/*
 * Display formats an inbox item can take, each with its wire string.
 */
package com.welvelin.dpns.client.android;

/**
 * Enum of supported inbox item format.
 */
public enum DPNSInboxItemFormat {
    FULLSCREEN("fullscreen"),
    BANNER("banner");

    private String value;

    DPNSInboxItemFormat(String value) {
        this.value = value;
    }

    /**
     * Exact, case-sensitive match on the wire string; null or unknown values fall back to
     * FULLSCREEN.
     */
    public static DPNSInboxItemFormat parse(String value) {
        for (DPNSInboxItemFormat each : values()) {
            if (each.value.equals(value)) {
                return each;
            }
        }
        return FULLSCREEN;
    }
}
