/*
 * Lets Moshi read and write polymorphic objects whose concrete type is named by a key inside the
 * JSON object. Base types are registered with their subtypes, their labels and a fallback value.
 * For a registered type, create builds an adapter that picks the subtype adapter by label. That
 * adapter returns the fallback when the label is missing or unknown, or when the subtype adapter
 * throws or yields null.
 */
package nl.nu.performance.api.client.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.io.IOException
import java.lang.reflect.Type

import kotlin.reflect.KClass

import timber.log.Timber

/**
 * A JsonAdapter.Factory implementation that safe-guards the app from crashes by falling back on a provided
 * null case object when any particular object fails to parse.
 */
object SafeGuardedJsonAdapterFactory : JsonAdapter.Factory {

    /**
     * Keyed by the base type's qualified name, while create looks entries up by the raw type's
     * class name.
     */
    private val metaDataMap: MutableMap<String, AdapterFactoryMetaData<out Any>> = HashMap()

    fun <T : Any> register(
            baseType: KClass<T>,
            typeKey: String,
            subtypes: List<JsonSubtype>,
            fallbackValue: T): SafeGuardedJsonAdapterFactory {
        // A base type without a qualified name registers nothing. Registering the same name again
        // logs a warning and replaces the old entry, and returning this allows chained calls.
        baseType.qualifiedName?.let {
            val metaData = AdapterFactoryMetaData(
                    baseType = baseType,
                    typeKey = typeKey,
                    fallbackValue = fallbackValue
            )

            subtypes.forEach { metaData.addSubtype(it) }

            if (metaDataMap.containsKey(it)) {
                Timber.w("AdaperFactoryMetaData for $it already registered! Overwrite \n ${metaDataMap[it]} \n with \n $metaData")
            }

            metaDataMap[it] = metaData
        }

        return this
    }

    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val metaData: AdapterFactoryMetaData<*>? = metaDataMap[Types.getRawType(type).name]

        if (metaData != null) {
            // The nullSafe wrapper handles JSON null and null values before this adapter sees
            // them. Returning null below for unregistered types lets Moshi try other factories.
            return SafeGuardedJsonAdapter(
                    metaData.typeKey,
                    metaData.typeLabels,
                    metaData.subtypes,
                    metaData.buildJsonAdapters(moshi),
                    metaData.fallbackValue
            ).nullSafe()
        }

        return null
    }

    class SafeGuardedJsonAdapter(
            private val typeKey: String,
            private val typeLabels: List<String>,
            private val subtypes: List<Type>,
            private val typeAdapters: List<JsonAdapter<Any>>,
            private val fallbackValue: Any
    ) : JsonAdapter<Any>() {

        private val typeKeyOptions: JsonReader.Options = JsonReader.Options.of(typeKey)
        private val typeValueOptions: JsonReader.Options = JsonReader.Options.of(*typeLabels.toTypedArray())

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader): Any? {
            // Example with typeKey "type" and labels ["a","b"]: for {"x":1,"type":"b"} the scan
            // skips x, matches type and returns 1, so typeAdapters[1] parses the object. A missing
            // key or the label "c" gives -1.
            val index = getAdapterIndex(reader)
            if (index == -1) {
                reader.skipValue()
                return fallbackValue
            } else {
                // The subtype adapter reads a peeked copy, and skipValue then moves the real
                // reader past the whole object however far the copy got. This keeps the stream
                // aligned even after a failure partway through.
                val peekJson = reader.peekJson()
                val result = try {
                    typeAdapters[index].fromJson(peekJson) ?: fallbackValue
                } catch (e: Exception) {
                    Timber.e(e)
                    fallbackValue
                }
                reader.skipValue()
                return result
            }
        }

        @Throws(IOException::class)
        private fun getAdapterIndex(reader: JsonReader): Int {
            // Scans a peeked copy so the real reader stays at the object's start. This call sits
            // outside the try in fromJson, so if the value is not an object, the error reaches the
            // caller.
            val peekJson = reader.peekJson()
            peekJson.beginObject()
            while (peekJson.hasNext()) {
                if (peekJson.selectName(typeKeyOptions) != -1) {
                    return peekJson.selectString(typeValueOptions)
                } else {
                    peekJson.skipName()
                    peekJson.skipValue()
                }
            }

            return -1
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, value: Any?) {
            if (value == null) {
                Timber.e("value was null! Wrap in .nullSafe() to write nullable values.")
            } else {

                // Matches the exact runtime class, so an instance of a class that is not itself
                // listed goes to the else branch.
                val index = subtypes.indexOf(value.javaClass)

                if (index >= 0) {

                    val adapter = typeAdapters[index]
                    val label = typeLabels[index]

                    writer.beginObject()
                    writer.name(typeKey).value(label)

                    // Flattening merges the subtype's object into the one opened above, producing
                    // {"type":"a", ...fields} instead of a nested object.
                    val token = writer.beginFlatten()
                    adapter.toJson(writer, value)
                    writer.endFlatten(token)
                    writer.endObject()
                } else {
                    Timber.e("Expected one of ${subtypes} but found ${value.javaClass}. Register this subtype.")
                    writer.beginObject().endObject()
                }
            }
        }
    }
}
