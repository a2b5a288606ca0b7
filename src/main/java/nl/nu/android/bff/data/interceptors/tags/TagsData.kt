/*
 * Three outcomes of reading tags from a response: new tags, a parse error, or no header.
 */
package nl.nu.android.bff.data.interceptors.tags

sealed class TagsData {

    data class UpdateLocalTags(val tags: List<String>) : TagsData()
    data class TagsParsingFailure(val error: Throwable) : TagsData()
    object NoTagDataInHeader : TagsData()
}
