/*
 * Builds a new VideoView bound to the given Context on every call.
 */
package be.pellatix.advertising.video.ima.util

import android.content.Context
import android.widget.VideoView

object VideoViewFactory {

    fun create(context: Context): VideoView {
        return VideoView(context)
    }

}
