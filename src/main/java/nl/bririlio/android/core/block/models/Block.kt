package nl.bririlio.android.core.block.models

/**
 * Every block reports a type string, such as AudioBlock's "audio-block".
 */
interface Block {
    fun type(): String

    /** Whether the article's side margins apply to this block (on a phone or a tablet). */
    fun canApplyPadding(isPhone: Boolean): Boolean = true
}
