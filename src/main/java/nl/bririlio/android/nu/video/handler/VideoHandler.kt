/*
 * Turns a video model into an Intent chosen by its videoType, starts that Intent when some
 * activity can handle it, and records the start in analytics. handleClick builds the Intent
 * through getVideoIntent, checks it with canResolveIntent, then starts it, calls trackVideoStart
 * and pauses audio playback. videoIntentById instead fetches the model by id with
 * VideoModelFetcher inside a coroutine, then reuses getVideoIntent and starts the result from the
 * given Context.
 */
package nl.bririlio.android.nu.video.handler

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import com.google.firebase.analytics.FirebaseAnalytics

import java.util.Locale

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import nl.bririlio.android.core.block.models.Section
import nl.bririlio.android.core.block.models.VideoModel
import nl.bririlio.android.core.block.models.VideoType
import nl.bririlio.android.nu.R
import nl.bririlio.android.nu.analytics.event.FullscreenVideoPageView
import nl.bririlio.android.nu.dagger.NuInjectHelper
import nl.bririlio.android.nu.manager.AudioPlayerManager
import nl.bririlio.android.nu.video.activity.VideoActivity
import nl.bririlio.android.nu.video.activity.VideoOverlayActivity
import nl.bririlio.android.nu.video.util.YoutubeUtil
import nl.bririlio.android.nu.webview.HTML5IntentFactory

import timber.log.Timber

object VideoHandler {
    @JvmStatic
    @JvmOverloads
    fun handleClick(activity: Activity, video: VideoModel, section: Section?, articleId: String? = null): Boolean {
        // The return value reports only whether an Intent could be built, so true is returned even
        // when nothing can resolve it and no activity is started.
        val intent = getVideoIntent(activity, video, section, articleId)
        if (intent != null) {
            if (canResolveIntent(activity, intent)) {
                activity.startActivity(intent, null)
                trackVideoStart(activity, video)
                AudioPlayerManager.pausePlayback() // Pause any audio that is playing.
            } else {
                // Only Youtube gets an error dialog; an unresolvable Intent of any other type is
                // silently dropped, yet the method still returns true.
                if (video.videoType == VideoType.Youtube) {
                    val dialog = AlertDialog.Builder(activity)
                        .setTitle(R.string.video_dialog_error_title)
                        .setMessage(R.string.video_dialog_no_youtube_message)
                        .setPositiveButton(R.string.video_dialog_ok) { dialog1, _ -> dialog1.dismiss() }
                        .create()
                    dialog.show()
                }
            }
            return true // Video was handled by this function
        }
        return false // Video was not handled by this function
    }

    @JvmStatic
    @JvmOverloads
    fun getVideoIntent(context: Context, video: VideoModel, section: Section? = null, articleId: String? = null): Intent? {
        var intent: Intent? = null
        // The types are checked one by one, and a videoType that matches none of them, including
        // null, leaves the Intent null, so handleClick returns false.
        if (video.videoType == VideoType.Source) {
            intent = Intent(context, VideoActivity::class.java)
            intent.putExtra("video", video as Parcelable)
        } else if (video.videoType == VideoType.Embed) {
            intent = getEmbedIntent(context, video)
        } else if (video.videoType == VideoType.Youtube) {
            intent = YoutubeUtil.getYoutubeAppIntent(video)
        } else if (video.videoType == VideoType.JW) {
            // Without a section the overlay receives an empty string as the section id.
            val sectionId = section?.id().orEmpty()
            intent = VideoOverlayActivity.getIntent(context, video, articleId, sectionId)
        }
        return intent
    }

    @JvmStatic
    fun trackVideoStart(context: Context, video: VideoModel) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, video.id)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, video.title)
        bundle.putString(
            FirebaseAnalytics.Param.CONTENT_TYPE,
            "video/" + video.videoType?.name?.lowercase(Locale.ROOT)
        )
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)
        // Embed videos are also logged as a fullscreen page view, while Source and JW videos only
        // get the Firebase event.
        if (video.videoType == VideoType.Embed) {
            NuInjectHelper.getInjectComponent().providesVideoTracker().videoStarted(video, false)
            NuInjectHelper.getInjectComponent().providesPageTracker().pageView(FullscreenVideoPageView(video.id, video.shareUrl))
        } else if (video.videoType == VideoType.Youtube) {
            NuInjectHelper.getInjectComponent().providesVideoTracker().videoStarted(video, false)
        }
    }

    private fun canResolveIntent(activity: Activity, intent: Intent): Boolean {
        val packageManager = activity.packageManager
        // An empty result means no installed app declares an activity for this Intent.
        val activities = packageManager.queryIntentActivities(intent, 0)
        return !activities.isEmpty()
    }

    private fun getEmbedIntent(context: Context, video: VideoModel): Intent {
        // A non-null embedUrl takes precedence, and embedCode is used only when no URL is present.
        return if (video.embedUrl != null) {
            HTML5IntentFactory.createWithURL(context, video.embedUrl, true)
        } else {
            HTML5IntentFactory.createWithSource(context, video.embedCode, true)
        }
    }

    // Loads the videoModel corresponding to the videoId asynchronously on
    // GlobalScope and starts the matching video intent from there, needs the
    // Context to actually start the activity with.
    @JvmStatic
    fun videoIntentById(context: Context, videoId: String) {
        val fetcher = VideoModelFetcher()
        // GlobalScope ties this coroutine to no lifecycle, so the Context stays referenced until
        // the fetch completes.
        GlobalScope.launch {
            val videoModel = fetcher.fetchVideoById(videoId)
            if (videoModel == null) {
                Timber.w("Couldn't retrieve videoModel for id $videoId")
                return@launch
            }
            // Passing no section and no articleId means JW videos opened this way get an empty
            // section id.
            val intent = getVideoIntent(context, videoModel, null)
            if (intent != null) {
                context.startActivity(intent)
            } else {
                Timber.e("videoIntentById() returned null, can't start VideoActivity!")
            }
        }
    }
}
