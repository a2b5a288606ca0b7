/*
 * SlideshowJsonAdapter maps Slideshow to a JSON object with a single slides key that holds a list.
 * The list is handled by an adapter for List<SlideshowSlide>, which the constructor gets from
 * Moshi. fromJson skips every other key, and toJson always writes the slides name.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import nl.nu.performance.api.client.interfaces.SlideshowSlide

class SlideshowJsonAdapter(moshi: Moshi) : JsonAdapter<Slideshow>() {

    private val options = JsonReader.Options.of("slides")

    /**
     * The parameterized type keeps the element type, so Moshi picks an adapter for SlideshowSlide
     * elements rather than for a raw list.
     */
    private val nullableListOfSlideshowSlideAdapter: JsonAdapter<List<SlideshowSlide>?> =
            moshi.adapter<List<SlideshowSlide>>(
                    Types.newParameterizedType(
                            List::class.java,
                            SlideshowSlide::class.java
                    ), emptySet(), "slides")

    override fun toString(): String {
        // 31 is the length of "GeneratedJsonAdapter(Slideshow)": 21 for the prefix, plus 9 for the
        // name, plus 1 for the parenthesis.
        return buildString(31) {
            append("GeneratedJsonAdapter(")
            append("Slideshow")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Slideshow {
        reader.beginObject()
        var slides: List<SlideshowSlide>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If the slides key is missing, slides stays null. If the key repeats, the last
                // value wins.
                0 -> slides = nullableListOfSlideshowSlideAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Slideshow(slides = slides)
    }

    override fun toJson(writer: JsonWriter, value_: Slideshow?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slides")
        nullableListOfSlideshowSlideAdapter.toJson(writer, value_.slides)
        writer.endObject()
    }
}
