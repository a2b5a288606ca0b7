/*
 * Converts Menus to and from JSON with Moshi's streaming reader and writer. fromJson starts with
 * every list set to null and matches each key of the object against options by index. It builds
 * the Menus once the object ends. toJson writes all six keys in a fixed order. A single list
 * adapter, obtained from the Moshi instance at construction, handles all six properties.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.collections.emptySet

class MenusJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Menus>() {
    /**
     * The positions here must match the when branches in fromJson. selectName returns 0 for
     * dpgFooter up to 5 for siteOverview, and -1 for any key not in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
			"dpgFooter",
			"footerEditorials",
			"mainMenu",
			"mainMenuEditorials",
			"sectionsMenu",
			"siteOverview")
    /**
     * One adapter serves all six properties because each one has the type List<MenuItem>?.
     */
    private val nullableListOfMenuItemAdapter: JsonAdapter<List<MenuItem>?> =
			moshi.adapter(Types.newParameterizedType(List::class.java, MenuItem::class.java),
				emptySet(), "dpgFooter")

    override fun toString(): String = ("GeneratedJsonAdapter(Menus)").toString()

    override fun fromJson(reader: JsonReader): Menus {
        var dpgFooter: List<MenuItem>? = null
        var footerEditorials: List<MenuItem>? = null
        var mainMenu: List<MenuItem>? = null
        var mainMenuEditorials: List<MenuItem>? = null
        var sectionsMenu: List<MenuItem>? = null
        var siteOverview: List<MenuItem>? = null
        reader.beginObject()
        // A key that appears twice is assigned twice, so the later value wins. A key that never
        // appears leaves its property null, so an empty object gives a Menus with six nulls.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dpgFooter = nullableListOfMenuItemAdapter.fromJson(reader)
                }
                1 -> {
                    footerEditorials = nullableListOfMenuItemAdapter.fromJson(reader)
                }
                2 -> {
                    mainMenu = nullableListOfMenuItemAdapter.fromJson(reader)
                }
                3 -> {
                    mainMenuEditorials = nullableListOfMenuItemAdapter.fromJson(reader)
                }
                4 -> {
                    sectionsMenu = nullableListOfMenuItemAdapter.fromJson(reader)
                }
                5 -> {
                    siteOverview = nullableListOfMenuItemAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Menus(
                dpgFooter = dpgFooter,
                footerEditorials = footerEditorials,
                mainMenu = mainMenu,
                mainMenuEditorials = mainMenuEditorials,
                sectionsMenu = sectionsMenu,
                siteOverview = siteOverview)
    }

    override fun toJson(writer: JsonWriter, value_: Menus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order whether or not the list is null. Null lists are
        // passed to the list adapter like any other value, so the writer's own settings decide how
        // they appear.
        writer.beginObject()
        writer.name("dpgFooter")
        nullableListOfMenuItemAdapter.toJson(writer, value_.dpgFooter)
        writer.name("footerEditorials")
        nullableListOfMenuItemAdapter.toJson(writer, value_.footerEditorials)
        writer.name("mainMenu")
        nullableListOfMenuItemAdapter.toJson(writer, value_.mainMenu)
        writer.name("mainMenuEditorials")
        nullableListOfMenuItemAdapter.toJson(writer, value_.mainMenuEditorials)
        writer.name("sectionsMenu")
        nullableListOfMenuItemAdapter.toJson(writer, value_.sectionsMenu)
        writer.name("siteOverview")
        nullableListOfMenuItemAdapter.toJson(writer, value_.siteOverview)
        writer.endObject()
    }
}
