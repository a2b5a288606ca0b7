/*
 * Article detail screen opened from a notification or widget; after the base setup it reports
 * analytics: a widget tap when a widget type extra is present, and a push open for breaking or
 * filter notifications with a positive article id.
 */
package nl.bririlio.android.nu.activity;

import android.os.Bundle;

import nl.bririlio.android.nu.manager.NUAnalyticsManager;

public class NUNotificationOpenedArticle extends NUArticleDetailActivity {

    private final static String EXTRA_WIDGET_TYPE = "widget_type";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String widgetType = getIntent().getStringExtra(EXTRA_WIDGET_TYPE);
        if (widgetType != null) {
            NUAnalyticsManager.getInstance().getEventTracker().tapWidget(widgetType);
        }

        String notificationType = getIntent().getStringExtra("nu_push_notification_type");
        // A missing id defaults to 0, which fails the check below and reports nothing.
        long notificationArticleId = getIntent().getLongExtra("nu_push_notification_article_id", 0);

        // A null saved state limits the event to the first creation, so rotation does not count it
        // again; for example type Breaking with id 42 reports article_42 with type breaking.
        if (savedInstanceState == null
                && ("breaking".equalsIgnoreCase(notificationType) || "filter".equalsIgnoreCase(notificationType))
                && notificationArticleId > 0) {
            NUAnalyticsManager.getInstance().getEventTracker().pushNotificationOpened("article_" + notificationArticleId, notificationType.toLowerCase());
        }

    }


}
