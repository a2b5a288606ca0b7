/*
 * Chooses the playback URL for a VideoModel from its type, livestream flag and media id, falling
 * back to the model's own URLs.
 */
package nl.bririlio.android.nu.video.util

import android.content.Context
import android.text.TextUtils
import nl.bririlio.android.core.block.models.VideoModel
import nl.bririlio.android.core.block.models.VideoType
import nl.bririlio.android.nu.R

class VideoUtil {
  companion object {
    fun getVideoUrl(context: Context, video: VideoModel): String? {
      // A non-BFF JW livestream with an empty mediaId skips both branches and ends up returning
      // video.url.
      if (!video.isBffVideo && video.livestream && video.videoType == VideoType.JW) {
        if (!TextUtils.isEmpty(video.mediaId)) {
          return context.getString(R.string.jwplayer_livestream_format, video.mediaId)
        }
      } else if (video.videoType == VideoType.Source && !TextUtils.isEmpty(video.mediaId)) {
        // trim with it <= ' ' strips spaces and ASCII control characters from both ends of the
        // media id before it is formatted in.
        return String.format(context.getString(R.string.app_media_news_video_url_format), video.mediaId?.trim { it <= ' ' })
      }

      if (video.videoType == VideoType.Source) {
        return video.embedUrl
      }

      return video.url
    }
  }
}
