/*
 * Reads a semicolon-separated tag list from one response header and turns it into a TagsData
 * outcome: tags to store, a parsing failure, or a marker that the header is absent.
 */
package nl.nu.android.bff.data.interceptors.tags

import javax.inject.Inject

import okhttp3.Response

class DPNSTagsDataFromResponseParser @Inject constructor() : TagsDataFromResponseParser {

    override fun parse(response: Response): TagsData {
        return response
            .header(HEADER_UPDATE_LOCAL_TAGS_REQUIRED)
            ?.let { tagsHeaderValue ->
                try {
                    TagsData.UpdateLocalTags(parseTagsHeader(tagsHeaderValue))
                } catch (e: Exception) {
                    TagsData.TagsParsingFailure(e)
                }
            } ?: TagsData.NoTagDataInHeader
    }

    private fun parseTagsHeader(value: String): List<String> {
        // An empty value gives an empty list, because split would give one empty string; "a;b"
        // gives [a, b].
        return if (value.isNotEmpty()) {
            value.split(";")
        } else {
            listOf()
        }
    }

    companion object {
        private const val HEADER_UPDATE_LOCAL_TAGS_REQUIRED = "x-update-dpns-state"
    }
}
