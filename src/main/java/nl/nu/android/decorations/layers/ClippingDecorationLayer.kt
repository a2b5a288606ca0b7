package nl.nu.android.decorations.layers

import android.graphics.Canvas
import android.graphics.Path

/**
 * A single, only draw after background clipping layer.
 * Used to:
 * - configure clip once
 * - draw the clip only once
 */
class ClippingDecorationLayer : DecorationLayer
{
	// Layers to get the ClippingLayers from
	var decorationLayers: List<DecorationLayer>? = null
		set(value) {
			field = value
			updateClippingPath()
		}

	// Starts empty because no layers are set yet, so nothing is clipped until decorationLayers is
	// assigned.
	private var clippingPath: Path = createClippingPath()

	override val drawTimings: Array<DrawTiming>
		get() = arrayOf(DrawTiming.AFTER_BACKGROUND)

	private fun updateClippingPath() {
		clippingPath = createClippingPath()
	}

	private fun createClippingPath(): Path {
		val path = Path()
		// All ClippingLayers write into one shared path in list order; a layer that calls set
		// replaces what earlier layers wrote.
		decorationLayers?.forEach { layer ->
			if (layer is ClippingLayer) {
				layer.configureClippingPath(path)
			}
		}
		return path
	}

	override fun draw(canvas: Canvas, timing: DrawTiming) {
		if (canClip()) {
			canvas.clipPath(clippingPath)
		}
	}

	// Clipping to an empty path would hide all later drawing, so an empty path means no clip.
	private fun canClip(): Boolean {
		return !clippingPath.isEmpty
	}

	override fun onResize(newWidthPx: Int, newHeightPx: Int) {
		// Rebuilt so the clip follows the resized shapes' paths.
		updateClippingPath()
	}
}
