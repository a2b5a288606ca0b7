package nl.bririlio.android.core.block.models

/**
 * Every block reports a type string, such as AudioBlock's "audio-block".
 */
interface Block {
    fun type(): String
}
