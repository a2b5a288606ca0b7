package nl.bririlio.android.core.block.models

/**
 * A block that carries the id of the content it shows.
 */
interface BlockWithId {
    val id: String?

    fun type(): String?
}
