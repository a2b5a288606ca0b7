package nl.bririlio.android.nu.settings.analytics;

import nl.bririlio.android.nu.analytics.tracker.Tracker;

/**
 * Single-event tracker for feedback ratings; SimpleFeedbackTracker logs it under category
 * "feedback" with action "send".
 */
public interface FeedbackTracker extends Tracker {

    /**
     * Sends an event in case the user has sent a feedback with a rating.
     * @param rating The rating the user sent with the feedback.
     */
    void send(int rating);
}
