package nl.nu.android.content.blocks.adapter

import nl.nu.android.content.blocks.adapter.BlockViewHolderConstructor.STANDARD
import nl.nu.android.content.blocks.viewholders.BlockViewHolder
import kotlin.reflect.KClass

/**
 * Describes a block type.
 *
 * @param viewHolderClass Kotlin Class reference of a specific block view holder.
 * @param typeName String representation of the block type.
 */
internal data class BlockType(val viewHolderClass: KClass<out BlockViewHolder>,
                              val typeName: String,
                              val layoutResource: Int,
                              val constructor: BlockViewHolderConstructor = STANDARD)
