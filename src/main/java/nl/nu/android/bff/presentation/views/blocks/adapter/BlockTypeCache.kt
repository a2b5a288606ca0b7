/*
 * Gives each distinct type name a numeric id, counting up from 1, and keeps two maps so a block
 * type can be found by name or by id. Inserting a name that is already present returns the
 * existing entry, and the new contract is ignored.
 */
package nl.nu.android.bff.presentation.views.blocks.adapter

import javax.inject.Inject

class BlockTypeCache @Inject constructor() {

    private val typesByNameMap = mutableMapOf<String, BlockType>()
    private val typeNameByIdMap = mutableMapOf<Int, String>()

    private var typesCount = 0

    fun insert(
        typeName: String,
        contract: ViewHolderContract
    ): BlockType {
        return executeWhenTypeNotPresent(typeName) {
            // The counter rises only for new names, so ids run 1, 2, 3 without gaps.
            typesCount++
            insert(BlockType(typesCount, contract), typeName)
        }
    }

    fun getByTypeName(typeName: String): BlockType? = typesByNameMap[typeName]

    fun getById(id: Int): BlockType? = typeNameByIdMap[id]?.let(::getByTypeName)

    private fun insert(blockType: BlockType, typeName: String): BlockType {
        typesByNameMap[typeName] = blockType
        typeNameByIdMap[blockType.id] = typeName
        return blockType
    }

    private fun executeWhenTypeNotPresent(
        typeName: String,
        executionBlock: () -> BlockType
    ): BlockType {
        return typesByNameMap[typeName] ?: executionBlock()
    }
}
