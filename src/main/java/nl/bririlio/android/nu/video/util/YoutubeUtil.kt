/*
 * Opens a YouTube video in an external app and reports the start to VideoTracker. The public
 * startYoutube wraps a raw video id and title in a VideoModel of type Youtube and passes it to the
 * private overload. That overload builds a vnd.youtube intent and checks that some activity can
 * handle it. It then either launches the intent and tracks it, or shows an error dialog.
 */
package nl.bririlio.android.nu.video.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.ActivityCompat
import javax.inject.Inject
import nl.bririlio.android.core.block.models.VideoModel
import nl.bririlio.android.core.block.models.VideoType
import nl.bririlio.android.nu.R
import nl.bririlio.android.nu.analytics.tracker.video.VideoTracker

class YoutubeUtil @Inject constructor(private val videoTracker: VideoTracker) {
  private fun startYoutube(context: Context?, video: VideoModel, animationOptions: Bundle?) {
    // A null context makes the call a silent no-op, with no dialog and no tracking.
    if (context == null)
      return

    val intent = getYoutubeAppIntent(video)

    // Tracking happens only after startActivity has been called without throwing. When no app can
    // handle the intent, the dialog is shown and nothing is tracked.
    if (canResolveIntent(context, intent)) {
      ActivityCompat.startActivity(context, intent, animationOptions)
      videoTracker.videoStarted(video, false)
    } else {
      AlertDialog
        .Builder(context)
        .setTitle(R.string.video_dialog_error_title)
        .setMessage(R.string.video_dialog_no_youtube_message)
        .setPositiveButton(R.string.video_dialog_ok) { dialog, _ ->
          dialog.dismiss()
        }
        .create()
        .show()
    }
  }

  companion object {
    @JvmStatic
    fun getYoutubeAppIntent(video: VideoModel): Intent {
      // The media id is appended directly after the scheme, so the id must not need URL escaping.
      val intent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("vnd.youtube://" + video.mediaId)
      )
      // These extras are passed as booleans; the intent itself carries no video title.
      intent.putExtra("force_fullscreen", true)
      intent.putExtra("finish_on_ended", true)
      return intent
    }
  }

  fun startYoutube(activity: Activity?, videoId: String, videoTitle: String?, options: Bundle?) {
    val videoBlock = convertToVideoBlock(videoId, videoId, videoTitle)
    startYoutube(activity, videoBlock, options)
  }

  /**
   * The same video id is passed as both id and mediaId. The remaining positional arguments are
   * fixed values that do not depend on the caller.
   */
  private fun convertToVideoBlock(id: String, mediaId: String, title: String?) = VideoModel(
    id,
    title,
    mediaId,
    null,
    "video-block-medium",
    true,
    false,
    VideoType.Youtube,
    false,
    null,
    null,
    null,
    false,
    null,
    "",
    null,
    null,
    null,
    0L,
    null,
    null,
    null,
    null,
    false,
    null,
    true,
    "frontpage",
    "Youtube")

  private fun canResolveIntent(context: Context, intent: Intent): Boolean {
    val packageManager = context.packageManager
    // queryIntentActivities is called with no flags, and any matching activity counts as
    // resolvable.
    val list = packageManager.queryIntentActivities(intent, 0)
    return list.isNotEmpty()
  }

}
