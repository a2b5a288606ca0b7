/*
 * Flattens a configuration map into key-value pairs. Only values under the keywords key are split
 * on commas, and a null or empty map gives an empty list.
 */
package nl.bririlio.android.bannerads.controllers

import androidx.core.util.Pair

object AdMetaDataHelper {
    private val collectionKeywordList: List<String> = listOf("keywords")

    fun collectKeywords(configuration: Map<String, String>?): List<Pair<String?, String?>> {
        if (configuration == null || configuration.isEmpty()) return listOf()
        val result: MutableList<Pair<String?, String?>> = ArrayList()
        configuration.entries.forEach { configEntry ->
            if (collectionKeywordList.contains(configEntry.key)) {
                if (configEntry.value.isNotEmpty()) {
                    // For example, "sport, news" yields the pairs (keywords, sport) and (keywords,
                    // news) once each part is trimmed.
                    val keywordsSplitted = configEntry.value.split(",")
                    keywordsSplitted.forEach { keywordValue ->
                        result.add(Pair(configEntry.key, keywordValue.trim()))
                    }
                } else {
                    // An empty keywords value is kept as one pair rather than split.
                    result.add(Pair(configEntry.key, configEntry.value))
                }
            } else {
                result.add(Pair(configEntry.key, configEntry.value))
            }
        }
        return result
    }
}
