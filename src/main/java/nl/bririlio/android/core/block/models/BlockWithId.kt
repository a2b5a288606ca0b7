package nl.bririlio.android.core.block.models

/**
 * A block that carries the id of the content it shows.
 */
interface BlockWithId : Block {
    val id: String?
}
