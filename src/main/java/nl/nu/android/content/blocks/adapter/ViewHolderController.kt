/*
 * Maps blocks to RecyclerView view type ids and ids back to view holders through a block type
 * registry, inflating each holder's layout with data binding. The id from getItemViewType is the
 * one that later reaches onCreateViewHolder, which looks the block type up again. One banner
 * controller is created per instance and passed to every banner holder it builds.
 */
package nl.nu.android.content.blocks.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlin.reflect.full.primaryConstructor
import nl.nu.android.banners.appnexus.AppNexusBannerController
import nl.nu.android.banners.appnexus.AppNexusBannerControllerFactory
import nl.nu.android.content.blocks.viewholders.BlockViewHolder
import nl.nu.performance.api.client.interfaces.Block

class ViewHolderController(private val bannerControllerFactory: AppNexusBannerControllerFactory) {

    private val blockTypeRegistry = NuBlockTypeRegistry()
    private val bannerController: AppNexusBannerController = bannerControllerFactory.create()

    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockViewHolder =
        createViewHolder(parent, blockTypeRegistry.getBlockTypeById(viewType))

    fun getItemViewType(block: Block): Int = blockTypeRegistry.getBlockTypeId(block)

    private fun createViewHolder(parent: ViewGroup, blockType: BlockType): BlockViewHolder {

        val context = parent.context
        // Not attached to the parent, because RecyclerView adds the holder's view itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            blockType.layoutResource,
            parent,
            false
        )

        // The constructor kind picks the arguments for a reflective call, so the holder class's
        // primary constructor must take exactly these arguments in this order, or the call fails
        // at runtime.
        return when (blockType.constructor) {

            BlockViewHolderConstructor.STANDARD -> {
                // Throws if the holder class has no primary constructor.
                val constructor = blockType.viewHolderClass.primaryConstructor!!
                constructor.call(binding.root)
            }

            BlockViewHolderConstructor.APPNEXUS_BANNER_BLOCK -> {
                val constructor = blockType.viewHolderClass.primaryConstructor!!
                constructor.call(bannerController, binding.root)
            }
        }
    }
}
