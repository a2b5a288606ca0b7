package nl.nu.android.decorations

import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.viewbinding.ViewBinding

import nl.nu.android.decorations.layers.ClippingDecorationLayer
import nl.nu.android.decorations.layers.DecorationLayer
import nl.nu.android.decorations.layers.DrawTiming

open class ViewHolderRootView<T : ViewBinding>(
    layoutResource: Int,
    context: Context,
    private val useFullScreenHeight: Boolean = false
) : FrameLayout(context, null, 0) {

    private val clippingDecorationLayer = ClippingDecorationLayer()
    /**
     * Inflates with attachToRoot true, so the layout becomes a child of this frame. The cast
     * assumes the layout's binding class is T.
     */
    val innerView: T = bindingFromInflating(layoutResource)

    init {
        applyDefaultSizing()
        configureClipping()
        ensureDrawOverrideIsCalled()
    }

    private fun applyDefaultSizing() {
        // Width always fills the parent. Height fills only when useFullScreenHeight is set and
        // otherwise wraps content.
        val layoutHeightParam = if (useFullScreenHeight) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, layoutHeightParam)
    }

    private fun configureClipping() {
        clipChildren = true
        clipToOutline = true
    }

    private fun ensureDrawOverrideIsCalled() {
        // By default, ViewGroups do not receive a call to draw. We need to receive the draw call
        // because we want to draw decoration layers ourselves on top of whatever this layer holds.
        setWillNotDraw(false)
    }

    var decorationLayers: List<DecorationLayer> = listOf()
        set(value) {
            field = value
            // Every assignment resyncs the clipping layer, replays the current size and redraws,
            // even when the same list is assigned again.
            onDecorationsChanged()
        }

    private fun onDecorationsChanged() {
        updateClippingLayer()
        informDecorationsAboutCurrentSizeIfAny()
        invalidate()
    }

    private fun informDecorationsAboutCurrentSizeIfAny() {
        // Before the first layout, width and height are 0. New layers then get their size from
        // onSizeChanged instead.
        if (width != 0 && height != 0) {
            onEvent(DecorationLayerEvent.SizeChangeEvent(width, height))
        }
    }

    private fun bindingFromInflating(layoutResource: Int): T {
        @Suppress("UNCHECKED_CAST")
        return DataBindingUtil.inflate(LayoutInflater.from(context), layoutResource, this, true) as T
    }

    /**
     * see: [ClippingDecorationLayer]
     */
    private fun updateClippingLayer() {
        clippingDecorationLayer.decorationLayers = decorationLayers
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Layers learn the new size before the superclass handles the change.
        onEvent(DecorationLayerEvent.SizeChangeEvent(w, h))
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun draw(canvas: Canvas) {
        // BEFORE_DRAW runs before the background and AFTER_DRAW after the children.
        // AFTER_BACKGROUND fires from onDraw in between.
        canvas.onDrawEvent(DrawTiming.BEFORE_DRAW)
        super.draw(canvas)
        canvas.onDrawEvent(DrawTiming.AFTER_DRAW)
    }

    override fun onDraw(canvas: Canvas) {
        // Called from super.draw after the background and before the children are drawn. It is
        // only reached because willNotDraw is false.
        canvas.onDrawEvent(DrawTiming.AFTER_BACKGROUND)
        super.onDraw(canvas)
    }

    private fun Canvas?.onDrawEvent(timing: DrawTiming) {
        this?.let { onEvent(DecorationLayerEvent.DrawEvent(timing, it)) }
    }

    private fun onEvent(event: DecorationLayerEvent) {
        // Layers draw only at timings listed in their drawTimings. Size changes reach every layer.
        val executeEventOnLayer: (DecorationLayer) -> Unit = when (event) {
            is DecorationLayerEvent.DrawEvent -> {
                { decorationLayer ->
                    if (event.timing in decorationLayer.drawTimings) {
                        decorationLayer.draw(event.canvas, event.timing)
                    }
                }
            }

            is DecorationLayerEvent.SizeChangeEvent -> {
                { decorationLayer -> decorationLayer.onResize(event.widthPx, event.heightPx) }
            }
        }

        // The clipping layer always gets each event last, after all decoration layers.
        decorationLayers.forEach(executeEventOnLayer)
        // trigger the clipping layer as well, as we want it to perform the same operation as the other layers.
        // This way we don't have to take care of event handling twice.
        executeEventOnLayer(clippingDecorationLayer)
    }

    /**
     * Standardises events that can contribute drawing to the canvas.
     * This way, we can loop only once through all decorationLayers instead of once for every draw event that
     * is relevant to this class.
     */
    private sealed class DecorationLayerEvent {
        data class DrawEvent(val timing: DrawTiming, val canvas: Canvas) : DecorationLayerEvent()
        data class SizeChangeEvent(val widthPx: Int, val heightPx: Int) : DecorationLayerEvent()
    }
}
