/*
 * Renders a block's composable content inside a ComposeView, wrapping it in the block's background
 * colour, insets and the treatment its decoration type calls for. Subclasses pass their composable
 * to setContent. setContent sets the view's layout params and then builds one modifier chain that
 * every decoration branch reuses. For a fade-out decoration, the measured size flows from
 * onGloballyPositioned into applyFadeOutDecoration. That method writes a gradient into the shared
 * fadeOutGradient state. The fadingEdge modifier reads that state, so a new gradient triggers
 * recomposition with the updated mask.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.IntSize
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.decorations.insets.paddingValues
import nl.nu.android.ui.composable.RoundedBorderDecorationCompose
import nl.nu.android.ui.conversion.BffColorConverter
import nl.nu.performance.api.client.enums.GroupPosition
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.unions.FadeOutDecoration
import nl.nu.performance.api.client.unions.RoundedBorderDecoration
import nl.nu.performance.api.client.unions.UnknownDecoration

abstract class BlockDataComposeViewHolder<B : Block, D : BlockData<B>>(
    composeView: ComposeView,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit,
    private val useFullScreenHeight: Boolean = false,
) : BlockDataViewHolder<B, D, ComposeView>(composeView, eventHandler) {

    /**
     * Holds the gradient computed for the measured height. It stays null until a height above zero
     * is seen, and until then the default gradient is used instead.
     */
    private val fadeOutGradient = mutableStateOf<Brush?>(null)

    fun setContent(
        content: @Composable (D) -> Unit,
    ) {
        // With useFullScreenHeight the view fills its parent's height; otherwise it wraps its
        // content.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (useFullScreenHeight) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        view.setContent {
            // Starts at zero and is updated after every layout pass.
            val size = remember { mutableStateOf(IntSize.Zero)}

            val defaultFadeAreaStart = 0f
            // The infinite end resolves to the bottom of the drawn area, so this default fades the
            // content out across its whole height, starting at the top.
            val fadeGradient = remember { Brush.verticalGradient(listOf(Color.Black, Color.Transparent), defaultFadeAreaStart, Float.POSITIVE_INFINITY) }

            // Background comes before padding, so the colour also fills the inset area.
            val modifierWithCommonProps = Modifier
                .background(background())
                .padding(insets())
                .fillMaxSize()
                .onGloballyPositioned { coordinates -> size.value = coordinates.size }
                .let { modifier ->
                    when (blockData.block.decoration) {
                        is FadeOutDecoration -> modifier.then(Modifier.fadingEdge(fadeOutGradient.value ?: fadeGradient))
                        else -> modifier
                    }
                }

            when (val decoration = blockData.block.decoration) {
                is RoundedBorderDecoration -> {
                    // A block without a group position is drawn as a single, standalone group.
                    val groupPosition = blockData.block.groupPosition ?: GroupPosition.SINGLE
                    RoundedBorderDecorationCompose(groupPosition, decoration) {
                        RootViewHolderComposable(modifier = modifierWithCommonProps) {
                            content(blockData)
                        }
                    }
                }
                is FadeOutDecoration -> {
                    RootViewHolderComposable(modifier = modifierWithCommonProps) {
                        content(blockData)
                    }
                    // The effect restarts whenever the measured size or the decoration changes, so
                    // the fade tracks layout changes.
                    applyFadeOutDecoration(size.value, fadeGradient, decoration)
                }
                is UnknownDecoration -> {
                    RootViewHolderComposable(modifier = modifierWithCommonProps) {
                        content(blockData)
                    }
                }
                null -> {
                    RootViewHolderComposable(modifier = modifierWithCommonProps) {
                        content(blockData)
                    }
                }
            }
        }
    }

    @Composable
    private fun applyFadeOutDecoration(
        textBlockSize: IntSize,
        defaultGradient: Brush,
        decoration: FadeOutDecoration
    ) {
        val gradient = fadeOutGradient
        LaunchedEffect(textBlockSize, decoration) {
            // Before the first layout the height is zero and nothing is computed. Example: height
            // 300 with maxFadeHeight 100 starts the fade at 100. With maxFadeHeight 400 or null,
            // it starts at 300 / 3 * 2 = 200.
            if (textBlockSize.height > 0) {
                // Fade starts at the max fade height if it fits, otherwise at two thirds of the block
                (decoration.maxFadeHeight
                    ?.takeIf { it.toInt() < textBlockSize.height }
                    ?: (textBlockSize.height / 3f * 2f))
                    .let { fadeAreaStart ->
                        gradient.value = Brush.verticalGradient(
                            listOf(Color.Black, Color.Transparent),
                            fadeAreaStart.toFloat(),
                            Float.POSITIVE_INFINITY,
                        )
                    }
            }
        }
    }

    private fun background(): Color {
        // If the theme colour cannot be converted, the background is transparent.
        return BffColorConverter.convertBffColorToCompose(
            view.context,
            blockData.block.backgroundColorTheme,
        ) ?: Color.Transparent
    }

    private fun insets(): PaddingValues {
        // Padding comes from the block's own insets.
        return blockData.block.insets.paddingValues()
    }
}

/**
 * Masks the content with the gradient: where the gradient turns transparent, the content fades out.
 */
private fun Modifier.fadingEdge(brush: Brush) = this
    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
    .drawWithContent {
        // Offscreen compositing keeps the blend below confined to this layer's pixels instead of
        // also affecting whatever is drawn behind it.
        drawContent()
        // DstIn keeps the drawn content only where the gradient is opaque, scaled by the
        // gradient's alpha.
        drawRect(brush = brush, blendMode = BlendMode.DstIn)
    }
