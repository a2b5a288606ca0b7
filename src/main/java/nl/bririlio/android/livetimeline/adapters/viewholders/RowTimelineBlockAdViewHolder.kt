/*
 * Binds a timeline ad block to its row by clearing the row's ad holder and asking the AdController
 * to attach the ad view for this adapter position. The adapter must call onViewDetachedFromWindow
 * so the controller can detach that position's ad again.
 */
package nl.bririlio.android.livetimeline.adapters.viewholders

import android.view.View
import android.widget.LinearLayout
import nl.bririlio.android.bannerads.controllers.AdController
import nl.bririlio.android.livetimeline.R
import nl.bririlio.android.livetimeline.models.blocks.Block
import nl.bririlio.android.livetimeline.models.blocks.BlockAd
import timber.log.Timber

class RowTimelineBlockAdViewHolder(view: View) : RowTimelineBlockBaseViewHolder(view) {

    var adController: AdController? = null

    override fun setData(block: Block?) {
        // The holder is kept out of the recycle pool, so the attached ad view stays with this
        // holder.
        setIsRecyclable(false)
        when (block) {
            is BlockAd -> {
                val frameLayout: LinearLayout = itemView.findViewById<View>(R.id.ad_holder) as LinearLayout

                // remove current ad view if present
                frameLayout.removeAllViews()

                // attach the ad view
                adController?.attachAdView(frameLayout, adapterPosition, showTopSeparator = false, showBottomSeparator = false)
            }
            else -> {
                Timber.e(Exception("data is of wrong type (${block?.javaClass?.canonicalName})!"))
            }
        }
    }

    fun onViewDetachedFromWindow() {
        // The same adapter position used to attach is passed here, so the controller can find the
        // view to release.
        adController?.detachAdView(adapterPosition)
    }
}
