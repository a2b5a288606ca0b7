/*
 * Shows a vertical JW Player video block in a Compose-based list item and turns the list's scroll
 * and visibility callbacks into VideoEvents for a VideoViewModel. bind first sends the playlist
 * data for this item's adapter position to the view model, then sets the composable player, which
 * is given the same view model and its handleEvent function. The nested Contract is injected with
 * the loaders and one VideoViewModel, and every holder it creates gets that same view model
 * instance. The callbacks below send their events after calling the base class.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables

import javax.inject.Inject

import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderComposeContract
import nl.nu.android.bff.presentation.views.blocks.viewholders.BlockDataComposeViewHolder
import nl.nu.android.ui.composable.LottieLoader
import nl.nu.android.ui.composable.videoplayer.VerticalVideoPlayer
import nl.nu.android.ui.composable.videoplayer.VideoViewModel
import nl.nu.android.ui.composable.videoplayer.models.VideoData
import nl.nu.android.ui.composable.videoplayer.models.VideoEvent
import nl.nu.android.utility.images.ImageLoader
import nl.nu.performance.api.client.enums.Orientation
import nl.nu.performance.api.client.unions.JWPlayerFlavor
import nl.nu.performance.api.client.objects.VideoBlock
import androidx.compose.ui.platform.ComposeView

class VideoBlockJWPlayerVerticalViewHolder(
    view: ComposeView,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit,
    useFullScreenHeight: Boolean,
    val imageLoader: ImageLoader,
    val lottieLoader: LottieLoader,
    val viewModel: VideoViewModel,
) : BlockDataComposeViewHolder<VideoBlock, BlockData.Video>(
    view,
    eventHandler,
    useFullScreenHeight,
) {
    /**
     * Tells RecyclerView not to recycle this holder, so its player content is not rebound to
     * another item's data.
     */
    init {
        setIsRecyclable(false)
    }

    /**
     * Only a JWPlayerFlavor with VERTICAL orientation gets content; any other flavor or
     * orientation runs only super.bind and sets nothing.
     */
    override fun bind(blockData: BlockData.Video) {
        super.bind(blockData)
        val videoData = blockData.block.videoPlayerFlavor
        if (videoData is JWPlayerFlavor && videoData.orientation == Orientation.VERTICAL) {
            // Null fields get defaults: a missing isLivestream counts as false, and a missing
            // disableAds counts as true, so ads stay off. Duration becomes a Long, or null if
            // absent.
            val data = VideoData(
                playlistUrl = videoData.playlist.toString(),
                isLiveStream = blockData.block.isLivestream ?: false,
                isAdsDisabled = videoData.disableAds ?: true,
                adSectionName = videoData.adSectionName,
                duration = blockData.block.duration?.toLong()
            )
            // The playlist update carries bindingAdapterPosition, so the shared view model knows
            // which list item the data belongs to. It is sent before setContent, so the playlist
            // reaches the view model before the player content is set.
            viewModel.handleEvent(
                VideoEvent.UpdatePlaylist(
                    bindingAdapterPosition,
                    data
                )
            )
            // Comment and share clicks go through onIntent with the block's actions. Player events
            // go to the same view model, tagged with this item's position.
            setContent {
                VerticalVideoPlayer(
                    viewModel = viewModel,
                    placeHolderImage = blockData.block.previewImage,
                    title = blockData.block.title,
                    timestamp = blockData.block.publicationByline,
                    commentCount = videoData.commentsButton?.numberOfComments,
                    description = blockData.block.caption,
                    playButton = videoData.playIcon,
                    pauseButton = videoData.pauseIcon,
                    shareButton = videoData.shareButton?.icon,
                    commentsButton = videoData.commentsButton?.icon,
                    imageLoader = imageLoader,
                    lottieLoader = lottieLoader,
                    onClickNUjijComments = { onIntent(blockData.commentsAction) },
                    onClickShare = { onIntent(blockData.shareAction) },
                    handleVideoEvent = viewModel::handleEvent,
                    positionInList = bindingAdapterPosition
                )
            }
        }
    }

    override fun onScrollInit() {
        super.onScrollInit()
        // The first scroll sends the same events as a finished drag followed by a snap:
        // OnDraggingEnd with this position, then OnPlay.
        viewModel.handleEvent(VideoEvent.OnDraggingEnd(bindingAdapterPosition))
        viewModel.handleEvent(VideoEvent.OnPlay)
    }

    override fun onDraggingStart() {
        super.onDraggingStart()
        // Carries no position, unlike OnDraggingEnd.
        viewModel.handleEvent(VideoEvent.OnDraggingStart)
    }

    override fun onDraggingEnd() {
        super.onDraggingEnd()
        viewModel.handleEvent(VideoEvent.OnDraggingEnd(bindingAdapterPosition))
    }

    override fun onSnapped() {
        super.onSnapped()
        // Playback is asked for only once the list has settled on this block.
        viewModel.handleEvent(VideoEvent.OnPlay)
    }

    override fun onShow() {
        super.onShow()
        // Only reports visibility; onShow does not start playback itself.
        viewModel.handleEvent(VideoEvent.InView)
    }

    override fun onHide() {
        super.onHide()
        // Leaving view sends OutView first, then OnStop.
        viewModel.handleEvent(VideoEvent.OutView)
        viewModel.handleEvent(VideoEvent.OnStop)
    }

    /**
     * The contract that describes the content of this ViewHolder. Injects the necessary
     * dependencies into the ViewHolder.
     */
    class Contract @Inject constructor(
        val imageLoader: ImageLoader,
        val lottieLoader: LottieLoader,
        val videoViewModel: VideoViewModel
    ) : ViewHolderComposeContract<VideoBlock, BlockData.Video>() {

        /**
         * Makes the list snap to this block, and the holder uses the full screen height.
         * createViewHolder passes useFullScreenHeight on to the holder.
         */
        override val snapOnBlock: Boolean = true
        override val useFullScreenHeight: Boolean = true

        override fun createViewHolder(
            view: ComposeView,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit
        ): BlockDataComposeViewHolder<VideoBlock, BlockData.Video> = VideoBlockJWPlayerVerticalViewHolder(
            view,
            eventHandler,
            useFullScreenHeight,
            imageLoader,
            lottieLoader,
            videoViewModel
        )
    }
}
