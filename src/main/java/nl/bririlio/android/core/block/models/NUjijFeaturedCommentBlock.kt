/*
 * Holds the data for a featured comment block as an immutable Parcelable value generated by
 * @Parcelize, and exposes it through the Block interface plus plain accessor functions for callers
 * that use method-style access.
 */
package nl.bririlio.android.core.block.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class NUjijFeaturedCommentBlock(
    val username: String?,
    val timestamp: Date?,
    val replies: Int,
    val likes: Int,
    val body: String?,
    val commentUrl: String?,
    val type: String? = BLOCK_TYPE,
    val expertText: String?,
    val expertCtaUrl: String?,
    val color: Int
) : Parcelable, Block {
    companion object {
        const val BLOCK_TYPE = "nujij-featured-comment-block"
    }

    /**
     * Returns the constant rather than the type property, so a different type passed to the
     * constructor does not change this result.
     */
    override fun type(): String {
        return BLOCK_TYPE
    }

    // The AutoValue-era accessors of the older Java bindings
    fun username() = username
    fun timestamp() = timestamp
    fun replies() = replies
    fun likes() = likes
    fun body() = body
    fun expertText() = expertText
    fun color() = color

    override fun toString(): String {
        return "NUjijFeaturedCommentBlock(username=$username, timestamp=$timestamp, replies=$replies, likes=$likes, body=$body, commentUrl=$commentUrl, type=$type, expertText=$expertText, expertCtaUrl=$expertCtaUrl, color=$color)"
    }
}
