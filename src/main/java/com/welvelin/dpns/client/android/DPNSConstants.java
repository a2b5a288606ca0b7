/*
 * Holds the package-wide names and values shared by the DPNS client: server base URLs and path
 * segments, properties-file keys, push bundle field names, launch intent extra names and
 * scheduling intervals. API calls build request addresses by joining a base URL with segments.
 * DPNSConfigurationApiCall, for example, starts from CONFIGURATION_BASE_URL, then appends the DPNS
 * secret and CONFIGURATION_URL. The launch intent names act as Bundle keys, as in
 * DPNSDeliveryStatisticsIntentService reading LAUNCH_INTENT_FIELD_REQUEST_ID and
 * LAUNCH_INTENT_FIELD_PENDING_INTENT. The code that writes an intent and the code that reads it
 * must therefore use the same constant.
 */
package com.welvelin.dpns.client.android;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Interval units differ, so check each one before use. Most intervals are milliseconds via
 * TimeUnit.toMillis: PING_INHIBIT_INTERVAL_MILLISECONDS is 12 hours, or 43,200,000, and
 * FULL_SYNC_INTERVAL_MILLISECONDS is 7 days, or 604,800,000.
 * PENDING_DELIVERY_STATISTICS_EXPIRATION_TIME is in seconds, 30 days giving 2,592,000.
 * INBOX_MESSAGE_UPDATE_REPEAT_INTERVAL is a bare 15 whose unit comes from
 * INBOX_MESSAGE_UPDATE_REPEAT_INTERVAL_TIME_UNIT, so the two change together.
 * INBOX_MESSAGE_UPDATE_AGE holds 15 minutes already converted to 900,000 milliseconds.
 * INVALID_REGISTRATION_IDS comes from Arrays.asList, so it is fixed-size: add and remove throw
 * UnsupportedOperationException.
 */
final class DPNSConstants {

    /* package */ static final String BASE_URL = "https://client.service.example/api/";

    /* package */ static final String ACTION_INBOX_ITEMS_UPDATED = "com.welvelin.dpns.client.android.ACTION_INBOX_ITEMS_UPDATED";

    /* package */ static final int LOCATION_PRIVACY_DECIMALS = 3;
    /* package */ static final long LOCATION_LONG_INTERVAL_MILLISECONDS = TimeUnit.MINUTES.toMillis(15);
    /* package */ static final long LOCATION_FASTEST_INTERVAL_MILLISECONDS = TimeUnit.MINUTES.toMillis(5);
    /* package */ static final float LOCATION_DISPLACEMENT_METERS = 500;

    /* package */ static final String NOTIFICATION_ICON_RESOURCE_NAME = "ic_stat_notify";

    /* package */ static final String PATH_CLEAR = "clear";
    /* package */ static final String PATH_ANDROID = "android";
    /* package */ static final String PATH_HUAWEI = "huawei";
    /* package */ static final String PATH_LOCALITY = "loc1";
    /* package */ static final String PATH_ADMINISTRATIVE_AREA = "adm1";
    /* package */ static final String PATH_SUB_LOCALITY = "loc2";
    /* package */ static final String PATH_SUB_ADMINISTRATIVE_AREA = "adm2";
    /* package */ static final String PATH_POSTAL_CODE = "zip";
    /* package */ static final String PATH_COUNTRY_CODE = "cc";

    /* package */ static final int TAG_NAME_MAX_LENGTH = 191;

    /* package */ static final String PUSH_BUNDLE_FIELD_MESSAGE_TEXT = "PNS-Message-Text";
    /* package */ static final String PUSH_BUNDLE_FIELD_MESSAGE_TITLE = "PNS-Message-Title";
    /* package */ static final String PUSH_BUNDLE_FIELD_MESSAGE_SUBTITLE = "PNS-Message-Subtitle";
    /* package */ static final String PUSH_BUNDLE_FIELD_MESSAGE_IMAGE_URL = "PNS-Image-URL";
    /* package */ static final String LAUNCH_INTENT_FIELD_IMAGE_URL = "com.welvelin.dpns.client.android.imageUrl";
    /* package */ static final String PUSH_BUNDLE_FIELD_MESSAGE_SENDER_ID = "PNS-Sender-Id";
    /* package */ static final String PUSH_BUNDLE_FIELD_MESSAGE_SENT_TIME = "PNS-Sent-Time";
    /* package */ static final String PUSH_BUNDLE_FIELD_MESSAGE_TIME_TO_LIVE = "PNS-Time-To-Live";
    /* package */ static final String PUSH_BUNDLE_FIELD_MESSAGE_PRIORITY = "PNS-Priority";
    /* package */ static final String PUSH_BUNDLE_FIELD_ALERT_TEXT = "alert";
    /* package */ static final String PUSH_BUNDLE_FIELD_REQUEST_ID_NUMBER = "PNS-Request-Id";
    /* package */ static final String PUSH_BUNDLE_FIELD_MESSAGE_REVOKE = "PNS-Revoke";
    /* package */ static final String PUSH_BUNDLE_FIELD_MESSAGE_IS_ENCRYPTED = "PNS-Is-Encrypted";
    /* package */ static final String PUSH_BUNDLE_FIELD_ENCRYPTED_PAYLOAD = "PNS-Encrypted-Payload";
    /* package */ static final String PUSH_BUNDLE_FIELD_MESSAGE_ORIGINAL_PRIORITY = "PNS-Original-Priority";

    /* package */ static final String LAUNCH_INTENT_FIELD_TITLE = "com.welvelin.dpns.client.android.title";
    /* package */ static final String LAUNCH_INTENT_FIELD_SUBTITLE = "com.welvelin.dpns.client.android.subtitle";
    /* package */ static final String LAUNCH_INTENT_FIELD_TEXT = "com.welvelin.dpns.client.android.text";
    /* package */ static final String LAUNCH_INTENT_FIELD_SENDER_ID = "com.welvelin.dpns.client.android.senderId";
    /* package */ static final String LAUNCH_INTENT_FIELD_SENT_TIME = "com.welvelin.dpns.client.android.sentTime";
    /* package */ static final String LAUNCH_INTENT_FIELD_TIME_TO_LIVE = "com.welvelin.dpns.client.android.ttl";
    /* package */ static final String LAUNCH_INTENT_FIELD_PRIORITY = "com.welvelin.dpns.client.android.priority";
    /* package */ static final String LAUNCH_INTENT_FIELD_REQUEST_ID = "com.welvelin.dpns.client.android.requestId";
    /* package */ static final String LAUNCH_INTENT_FIELD_EXTRA_DATA = "com.welvelin.dpns.client.android.extra";
    /* package */ static final String LAUNCH_INTENT_FIELD_PENDING_INTENT = "com.welvelin.dpns.client.android.pendingIntent";
    /* package */ static final String LAUNCH_INTENT_FIELD_STATISTICS_TYPE = "com.welvelin.dpns.client.android.statisticsType";
    /* package */ static final String LAUNCH_INTENT_FIELD_INBOX_ITEM = "com.welvelin.dpns.client.android.pnsInboxItem";
    /* package */ static final String LAUNCH_INTENT_FIELD_ENCRYPTED = "com.welvelin.dpns.client.android.encryption";
    /* package */ static final String LAUNCH_INTENT_FIELD_ORIGINAL_PRIORITY = "com.welvelin.dpns.client.android.originalPriority";

    /**
     * The INTENT_EXTRA_* names below are built from this prefix, e.g.
     * "com.welvelin.dpns.client.android.location.latitude". The LAUNCH_INTENT_FIELD_* names spell
     * the same prefix out literally, so both groups must change together.
     */
    private static final String INTENT_EXTRA_PACKAGE_PREFIX = "com.welvelin.dpns.client.android";
    /* package */ static final String INTENT_EXTRA_LOCATION_LATITUDE = INTENT_EXTRA_PACKAGE_PREFIX + ".location.latitude";
    /* package */ static final String INTENT_EXTRA_LOCATION_LONGITUDE = INTENT_EXTRA_PACKAGE_PREFIX + ".location.longitude";
    /* package */ static final String INTENT_EXTRA_LOCATION_ACCURACY = INTENT_EXTRA_PACKAGE_PREFIX + ".location.accuracy";
    /* package */ static final String INTENT_EXTRA_NEW_INBOX_ITEMS_NUMBER = INTENT_EXTRA_PACKAGE_PREFIX + ".inbox.newItemsNumber";

    /* package */ static final String ERROR_MESSAGE_DISABLED_FEATURE_IN_APP = "In-app messages feature is disabled, messages won't appear on device.";

    /* package */ static final long PING_INHIBIT_INTERVAL_MILLISECONDS = TimeUnit.HOURS.toMillis(12);
    /* package */ static final long FULL_SYNC_INTERVAL_MILLISECONDS = TimeUnit.DAYS.toMillis(7);
    /* package */ static final long FULL_SYNC_INHIBIT_AFTER_RECEIVE_INTERVAL_MILLISECONDS = TimeUnit.MINUTES.toMillis(3);
    /* package */ static final List<String> INVALID_REGISTRATION_IDS = Arrays.asList("MESSENGER", "AP");

    /* package */ static final String DPNS_INBOX_MESSAGE_WORK_NAME = "PNS-Inbox-Message-Work";
    /* package */ static final long INBOX_MESSAGE_UPDATE_REPEAT_INTERVAL = 15;
    /* package */ static final long INBOX_MESSAGE_UPDATE_AGE = TimeUnit.MINUTES.toMillis(15);
    /* package */ static final TimeUnit INBOX_MESSAGE_UPDATE_REPEAT_INTERVAL_TIME_UNIT = TimeUnit.MINUTES;

    /* package */ static final String BASE_URL_PING = "https://ping.service.example/api/";
    /* package */ static final String CONFIGURATION_BASE_URL = "https://config.service.example/configurations/";
    /* package */ static final String PING_URL = "ping/";
    /* package */ static final String SYNC_PATH = "sync";
    /* package */ static final String CONFIGURATION_URL = "configuration.json";
    /* package */ static final String INBOX_URL = "inbox/";
    /* package */ static final String DELIVERY_STATISTICS_URL = "delivery/";
    /* package */ static final String LOCATION_CHANGED_URL = "location/";

    /* package */ static final String CLIENT_CLASS_HUAWEI = "com.welvelin.dpns.client.android.DPNSHuaweiCloudMessagingClient";
    /* package */ static final String CLIENT_CLASS_GOOGLE = "com.welvelin.dpns.client.android.DPNSGoogleCloudMessagingClient";

    /* package */ static final long PENDING_DELIVERY_STATISTICS_EXPIRATION_TIME = TimeUnit.DAYS.toSeconds(30);

    /**
     * The private constructor, together with the final class, prevents instances and subclasses,
     * so the class is only a holder of static values.
     */
    private DPNSConstants() {
    }

    /**
     * DPNSConfiguration reads this key with a null default, so an absent key leaves the sender
     * null. Its equals treats a null sender and an empty sender alike.
     */
    static final String KEY_CONFIGURATION_GCM_SENDER = "gcmSender";
    /**
     * The value under this key must be non-empty, or
     * DPNSConfiguration.createConfigurationFromProperties throws DPNSConfigurationException. The
     * same secret later becomes a path segment of the configuration URL.
     */
    static final String KEY_CONFIGURATION_DPNS_SECRET = "dpnsSecret";
    /**
     * This value is read with Boolean.parseBoolean. An absent key, or any value other than true in
     * any letter case, gives false.
     */
    static final String KEY_CONFIGURATION_DEBUG = "debug";

}
