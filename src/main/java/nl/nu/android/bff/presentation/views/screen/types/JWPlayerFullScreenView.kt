/*
 * Builds the full screen video screen in code: a vertical column with a toolbar over a block list
 * that takes the remaining height. The toolbar's back arrow goes to the view tree's back-pressed
 * dispatcher. The view model fills the toolbar's menu with the mute and unmute icons of the first
 * model's type. The blocks render at construction and again on each accepted update, while the
 * toolbar keeps the menu it got at construction.
 */
package nl.nu.android.bff.presentation.views.screen.types

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.activity.findViewTreeOnBackPressedDispatcherOwner
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import nl.nu.android.bff.domain.models.screen.ScreenEntityContentType
import nl.nu.android.bff.presentation.models.ScreenContentPresentationModel
import nl.nu.android.bff.presentation.views.screen.BlocksContainerView
import nl.nu.android.bff.presentation.views.screen.ScreenContentView
import nl.nu.android.bff.presentation.views.screen.ScreenEventHandler
import nl.nu.android.utility.images.ImageLoader
import nl.nu.android.ui.widget.snackbar.SnackbarType

/**
 * A full screen video screen: a toolbar with the mute and unmute buttons of its view model over
 * the screen's blocks, the video block among them.
 */
@SuppressLint("ViewConstructor")
class JWPlayerFullScreenView(
    context: Context,
    jwPlayerFullScreenPresentationModel: ScreenContentPresentationModel<ScreenEntityContentType.JWPlayerFullScreen>,
    isLoading: Boolean,
    showLoadingMessage: Boolean,
    eventHandler: ScreenEventHandler?,
    viewModel: JWPlayerFullScreenViewModel,
    imageLoader: ImageLoader,
    hasBottomBar: Boolean,
    bottomBarHeight: Int,
) : ScreenContentView<ScreenEntityContentType.JWPlayerFullScreen>(context) {

    /**
     * Replaced on each accepted update so that scrollToBlock searches the blocks that were last
     * rendered.
     */
    private var presentationModel = jwPlayerFullScreenPresentationModel

    private val toolbar = Toolbar(context)

    /**
     * The list gets a vertical linear layout manager and the screen's event handler before it is
     * added to the layout.
     */
    private val blocksContainerView = BlocksContainerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        this.eventHandler = eventHandler
    }

    init {
        addView(
            LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(toolbar, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
                // A height of 0 with weight 1 makes the list fill whatever height the toolbar
                // leaves.
                addView(blocksContainerView, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
            },
            LayoutParams(MATCH_PARENT, MATCH_PARENT),
        )
        val type = jwPlayerFullScreenPresentationModel.type
        toolbar.setNavigationOnClickListener {
            // If the view tree has no dispatcher owner, the safe calls make the click do nothing.
            findViewTreeOnBackPressedDispatcherOwner()?.onBackPressedDispatcher?.onBackPressed()
        }
        // Runs once, with the icons of the constructor's model; a later update does not rebuild
        // the menu.
        viewModel.initialiseMenu(context, toolbar.menu, type.muteIcon, type.unmuteIcon)
        // Unlike the other screen views, this one turns off clipToPadding only when there is a
        // bottom bar.
        if (hasBottomBar) {
            blocksContainerView.clipToPadding = false
            blocksContainerView.setPadding(0, 0, 0, bottomBarHeight)
        }
        blocksContainerView.renderBlocks(jwPlayerFullScreenPresentationModel.blocks)
    }

    override fun scrollToTop() {
        blocksContainerView.resetScrollInitialized()
        blocksContainerView.scrollToPosition(0)
    }

    override fun scrollToBlock(blockId: String, animate: Boolean) {
        val position = presentationModel.blocks.indexOfFirst { it.block.id == blockId }
        // An unknown id gives -1, so the method returns without scrolling.
        if (position < 0) return
        if (animate) blocksContainerView.smoothScrollToPosition(position) else blocksContainerView.scrollToPosition(position)
    }

    override fun showSnackbar(snackbarType: SnackbarType) {}

    override fun updateRelativeShortDate() {
        blocksContainerView.notifyRelativeShortDate()
    }

    @Suppress("UNCHECKED_CAST")
    override fun didUpdateContentTo(
        newContent: ScreenContentPresentationModel<*>,
        isLoading: Boolean,
        showLoadingMessage: Boolean,
    ): Boolean {
        // Any other content type is refused with false. This check is what makes the unchecked
        // cast hold.
        if (newContent.type !is ScreenEntityContentType.JWPlayerFullScreen) return false
        presentationModel = newContent as ScreenContentPresentationModel<ScreenEntityContentType.JWPlayerFullScreen>
        blocksContainerView.renderBlocks(presentationModel.blocks)
        return true
    }
}
