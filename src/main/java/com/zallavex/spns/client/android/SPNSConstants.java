/*
 * Holds the library's fixed values: API and ping endpoints, the push payload field name, the tag
 * name length limit, sync and ping timing intervals, the notification icon resource name and the
 * launch intent extra keys.
 */
package com.zallavex.spns.client.android;

import java.util.concurrent.TimeUnit;

final class SPNSConstants {
    // SPNS API, PING & protocol things

    static final String BASE_URL = "http://api.example/api/";
    static final String BASE_PATH = "apids";
    static final String PING_URL = "http://ping.example/api/ping/";
    static final String PUSH_BUNDLE_FIELD_MESSAGE_TEXT = "alert";

    static final int TAG_NAME_MAX_LENGTH = 191;

    // Timing constants

    static final long PING_INHIBIT_INTERVAL_MILLISECONDS = TimeUnit.MINUTES.toMillis(60L);

    /**
     * Seven days, which is 604,800,000 milliseconds.
     */
    static final long FULL_SYNC_INTERVAL_MILLISECONDS = TimeUnit.DAYS.toMillis(7L);

    /**
     * Three minutes, which is 180,000 milliseconds.
     */
    static final long FULL_SYNC_INHIBIT_AFTER_RECEIVE_INTERVAL_MILLISECONDS =
            TimeUnit.MINUTES.toMillis(3L);

    // Resources

    static final String NOTIFICATION_ICON_RESOURCE_NAME = "ic_stat_notify";

    // Launch intent fields

    private static final String INTENT_EXTRA_PACKAGE_PREFIX = "com.zallavex.spns.client.android";

    // The visible notification text.
    static final String LAUNCH_INTENT_FIELD_MESSAGE_TEXT = INTENT_EXTRA_PACKAGE_PREFIX + ".alert";

    // The custom data payload.
    static final String LAUNCH_INTENT_FIELD_EXTRA_DATA = INTENT_EXTRA_PACKAGE_PREFIX + ".extra";

    /**
     * Private so that the constant holder cannot be instantiated.
     */
    private SPNSConstants() {
    }
}
