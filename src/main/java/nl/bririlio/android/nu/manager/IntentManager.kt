/*
 * Implements the live-timeline library's IntentManagerInterface for this app by turning its
 * navigation requests into app actions. URL and store requests go to UrlHandler, YouTube playback
 * to YoutubeUtil, and direct video URLs to NUUtil. Football views and Kijk videos start app
 * activities with an Intent carrying an id extra. Timeline and JW video requests are accepted but
 * ignored.
 */
package nl.bririlio.android.nu.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import javax.inject.Inject
import nl.bririlio.android.livetimeline.managers.interfaces.IntentManagerInterface
import nl.bririlio.android.livetimeline.models.blocks.components.Video
import nl.bririlio.android.nu.activity.NUFootballScoreboardActivity
import nl.bririlio.android.nu.activity.NUFootballTimelineActivity
import nl.bririlio.android.nu.activity.NUVideoActivity
import nl.bririlio.android.nu.util.NUUtil
import nl.nu.android.utility.url.UrlHandler
import nl.bririlio.android.nu.video.util.YoutubeUtil

class IntentManager @Inject constructor(
    private val urlHandler: UrlHandler,
    private val youtubeUtil: YoutubeUtil
) : IntentManagerInterface {
    override fun startVideoUrl(context: Context, url: String): Boolean {
        // An empty url starts nothing and returns false, so callers can fall back to another
        // handler; any non-empty string is parsed and played.
        if (!TextUtils.isEmpty(url)) {
            NUUtil.playVideoFromUrl(context, Uri.parse(url))
            return true
        }
        return false
    }

    override fun startVideoYouTube(activity: Activity, mediaId: String) {
        youtubeUtil.startYoutube(activity, mediaId, null, null)
    }

    override fun openPlayStore(context: Context, packagename: String) {
        urlHandler.openStore(context, packagename)
    }

    override fun openUrlExternal(context: Context, url: String) {
        urlHandler.openUrlExternal(context, url)
    }

    /**
     * Unlike the external variant, this takes an Activity, which handleOpenUrl receives to open
     * the link inside the app.
     */
    override fun openUrlInternal(context: Activity, url: String) {
        urlHandler.handleOpenUrl(context, url)
    }

    override fun openScoreboard(context: Context) {
        context.startActivity(Intent(context, NUFootballScoreboardActivity::class.java))
    }

    override fun openFootballMatchView(context: Context, matchId: Int) {
        val intent = Intent(
            context,
            NUFootballTimelineActivity::class.java
        )

        // The id travels as an Int extra under this plain string key, so the receiving activity
        // has to read the same key and type.
        intent.putExtra("match_id", matchId)

        context.startActivity(intent)
    }

    override fun openTimeline(context: Context, sectionName: String, sectionSlug: String, timelinePath: String) {
        // do nothing in NU
    }

    override fun startVideoJW(context: Activity, video: Video) {
        // do nothing in NU
    }

    override fun startKijkVideo(context: Context, mediaId: String) {
        // A Kijk video plays in NUVideoActivity, as NULayoutDataHelper.startKijkPlayer starts it.
        context.startActivity(Intent(context, NUVideoActivity::class.java).putExtra("media_id", mediaId))
    }
}
