/*
 * Binds a BannerAdBlock row by asking the AdController to attach its ad view into the item view,
 * passing the block's separator flags. When the row leaves the window, it asks the controller to
 * detach the ad. If adController is null, nothing is attached or detached.
 */
package nl.bririlio.android.core.block.adapters.viewholders

import android.view.View
import android.view.ViewGroup

import nl.bririlio.android.bannerads.controllers.AdController
import nl.bririlio.android.core.block.models.BannerAdBlock
import nl.bririlio.android.core.block.models.Block

import timber.log.Timber

class BannerAdViewHolder(itemView: View) : BlockViewHolder(itemView) {
    var adController: AdController? = null

    override fun setData(data: Block) {
        // Keeps this holder out of the recycled pool so its attached ad view is not rebound to
        // another position.
        setIsRecyclable(false) // disable recycling banner ads
        if (data !is BannerAdBlock) {
            Timber.e(Exception("data is of wrong type (${data::class.java.canonicalName})!"))
            return
        }

        adController?.attachAdView(
            itemView as ViewGroup,
            absoluteAdapterPosition,
            data.topSeparator(),
            data.bottomSeparator()
        )
    }

    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        adController?.detachAdView(adapterPosition)
    }

}
