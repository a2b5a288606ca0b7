/*
 * Hosts one banner view inside the bannerContainer of its bound layout and controls whether the
 * wrapper and its top and bottom dividers are shown. The binding is created only in
 * updateBannerAdView. Until that runs, updateLayout does nothing, and show and hide change only
 * the wrapper's own visibility. show applies the two divider flags, while hide turns both dividers
 * off whatever the flags say.
 */
package nl.bririlio.android.bannerads.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import nl.bririlio.android.bannerads.R
import nl.bririlio.android.bannerads.databinding.BannerAdWrapperViewBinding

/**
 * Wrapper view around a banner ad with optional top and bottom dividers.
 */
class BannerAdWrapperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var isTopDividerVisibility = false
    var isBottomDividerVisibility = false

    private var binding: BannerAdWrapperViewBinding? = null

    fun updateBannerAdView(view: View) {
        // The layout is bound again on every call, and any earlier banner is removed, so the
        // container holds exactly one child.
        binding = BannerAdWrapperViewBinding.bind(this)
        binding?.bannerContainer?.apply {
            removeAllViews()
            addView(view)
        }
    }

    fun detachFromParent() {
        val parent = parent as? ViewGroup
        parent?.removeView(this)
    }

    fun updateLayout() {
        val bannerCount = binding?.bannerContainer?.childCount
        // A null count means the view is not bound yet, so padding is set only once a banner sits
        // in the container.
        if (bannerCount != null && bannerCount != 0) {
            val topDoublePadding = resources.getDimensionPixelSize(R.dimen.item_padding_vertical_double)
            binding?.bannerContainer?.setPadding(0, topDoublePadding, 0, topDoublePadding)
        }
    }

    fun show() {
        binding?.apply {
            setDividerVisibility(dividerTop, isTopDividerVisibility)
            setDividerVisibility(dividerBottom, isBottomDividerVisibility)
        }

        visibility = View.VISIBLE
    }

    fun hide() {
        binding?.apply {
            setDividerVisibility(dividerTop, false)
            setDividerVisibility(dividerBottom, false)
        }

        visibility = View.GONE
    }

    private fun setDividerVisibility(divider: View, isVisible: Boolean) {
        if (isVisible)
            divider.visibility = View.VISIBLE
        else
            divider.visibility = View.GONE
    }
}
