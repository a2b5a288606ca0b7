// Stand-in for Firebase Cloud Messaging's token service, which can't be had here: a token for this installation and sender.
package com.welvelin.dpns.client.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

/**
 * The cloud messaging client type that the setting {@code dpns.serviceType} (the default of the
 * client's stored service type) names. The installation gets an identifier of its own when first
 * asked, kept in its preferences; its token is issued for that installation and the sender of
 * the configuration. Messages are delivered to DPNSGooglePushHandlerService by whoever sends them.
 */
public class DPNSLocalCloudMessagingClient extends DPNSCloudMessagingClient {

    private final String senderId;

    public DPNSLocalCloudMessagingClient(Context context, DPNSPreferences preferences) throws DPNSCloudMessagingException {
        super(context, preferences, DPNSLocalCloudMessagingClient::installationId);
        senderId = preferences.getGCMSender();
    }

    private static synchronized String installationId(Context context) {
        SharedPreferences installation = context.getSharedPreferences("DPNS local cloud messaging", Context.MODE_PRIVATE);
        String id = installation.getString("installationId", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            installation.edit().putString("installationId", id).apply();
        }
        return id;
    }

    @Override
    void checkServices() {
    }

    @Override
    String getRegistrationId() {
        return installationId(context) + ":" + senderId;
    }

    @Override
    String getPushServiceType() {
        return "android";
    }

    @Override
    public void validateConfiguration(DPNSConfiguration configuration) throws DPNSConfigurationException {
        if (TextUtils.isEmpty(configuration.getGcmSender()) || TextUtils.isEmpty(configuration.getDpnsSecret())) {
            throw new DPNSConfigurationException("Configuration must have GCM Sender ID and DPNS Secret.");
        }
    }
}
