/*
 * Priority levels of an inbox item, each with its wire string.
 */
package com.welvelin.dpns.client.android;

/**
 * Enum of supported inbox item priority.
 */
public enum DPNSInboxItemPriority {
    LOW("low"),
    DEFAULT("default"),
    HIGH("high");

    private String value;

    DPNSInboxItemPriority(String value) {
        this.value = value;
    }

    /**
     * Exact, case-sensitive match on the wire string; null, unknown or differently cased values
     * fall back to DEFAULT.
     */
    public static DPNSInboxItemPriority parse(String value) {
        for (DPNSInboxItemPriority each : DPNSInboxItemPriority.values()) {
            if (each.value.equals(value)) {
                return each;
            }
        }
        return DEFAULT;
    }
}
