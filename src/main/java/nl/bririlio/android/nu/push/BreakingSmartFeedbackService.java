/*
 * Handles the feedback action of a breaking push: newIntent packs a notification id, article id,
 * alert text and tracking label into an Intent aimed at this service, and onHandleIntent reads
 * them back, cancels that notification and passes the three strings to the injected tracker as a
 * PushTrackModel.
 */
package nl.bririlio.android.nu.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import nl.nu.android.push.tracking.PushTrackModel;
import nl.bririlio.android.nu.analytics.tracker.event.BreakingSmartFeedbackTracker;

/**
 * Dismisses a breaking push notification and tracks it as not relevant.
 */
@AndroidEntryPoint
public class BreakingSmartFeedbackService extends Hilt_BreakingSmartFeedbackService {

    /**
     * Extra keys shared by newIntent and onHandleIntent; renaming one side breaks the round trip.
     */
    private static final String NOTIFICATION_ID = "NOTIFICATION_ID";
    private static final String ARTICLE_ID = "ARTICLE_ID";
    private static final String ALERT = "ALERT";
    private static final String TRACKING_LABEL = "TRACKING_LABEL";

    /**
     * Package-private so BreakingSmartFeedbackService_MembersInjector in this package can assign
     * it directly.
     */
    @Inject
    BreakingSmartFeedbackTracker tracker;

    public static Intent newIntent(Context context, int notificationId, String id, String alert,
                                   String trackingLabel) {
        Intent intent = new Intent(context, BreakingSmartFeedbackService.class);
        intent.putExtra(NOTIFICATION_ID, notificationId);
        intent.putExtra(ARTICLE_ID, id);
        intent.putExtra(ALERT, alert);
        intent.putExtra(TRACKING_LABEL, trackingLabel);
        return intent;
    }

    public BreakingSmartFeedbackService() {
        super("BreakingSmartFeedbackService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // Without an intent or extras, nothing is cancelled or tracked.
        if (intent != null && intent.getExtras() != null) {
            final Bundle extras = intent.getExtras();

            // A missing NOTIFICATION_ID extra reads as 0, so notification 0 would be cancelled.
            NotificationManagerCompat.from(getApplicationContext()).cancel(extras.getInt(NOTIFICATION_ID));

            final String id = extras.getString(ARTICLE_ID);
            final String alert = extras.getString(ALERT);
            final String trackingLabel = extras.getString(TRACKING_LABEL);
            tracker.trackNotRelevant(new PushTrackModel(id, alert, trackingLabel));
        }
    }
}
