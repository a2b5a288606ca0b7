/*
 * Keeps form input per block id in an in-memory map, so it can be read back, replaced or removed
 * later.
 */
package nl.nu.android.bff.domain.managers

import javax.inject.Inject
import nl.nu.android.bff.domain.models.FormInput

/**
 * Manager to retrieve or store form input for a specific blockId.
 */
class FormElementBlockInputManager @Inject constructor() {
    private val inputForBlockIdMap = mutableMapOf<String, FormInput>()

    fun getInputFor(blockId: String): FormInput? {
        return inputForBlockIdMap[blockId]
    }

    /**
     * Returns the removed input, or null when the block id had none.
     */
    fun clearInputFor(blockId: String): FormInput? {
        return inputForBlockIdMap.remove(blockId)
    }

    fun setInputForBlockId(
        blockId: String,
        input: FormInput,
    ) {
        inputForBlockIdMap[blockId] = input
    }
}
