/*
 * Links a numeric view type id to the contract that builds its holders.
 */
package nl.nu.android.bff.presentation.views.blocks.adapter

data class BlockType(
    val id: Int,
    val contract: ViewHolderContract
)
