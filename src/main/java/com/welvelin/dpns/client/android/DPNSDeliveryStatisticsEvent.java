package com.welvelin.dpns.client.android;

/**
 * Delivery statistics events of a message. Intents carry the ordinal, the server gets the name.
 */
public enum DPNSDeliveryStatisticsEvent {
    RECEIVED("received"),
    OPENED("opened"),
    DISMISSED("dismissed"),
    ACTION_1("action1"),
    ACTION_2("action2"),
    ACTION_OTHER("action_other");

    private final String name;

    DPNSDeliveryStatisticsEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
