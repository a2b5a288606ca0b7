/*
 * Maps block data to a block type through a type name. A cached type is reused; otherwise a
 * contract is created for the data and cached under a new id. Data with no contract, and ids not
 * in the cache, resolve to one shared unsupported type with id -1.
 */
package nl.nu.android.bff.presentation.views.blocks.adapter

import javax.inject.Inject
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.UnsupportedBlockViewHolder

class DynamicBlockTypeRegistry @Inject constructor(
    private val typeNameFactory: TypeNameFactory,
    private val viewHolderContractFactory: ViewHolderContractFactory,
    private val cache: BlockTypeCache,
    unsupportedBlockViewHolderContract: UnsupportedBlockViewHolder.Contract
) : BlockTypeRegistry {

    private val unsupportedBlockType = BlockType(
        id = -1,
        contract = unsupportedBlockViewHolderContract
    )

    override fun getBlockType(identifier: Int): BlockType = cache.getById(identifier) ?: unsupportedBlockType

    override fun getBlockType(blockData: BlockData<*>): BlockType {
        val typeName = typeNameFactory.createTypeName(blockData)
        return cache.getByTypeName(typeName) ?: handleNewTypeName(typeName, blockData)
    }

    /**
     * Nothing is cached when no contract is created, so the factory is asked again each time that
     * name appears.
     */
    private fun handleNewTypeName(typeName: String, blockData: BlockData<*>): BlockType = viewHolderContractFactory
        .createOrNull(blockData)
        ?.let { cache.insert(typeName, it) }
        ?: unsupportedBlockType
}
