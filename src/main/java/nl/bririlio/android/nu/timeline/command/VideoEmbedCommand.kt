/*
 * Starts an activity built by HTML5IntentFactory from the wrapped video block's URL when run, and
 * reports a constant originator.
 */
package nl.bririlio.android.nu.timeline.command

import android.app.Activity
import nl.bririlio.android.livetimeline.commands.AbstractCommand
import nl.bririlio.android.livetimeline.models.blocks.BlockVideo
import nl.bririlio.android.nu.webview.HTML5IntentFactory

class VideoEmbedCommand(private val video: BlockVideo) : AbstractCommand(video) {
    override fun run(activity: Activity) {
        activity.startActivity(HTML5IntentFactory.createWithSource(activity, video.video.videoUrl, true))
    }

    /**
     * Returns the same string for every instance, whatever video it wraps.
     */
    override fun getOriginator(): String {
        return "private-video"
    }
}
