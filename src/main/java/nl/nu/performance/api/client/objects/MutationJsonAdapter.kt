/*
 * Maps a Mutation to and from a JSON object with three properties. addBrochure and
 * addRetailerLocation must both be present and non-null, and they share one MutationResponse
 * adapter. setApiMiddleware is an optional list read through a parameterized-type adapter.
 * fromJson gathers values in locals and builds the Mutation after endObject, and toJson writes the
 * three keys in options order.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class MutationJsonAdapter(moshi: Moshi) : JsonAdapter<Mutation>() {
    private val options = JsonReader.Options.of("addBrochure", "addRetailerLocation", "setApiMiddleware")
    /**
     * Used for both required response properties; the name given is only the first of them.
     */
    private val mutationResponseAdapter =
        moshi.adapter<MutationResponse>(MutationResponse::class.java, emptySet(), "addBrochure")
    /**
     * Types.newParameterizedType describes List<APIMiddleware>, so Moshi supplies a list adapter
     * that reads each element with the APIMiddleware adapter; a JSON null here yields a null list.
     */
    private val nullableListOfAPIMiddlewareAdapter = moshi.adapter<List<APIMiddleware>?>(
        Types.newParameterizedType(
            List::class.java,
            APIMiddleware::class.java
        ), emptySet(), "setApiMiddleware"
    )

    override fun toString(): String = "GeneratedJsonAdapter(Mutation)"

    override fun fromJson(reader: JsonReader): Mutation {
        var addBrochure: MutationResponse? = null
        var setApiMiddleware: List<APIMiddleware>? = null
        var addRetailerLocation: MutationResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Keys that match nothing in options are skipped together with their values.
                    reader.skipValue()
                }
                0 -> addBrochure = mutationResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("addBrochure", "addBrochure", reader)
                // A null for either response fails at once with unexpectedNull, while an absent
                // one fails after the loop with missingProperty.
                1 -> addRetailerLocation = mutationResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("addRetailerLocation", "addRetailerLocation", reader)
                2 -> setApiMiddleware = nullableListOfAPIMiddlewareAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Mutation(
            addBrochure = addBrochure ?: throw Util.missingProperty("addBrochure", "addBrochure", reader),
            addRetailerLocation = addRetailerLocation
                ?: throw Util.missingProperty("addRetailerLocation", "addRetailerLocation", reader),
            setApiMiddleware = setApiMiddleware
        )
    }

    override fun toJson(writer: JsonWriter, value: Mutation?) {
        // A null Mutation is refused; use nullSafe() wherever null may be passed.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("addBrochure")
        mutationResponseAdapter.toJson(writer, value.addBrochure)
        writer.name("addRetailerLocation")
        mutationResponseAdapter.toJson(writer, value.addRetailerLocation)
        writer.name("setApiMiddleware")
        nullableListOfAPIMiddlewareAdapter.toJson(writer, value.setApiMiddleware)
        writer.endObject()
    }
}
