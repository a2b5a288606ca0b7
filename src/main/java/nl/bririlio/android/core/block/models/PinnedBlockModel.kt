/*
 * Holds a pinned block's optional title and slug, plus its removable type.
 */
package nl.bririlio.android.core.block.models

data class PinnedBlockModel(val title: String?,
                            val slug: String?,
                            val type: RemovableBlockType)
