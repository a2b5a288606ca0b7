package com.welvelin.dpns.client.android;

import android.content.Context;

/**
 * Cloud messaging client of the tests: Play services and the token service of Firebase Messaging
 * don't run under Robolectric, so this one hands out a fixed token. Chosen through the stored
 * service type, as the client chooses its Google or Huawei one.
 */
public class LocalCloudMessagingClient extends DPNSCloudMessagingClient {

    static final String TOKEN = "local-token-1";

    public LocalCloudMessagingClient(Context context, DPNSPreferences preferences) throws DPNSCloudMessagingException {
        super(context, preferences, ignored -> "local-installation");
    }

    @Override
    void checkServices() {
    }

    @Override
    String getRegistrationId() {
        return TOKEN;
    }

    @Override
    String getPushServiceType() {
        return "android";
    }

    @Override
    public void validateConfiguration(DPNSConfiguration configuration) {
    }
}
