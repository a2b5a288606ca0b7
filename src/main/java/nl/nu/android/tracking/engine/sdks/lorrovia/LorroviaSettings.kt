/*
 * Holds the campaign ids for the light and dark themes. Gson parses them from a JSON config into a
 * map keyed by ID_LIGHT and ID_DARK, and keys that were never set return an empty string.
 */
package nl.nu.android.tracking.engine.sdks.lorrovia

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import javax.inject.Inject

class LorroviaSettings @Inject constructor() {

    private val gson: Gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()

    private val lorroviaCampaignIds = mutableMapOf<String, String>()

    fun getLorroviaCampaignId(key: String) = lorroviaCampaignIds.getOrDefault(key, "")

    fun setLorroviaCampaignIds(config: String) {
        val theme = gson.fromJson(config, LorroviaTheme::class.java)
        // Gson returns null for empty input, so the assertion then throws a NullPointerException.
        setLorroviaCampaignIdsMap(theme!!)
    }

    private fun setLorroviaCampaignIdsMap(lorroviaTheme: LorroviaTheme) {
        lorroviaCampaignIds[ID_LIGHT] = lorroviaTheme.light
        lorroviaCampaignIds[ID_DARK] = lorroviaTheme.dark
    }

    companion object {
        const val ID_LIGHT = "light"
        const val ID_DARK = "dark"
    }
}
