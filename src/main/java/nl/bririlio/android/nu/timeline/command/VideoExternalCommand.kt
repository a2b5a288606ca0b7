/*
 * Wraps a video block as a timeline command whose run opens the block's video URL in the simple
 * player activity.
 */
package nl.bririlio.android.nu.timeline.command

import android.app.Activity

import nl.bririlio.android.livetimeline.commands.AbstractCommand
import nl.bririlio.android.livetimeline.models.blocks.BlockVideo
import nl.bririlio.android.livetimeline.video.jw.SimpleJwPlayerActivity

class VideoExternalCommand(private val video: BlockVideo) : AbstractCommand(video) {

    /**
     * Fixed tag, independent of the block's contents.
     */
    override fun getOriginator(): String =
        "private-video"

    override fun run(activity: Activity) {
        SimpleJwPlayerActivity.start(
            activity,
            video.video.videoUrl
        )
    }
}
