/*
 * Binds a settings login block into a row whose advantages section starts collapsed and expands or
 * collapses when its row is tapped. Each bind sets the block on the data binding and tints the
 * arrows in dark mode. It then measures the advantages layout's full height and snaps the layout
 * to the fixed collapsed height, either at once or after its first layout pass. Taps animate the
 * height between the two stored pixel heights, report the new state to the click handler and flip
 * the arrow. The heights live in fields so they survive rebinding, while the expanded flag is
 * local to each bind.
 */
package nl.bririlio.android.nu.settings.viewholders

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import nl.nu.android.utility.ui.convertDpToPx
import nl.bririlio.android.core.R
import nl.bririlio.android.core.block.BlockBaseClickHandler
import nl.bririlio.android.core.block.adapters.viewholders.BlockViewHolder
import nl.bririlio.android.core.block.models.Block
import nl.bririlio.android.nu.darktheme.DarkThemeManager
import nl.bririlio.android.nu.databinding.SettingsLoginBlockBinding
import nl.bririlio.android.nu.di.LegacyNunlDependencyProvider
import nl.bririlio.android.nu.settings.SettingsBlockClickHandler
import nl.bririlio.android.nu.settings.models.SettingsLoginBlock
import nl.bririlio.android.nu.util.NUColorUtil

/**
 * Show login section.
 */
class SettingsLoginBlockViewHolder(itemView: View) : BlockViewHolder(itemView) {

    /**
     * Full height of the advantages layout in pixels, 0 until first measured; kept across binds so
     * a layout already collapsed does not overwrite it.
     */
    private var expandedHeight: Int = 0
    /**
     * Collapsed height in pixels, recomputed from COLLAPSED_HEIGHT_IN_DP on every bind.
     */
    private var collapsedHeight: Int = 0

    override fun setData(data: Block) {
        DataBindingUtil.getBinding<SettingsLoginBlockBinding>(itemView)?.run {
            block = data as SettingsLoginBlock

            tintIconForDarkMode(settingsLoginArrow, settingsLoginAdvantageArrow)

            // Captured by both the layout listener and the click listener below, so each bind
            // starts collapsed and both read and write the same state.
            var advantagesExpanded = false
            settingsLoginAdvantageLayout.let { advantageLayout ->
                if (!ViewCompat.isLaidOut(advantageLayout) || advantageLayout.isLayoutRequested) {
                    // measure the heights once the layout has been laid out
                    advantageLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // Removed first so it runs once; setLayoutHeight triggers further
                            // layout passes, which would otherwise measure the collapsed height as
                            // the expanded one and collapse again.
                            v.removeOnLayoutChangeListener(this)
                            expandedHeight = v.measuredHeight
                            collapsedHeight = itemView.context.convertDpToPx(COLLAPSED_HEIGHT_IN_DP)
                            // Collapses with zero duration and records the collapsed state, false.
                            advantagesExpanded = animateLayoutChanges(advantageLayout, advantagesExpanded, true)
                        }
                    })
                } else {
                    // Read before collapsing, while the layout still has its full height;
                    // measuring after the collapse would store the collapsed height.
                    // A layout left collapsed by an earlier bind keeps the full height measured then.
                    collapsedHeight = itemView.context.convertDpToPx(COLLAPSED_HEIGHT_IN_DP)
                    // An expandedHeight of 0 means nothing was measured yet on this holder, so the
                    // measured height is taken even if it equals the collapsed height.
                    if (advantageLayout.measuredHeight != collapsedHeight || expandedHeight == 0) {
                        expandedHeight = advantageLayout.measuredHeight
                    }
                    advantagesExpanded = animateLayoutChanges(advantageLayout, advantagesExpanded, true)
                }
            }

            settingsLoginAdvantageRow.setOnClickListener {
                // Toggles the state; with heights of, say, 300 and 96 px, a tap while collapsed
                // animates 96 to 300 and stores true.
                advantagesExpanded = animateLayoutChanges(this.settingsLoginAdvantageLayout, !advantagesExpanded, false)
                // Reports the new state; when no handler is bound, the row still animates but
                // nothing is notified.
                this.handler?.onSettingsLoginExpandAdvantagesClicked(it, block, advantagesExpanded)
                rotateImage(this.settingsLoginAdvantageArrow, advantagesExpanded)
            }
        }
    }

    /**
     * Tint icon for dark mode.
     */
    private fun tintIconForDarkMode(vararg imageViews: ImageView) {
        // No tint is applied when the dependency context is unavailable or dark mode is off.
        LegacyNunlDependencyProvider.dependencies?.context?.get()?.let(::DarkThemeManager)?.let { darkThemeManager ->
            if (darkThemeManager.isDarkModeEnabled()) {
                imageViews.forEach { view -> view.setColorFilter(NUColorUtil.getColorFromAttr(view.context, R.attr.generalTextColor)) }
            }
        }
    }

    /**
     * Set click handler.
     */
    override fun setClickHandler(handler: BlockBaseClickHandler?) {
        // The handler stored here is the one the advantage row click notifies; it must be a
        // SettingsBlockClickHandler or the cast throws.
        DataBindingUtil.getBinding<SettingsLoginBlockBinding>(itemView)?.handler = handler as SettingsBlockClickHandler
    }

    /**
     * Animate the layout changes.
     */
    private fun animateLayoutChanges(layout: ConstraintLayout, expand: Boolean, initialize: Boolean): Boolean {
        // short animation duration, or none when initializing
        val duration = if (initialize) 0L else itemView.context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        // Runs between the two stored heights in the requested direction, starting from the stored
        // endpoint rather than the layout's current height.
        val anim = if (expand) {
            ValueAnimator.ofInt(collapsedHeight, expandedHeight)
        } else {
            ValueAnimator.ofInt(expandedHeight, collapsedHeight)
        }
        anim.duration = duration
        anim.interpolator = AccelerateDecelerateInterpolator()

        // start the animation
        anim.addUpdateListener { setLayoutHeight(layout, anim.animatedValue as Int) }
        anim.start()

        // Returns the requested state so callers store it as the new expanded flag.
        return expand
    }

    /**
     * Set the layout height based on a ValueAnimator.
     */
    private fun setLayoutHeight(layout: ConstraintLayout, value: Int) {
        // The cast requires the layout to sit in a ConstraintLayout parent.
        val params = layout.layoutParams as ConstraintLayout.LayoutParams
        params.height = value
        // Reassigning the params requests a new layout; changing the height field alone would not.
        layout.layoutParams = params
    }

    /**
     * Animate the rotation of an image.
     */
    private fun rotateImage(image: ImageView, expand: Boolean) {
        // Rotating about the X axis to 180 flips the arrow vertically while expanded, and back to
        // 0 when collapsed.
        image.animate()
            .rotationX(if (expand) 180f else 0f)
            .setDuration(image.resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
            .setInterpolator(LinearInterpolator()).start()
    }

    companion object {
        /**
         * In dp; converted to pixels with the item view's context on each bind.
         */
        private const val COLLAPSED_HEIGHT_IN_DP = 48
    }
}
