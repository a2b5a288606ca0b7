/*
 * Feeds a RecyclerView from a list of blocks that the adapter owns. View type lookup and holder
 * creation both go through one viewHolderController, so the Int it returns for a block is the same
 * Int it later receives to build a holder. updateBlocks replaces the list and sends DiffUtil's
 * changes to the adapter.
 */
package nl.nu.android.content.blocks.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import nl.nu.android.banners.appnexus.AppNexusBannerControllerFactory
import nl.nu.android.content.blocks.viewholders.BlockViewHolder
import nl.nu.performance.api.client.interfaces.Block

class ContentAdapter(private var content: MutableList<Block> = mutableListOf(),
                     bannerControllerFactory: AppNexusBannerControllerFactory)
  : RecyclerView.Adapter<BlockViewHolder>() {

  private val viewHolderController = ViewHolderController(bannerControllerFactory)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockViewHolder {
    return viewHolderController.onCreateViewHolder(parent, viewType)
  }

  override fun getItemViewType(position: Int): Int {
    return viewHolderController.getItemViewType(content[position])
  }

  override fun getItemCount() = content.size

  override fun onBindViewHolder(holder: BlockViewHolder, position: Int) {
    holder.bind(content[position])
  }

  fun updateBlocks(content: List<Block>) {

    // The diff must be computed while this.content still holds the old blocks, because the
    // callback reads that same list object.
    val result = DiffUtil.calculateDiff(ContentDiffUtilCallback(
        oldContent = this.content,
        newContent = content
    ))

    // Replacing the contents in place also changes the list passed to the constructor. Dispatching
    // only after the swap means the notified positions match what getItemViewType and
    // onBindViewHolder read.
    this.content.clear()
    this.content.addAll(content)

    result.dispatchUpdatesTo(this)
  }

}
