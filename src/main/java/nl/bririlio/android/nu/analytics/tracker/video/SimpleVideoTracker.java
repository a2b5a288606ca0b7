/*
 * Turns each playback and share event into an SKCustomEvent and sends it through the EventLogger.
 * Each event has category "videos", an action string chosen per event, and a label built from the
 * video's id and normalized title. Every event passes through wrapEvent, which adds the video type
 * and a fixed content type as custom parameters before sending. Preroll duration is the only event
 * whose label also carries a number: the duration, floored to a whole number.
 */
package nl.bririlio.android.nu.analytics.tracker.video;

import nl.bririlio.android.core.block.models.VideoModel;
import nl.bririlio.android.nu.analytics.event.SKCustomEvent;
import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.util.AnalyticsUtil;

public class SimpleVideoTracker implements VideoTracker {

    private static final String CATEGORY_VIDEOS = "videos";
    private static final String ACTION_RELATED_STARTED = "video-start-related";
    /**
     * This is the same string as ACTION_STARTED, so a stream start and a non-playlist video start
     * reach the logger with the same action and label.
     */
    private static final String ACTION_STREAM_START = "player_started";
    private static final String ACTION_PREROLL_START = "player_ad_started";
    private static final String ACTION_STARTED = "player_started";
    private static final String ACTION_PREROLL_DURATION = "preroll-duration";
    private static final String ACTION_COMPLETED_80 = "player_viewed_80";
    private static final String ACTION_COMPLETED_100 = "player_viewed_100";
    private static final String PARAM_CONTENT_TYPE = "player_content_type";
    private static final String ACTION_SHARE = "share";
    private final EventLogger eventLogger;

    public SimpleVideoTracker(EventLogger eventLogger) {
        this.eventLogger = eventLogger;
    }

    @Override
    public void videoStarted(VideoModel video, boolean fromPlaylist) {
        String action = fromPlaylist ? ACTION_RELATED_STARTED : ACTION_STARTED;
        SKCustomEvent event = wrapEvent(new SKCustomEvent(CATEGORY_VIDEOS, action, getLabel(video)), video);
        eventLogger.send(event);
    }

    @Override
    public void prerollStarted(VideoModel video) {
        SKCustomEvent event = wrapEvent(new SKCustomEvent(CATEGORY_VIDEOS, ACTION_PREROLL_START, getLabel(video)), video);
        eventLogger.send(event);
    }

    @Override
    public void steamStarted(VideoModel video) {
        SKCustomEvent event = wrapEvent(new SKCustomEvent(CATEGORY_VIDEOS, ACTION_STREAM_START, getLabel(video)), video);
        eventLogger.send(event);
    }

    @Override
    public void prerollDuration(VideoModel video, double duration) {
        // The label gets the floored duration appended. For example, id 42, title "Mooi Weer!" and
        // duration 12.7 give "42_mooi-weer_12".
        SKCustomEvent event = wrapEvent(new SKCustomEvent(CATEGORY_VIDEOS,
                ACTION_PREROLL_DURATION, getLabelWithDuration(video, duration)), video);
        eventLogger.send(event);
    }

    @Override
    public void stream80PercentPlayed(VideoModel video) {
        SKCustomEvent event = wrapEvent(new SKCustomEvent(CATEGORY_VIDEOS, ACTION_COMPLETED_80, getLabel(video)), video);
        eventLogger.send(event);
    }

    @Override
    public void streamCompleted(VideoModel video) {
        SKCustomEvent event = wrapEvent(new SKCustomEvent(CATEGORY_VIDEOS, ACTION_COMPLETED_100, getLabel(video)), video);
        eventLogger.send(event);
    }

    @Override
    public void shareVideo(VideoModel video) {
        SKCustomEvent event = wrapEvent(new SKCustomEvent(CATEGORY_VIDEOS, ACTION_SHARE, getLabel(video)), video);
        eventLogger.send(event);
    }

    /**
     * Being protected, this can be overridden by subclasses to change the parameters. It mutates
     * and returns the same event. video.getVideoType() must be non-null, or the getTypeName() call
     * throws.
     */
    protected SKCustomEvent wrapEvent(SKCustomEvent event, VideoModel video) {
        event.addCustomParameter("video_type", video.getVideoType().getTypeName());
        event.addCustomParameter(PARAM_CONTENT_TYPE, "video");

        return event;
    }

    /**
     * Joins the id and the normalized title with an underscore. The title is trimmed and
     * lowercased, whitespace runs become '-', and accents and any characters other than letters,
     * digits, '-' and '_' are stripped. A null title leaves an empty second part, so id 42 gives
     * "42_".
     */
    private String getLabel(VideoModel video) {
        String title = "";
        if (video.getTitle() != null) {
            title = AnalyticsUtil.normalizeLabel(video.getTitle());
        }
        return AnalyticsUtil.append(video.getId(), title);
    }

    private String getLabelWithDuration(VideoModel video, double duration) {
        return AnalyticsUtil.append(getLabel(video), AnalyticsUtil.getDurationInSeconds(duration));
    }
}
