/*
 * Shows a JW Player video block as a Compose view in a list cell. On each bind, the block's
 * playlist, autoplay flag and vacs metadata are pushed into a JwPlayerController, and the
 * composable is then wired to the controller's preview and ad-pause LiveData. The preview,
 * ad-resume, player-view and event callbacks go back into that same controller. The controller is
 * registered with the hosting activity when the cell is shown and unregistered when it is hidden.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables.jwplayervideo_block

import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import javax.inject.Provider
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.domain.video.JwPlayerController
import nl.nu.android.bff.domain.video.VideoData
import nl.nu.android.bff.domain.video.duration
import nl.nu.android.bff.domain.video.playerOptions
import nl.nu.android.bff.domain.video.playerPlaybackMode
import nl.nu.android.bff.domain.video.videoId
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderComposeContract
import nl.nu.android.bff.presentation.views.blocks.viewholders.BlockDataComposeViewHolder
import nl.nu.android.utility.extensions.asActivityOrNull
import nl.nu.android.utility.images.ImageLoader
import nl.nu.android.utility.lottie.LottieLoader
import nl.nu.performance.api.client.objects.JwPlayerVideoBlock
import nl.nu.performance.api.client.unions.DefaultVideoPreview

class JwPlayerHorizontalVideoViewHolder(
    view: ComposeView,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit,
    private val imageLoader: ImageLoader,
    private val lottieLoader: LottieLoader,
    jwPlayerControllerProvider: Provider<JwPlayerController>
) : BlockDataComposeViewHolder<JwPlayerVideoBlock, BlockData.Default<JwPlayerVideoBlock>>(
    composeView = view,
    eventHandler = eventHandler
) {

    /**
     * The controller is fetched from the provider once, at construction, so every later bind of
     * this holder updates the same controller instead of getting a new one.
     */
    private val jwPlayerController: JwPlayerController = jwPlayerControllerProvider.get()

    override fun bind(blockData: BlockData.Default<JwPlayerVideoBlock>) {
        super.bind(blockData)

        val vacs = blockData.block.vacs
        // A missing autoplay value counts as false, which means the preview is shown.
        val autoplay = blockData.block.autoplay ?: false
        val playlistUrl = blockData.block.playlistUrl
        // Duration, id, playback mode and options all come from vacs, so when vacs is null each of
        // them is passed as null. Live-stream, ads-disabled and ad-section fields are always left
        // null here.
        jwPlayerController.updateVideoData(
            videoData = VideoData(
                playlistUrl = playlistUrl,
                isLiveStream = null,
                isAdsDisabled = null,
                autoplay = autoplay,
                adSectionName = null,
                duration = vacs?.duration,
                id = vacs?.videoId,
                playerPlaybackMode = vacs?.playerPlaybackMode,
                playerOptions = vacs?.playerOptions,
                vacs = vacs
            ),
            videoPlayerTrackers = blockData.block.videoPlayerTrackers
        )

        // The preview is the inverse of autoplay: autoplay true calls showPreview(false), so the
        // player is visible at once, and autoplay false keeps the preview image up.
        jwPlayerController.showPreview(!autoplay)

        setContent {

            // The initial values (preview shown, ad not paused) apply only until the controller's
            // LiveData emits. Later emissions recompose the content.
            val showPreview by jwPlayerController.showPreview.observeAsState(true)
            val adPaused by jwPlayerController.adPaused.observeAsState(false)

            JwPlayerHorizontalVideoComposable(
                previewImage = blockData.block.preview as? DefaultVideoPreview,
                imageLoader = imageLoader,
                lottieLoader = lottieLoader,
                showPreview = showPreview,
                hidePreview = { jwPlayerController.showPreview(false) },
                adPaused = adPaused,
                resumeAd = { jwPlayerController.resumeAdvertisement() },
                onPlayerViewCreated = { jwPlayerController.onPlayerViewCreated(it) },
                event = { jwPlayerController.handleEvent(it) }
            )
        }
    }

    override fun onShow() {
        super.onShow()
        // Registration needs an activity, so it is skipped when the view's context does not
        // resolve to one.
        view.context.asActivityOrNull()?.also {
            jwPlayerController.registerController(it as FragmentActivity)
        }
    }

    override fun onHide() {
        super.onHide()
        // This unregisters from the same activity lookup that onShow used.
        view.context.asActivityOrNull()?.also {
            jwPlayerController.unregisterController(it)
        }
    }

    /**
     * Builds this view holder with injected loaders. It passes the controller Provider rather than
     * an instance, so each created holder obtains its controller itself.
     */
    class Contract @Inject constructor(
        val imageLoader: ImageLoader,
        val lottieLoader: LottieLoader,
        val jwPlayerController: Provider<JwPlayerController>
    ) : ViewHolderComposeContract<JwPlayerVideoBlock, BlockData.Default<JwPlayerVideoBlock>>() {
        override fun createViewHolder(
            view: ComposeView,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit
        ): BlockDataComposeViewHolder<JwPlayerVideoBlock, BlockData.Default<JwPlayerVideoBlock>> = JwPlayerHorizontalVideoViewHolder(
            view,
            eventHandler,
            imageLoader,
            lottieLoader,
            jwPlayerController
        )
    }
}
