/*
 * Shows a screen whose content type has a curved image header. The constructor inflates the
 * layout, wires the event handler, reserves room for the bottom bar and renders the first model.
 * render paints the wallpaper colour and image, the header image, the width cap and the blocks,
 * then sets the refresh spinner and the long-wait text from the loading flags. didUpdateContentTo
 * accepts only a model of the same type, stores it and renders again, so scrollToBlock searches
 * the blocks that were last rendered.
 */
package nl.nu.android.bff.presentation.views.screen.types

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import nl.nu.android.bff.domain.models.screen.ScreenEntityContentType
import nl.nu.android.bff.presentation.databinding.ViewCurvedHeaderScreenBinding
import nl.nu.android.bff.presentation.models.ScreenContentPresentationModel
import nl.nu.android.bff.presentation.views.screen.ScreenContentView
import nl.nu.android.bff.presentation.views.screen.ScreenEventHandler
import nl.nu.android.ui.conversion.BffColorConverter
import nl.nu.android.ui.view.image.ImageConfigurationFactory
import nl.nu.android.ui.widget.snackbar.ComposeSnackbar
import nl.nu.android.ui.widget.snackbar.SnackbarType
import nl.nu.android.utility.data.calculateMaxWidthPx

/**
 * A screen under a curved header: the wallpaper image and colour and the header's image above
 * the blocks, which scroll and refresh as on the default screen.
 */
@SuppressLint("ViewConstructor")
class CurvedHeaderScreenView(
    context: Context,
    presentationModel: ScreenContentPresentationModel<ScreenEntityContentType.WithCurvedImageHeader>,
    isLoading: Boolean,
    showLoadingMessage: Boolean,
    eventHandler: ScreenEventHandler?,
    hasBottomBar: Boolean,
    bottomBarHeight: Int,
) : ScreenContentView<ScreenEntityContentType.WithCurvedImageHeader>(context) {

    private val binding = ViewCurvedHeaderScreenBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Kept mutable so that scrollToBlock looks up positions in the latest content, not in the
     * constructor's content.
     */
    private var presentationModel = presentationModel

    init {
        // The handler is set and the pending bindings run straight away, so the handler is in
        // place before the first render.
        binding.eventHandler = eventHandler
        binding.executePendingBindings()
        // Because the padding is not clipped, the blocks scroll under the bottom bar while the
        // last block can still scroll fully above it. Without a bottom bar there is no padding.
        binding.blocksContainerView.clipToPadding = false
        if (hasBottomBar) {
            binding.blocksContainerView.setPadding(0, 0, 0, bottomBarHeight)
        }
        // Starts with the base class's default snackbar content until showSnackbar swaps in
        // another.
        binding.composeSnackbarView.setContent(defaultSnackbarContent)
        render(presentationModel, isLoading, showLoadingMessage)
    }

    private fun render(
        content: ScreenContentPresentationModel<ScreenEntityContentType.WithCurvedImageHeader>,
        isLoading: Boolean,
        showLoadingMessage: Boolean,
    ) {
        val header = content.type
        // A null colour theme leaves the background as it was, so after an update the previous
        // colour stays.
        BffColorConverter.convertOptionalBffColorTheme(context, header.wallpaperColorTheme)?.let {
            binding.swipeableContentContainer.setBackgroundColor(it)
        }
        binding.wallpaper.bind(ImageConfigurationFactory.default(header.wallpaperMedia, resources))
        binding.logo.bind(ImageConfigurationFactory.large(header.imageMedia?.image, resources))
        binding.blocksContainerView.applyMaxWidth(context.calculateMaxWidthPx(content.screenWidths))
        binding.blocksContainerView.renderBlocks(content.blocks)
        // The spinner shows only over blocks already on screen. For example, loading with 0 blocks
        // gives false, and loading with 3 blocks gives true.
        binding.swipeRefreshView.isRefreshing = isLoading && content.blocks.isNotEmpty()
        binding.longWaitText.visibility = if (showLoadingMessage) View.VISIBLE else View.GONE
    }

    override fun scrollToTop() {
        binding.blocksContainerView.resetScrollInitialized()
        binding.blocksContainerView.scrollToPosition(0)
    }

    override fun scrollToBlock(blockId: String, animate: Boolean) {
        // indexOfFirst gives -1 for an unknown id, so the early return below makes the call a
        // no-op.
        val position = presentationModel.blocks.indexOfFirst { it.block.id == blockId }
        if (position < 0) return
        if (animate) {
            binding.blocksContainerView.smoothScrollToPosition(position)
        } else {
            binding.blocksContainerView.scrollToPosition(position)
        }
    }

    override fun showSnackbar(snackbarType: SnackbarType) {
        binding.composeSnackbarView.setContent { ComposeSnackbar(snackbarType) }
    }

    override fun updateRelativeShortDate() {
        binding.blocksContainerView.notifyRelativeShortDate()
    }

    @Suppress("UNCHECKED_CAST")
    override fun didUpdateContentTo(
        newContent: ScreenContentPresentationModel<*>,
        isLoading: Boolean,
        showLoadingMessage: Boolean,
    ): Boolean {
        // Any other content type is refused with false and nothing changes. This type check is
        // what makes the unchecked cast below hold.
        if (newContent.type !is ScreenEntityContentType.WithCurvedImageHeader) return false
        presentationModel = newContent as ScreenContentPresentationModel<ScreenEntityContentType.WithCurvedImageHeader>
        render(presentationModel, isLoading, showLoadingMessage)
        return true
    }
}
