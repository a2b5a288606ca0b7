/*
 * Shows a native video ad by creating one ImaManager per VideoState, requesting ads, and embedding
 * the manager as an Android view in Compose while videoState.inAd is true. VideoState is the
 * shared state: imaManager keeps the manager so later compositions reuse it, and onscreen stores
 * the last visibility reported. Each layout pass recomputes visibility and calls onAppear or
 * onDisappear only when it changes. Releasing the view always reports it as gone.
 */
package be.pellatix.advertising.banner.xandr.viewmodel

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.xandr.model.NativeAdModel
import be.pellatix.advertising.video.ima.ImaManager
import be.pellatix.advertising.video.ima.VideoState

class VideoViewModel(
    private val nativeAdModel: NativeAdModel.Video,
    private val adResponseListener: AdResponseListener,
    private var videoState: VideoState,
    private var adTag: String?,
    private var autoplay: Boolean,
    private var muted: Boolean,
    private val lifecycle: Lifecycle
) : NativeAdViewModel() {

    @Composable
    override fun ComposedView(modifier: Modifier) {
        val context = LocalContext.current
        // The manager is created only when none is stored, so recomposition does not request ads
        // again.
        if (videoState.imaManager.value == null) {
            videoState.imaManager.value = ImaManager.create(
                context,
                adResponseListener,
                videoState,
                adTag,
                autoplay,
                muted,
                lifecycle
            ).apply { requestAds() }
        }
        // The non-null assertion holds because the branch above fills the value when it is
        // missing.
        ImaManagerView(videoState.imaManager.value!!)
    }

    @Composable
    fun ImaManagerView(content: ImaManager) {
        val inAd = remember { videoState.inAd }
        if (!inAd.value) return
        AndroidView(
            factory = { content },
            modifier = Modifier.onGloballyPositioned(remember(this, content) {
                {
                    val onscreen = isOnScreen(it, content)
                    // Layout callbacks fire often, so comparing with the stored value keeps
                    // onAppear and onDisappear from repeating.
                    if (videoState.onscreen.value != onscreen) {
                        if (onscreen) content.onAppear() else content.onDisappear()
                        videoState.onscreen.value = onscreen
                    }
                }
            }),
            onReset = remember { {} },
            onRelease = remember(this, content) {
                {
                    // Resetting onscreen lets a later view call onAppear again.
                    content.onDisappear()
                    videoState.onscreen.value = false
                }
            },
        )
    }

    /**
     * A view must be attached, partly visible, and vertically overlapping the display frame.
     */
    private fun isOnScreen(layoutCoordinates: LayoutCoordinates, view: View): Boolean {
        if (!layoutCoordinates.isAttached) {
            return false
        }

        val viewRect = android.graphics.Rect()
        if (view.getGlobalVisibleRect(viewRect).not()) {
            return false
        }

        val displayRect = android.graphics.Rect()
        view.getWindowVisibleDisplayFrame(displayRect)
        val coordinatesRect = layoutCoordinates.boundsInWindow()
        return coordinatesRect.intersects(displayRect)
    }

    // Only the vertical overlap with the visible display frame is checked.
    private fun Rect.intersects(screenLimit: android.graphics.Rect): Boolean {
        // Bounds with top 100 and bottom 300 against a frame from 0 to 2000 give true, but a top
        // of 2100 gives false.
        return (top < screenLimit.bottom && screenLimit.top < bottom)
    }
}
