/*
 * Lists the push kinds, each holding a tag, a tracking label, a large icon drawable, a breaking
 * flag and the Android channel id it posts to, all read through getters.
 */
package nl.bririlio.android.nu.push;

import nl.bririlio.android.nu.R;

/**
 * All the push notifications we know/use.
 * Every notification type links to one of the android notification channels.
 */
public enum NotificationType {
    /**
     * NEWS uses "article" as its tag but "filter" as its tracking label, so the two strings cannot
     * stand in for each other.
     */
    NEWS("article", "filter", R.drawable.ic_mijn_nu, false, "mijn_nu"),
    BREAKING("breaking_nu", "breaking", R.drawable.ic_notif_nu, true, "breaking"),
    BREAKING_SMART("breaking_smart", "breaking_smart", R.drawable.ic_mijn_nu, true, "breaking_smart"),
    /**
     * BREAKING_SPORT posts to the same "breaking" channel as BREAKING but keeps its own tag and
     * tracking label, so tracking can tell them apart while users see one channel.
     */
    BREAKING_SPORT("breaking_sport", "breaking_sport", R.drawable.ic_notif_nu, true, "breaking"),
    BREAKING_REGION("breaking_region", "location_push", R.drawable.ic_notif_nu, true, "breaking_region"),
    FOOTBALL("soccer", "soccer", R.drawable.ic_notif_nu, false, "sport");
    private final String tag;
    private final String trackingLabel;
    /**
     * Drawable resource id taken from R, not a bitmap.
     */
    private final int largeIcon;
    /**
     * True for all four BREAKING_* constants, false for NEWS and FOOTBALL.
     */
    private final boolean breaking;
    private final String notificationChannel;

    NotificationType(String tag, String trackingLabel, int largeIcon, boolean breaking, String notificationChannel) {
        this.tag = tag;
        this.trackingLabel = trackingLabel;
        this.largeIcon = largeIcon;
        this.breaking = breaking;
        this.notificationChannel = notificationChannel;
    }

    public String getTag() {
        return tag;
    }

    public String getTrackingLabel() {
        return trackingLabel;
    }

    public int getLargeIcon() {
        return largeIcon;
    }

    public boolean isBreaking() {
        return breaking;
    }

    public String getNotificationChannel() {
        return notificationChannel;
    }
}
