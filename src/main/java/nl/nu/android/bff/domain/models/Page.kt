/*
 * Holds one page's blocks, with a nullable cursor, refresh token and swipelane ids.
 */
package nl.nu.android.bff.domain.models

data class Page(
    val blocks: List<BlockData<*>>,
    val nextPageCursor: String?,
    val refreshToken: String?,
    val swipelaneIds: List<String>?
)
