/*
 * Lists the ways a block view holder can be constructed.
 */
package nl.nu.android.content.blocks.adapter

enum class BlockViewHolderConstructor {
    STANDARD,
    APPNEXUS_BANNER_BLOCK
}
