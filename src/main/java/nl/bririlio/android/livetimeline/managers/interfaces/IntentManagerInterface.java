/*
 * Gathers the app's navigation actions: opening URLs inside or outside the app, starting videos by
 * URL, YouTube id, video object or media id, and opening scoreboards, football matches, nested
 * timelines and store pages. Only startVideoUrl reports back, as a boolean; the other methods
 * return nothing.
 */
package nl.bririlio.android.livetimeline.managers.interfaces;

import android.app.Activity;
import android.content.Context;

import nl.bririlio.android.livetimeline.models.blocks.components.Video;

public interface IntentManagerInterface
{
    void openUrlInternal(Activity activity, String url);

    void openUrlExternal(Context context, String url);

    boolean startVideoUrl(Context context, String url);

    void startVideoYouTube(Activity activity, String mediaId);

    void startVideoJW(Activity activity, Video video);

    void startKijkVideo(Context context, String mediaId);



    /**
     * Opens a Scoreboard
     */
    void openScoreboard(Context context);

    void openFootballMatchView(Context context, int matchId);

    void openTimeline(Context context, String timelineKey, String content, String parentKey);

    void openPlayStore(Context context, String appPackageName);

}
