/*
 * Holds what the safe-guarded factory needs for one base type: the JSON key that names the
 * subtype, the labels and subtype classes, and the value to return when parsing fails.
 */
package nl.nu.performance.api.client.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import java.lang.reflect.Type

import kotlin.reflect.KClass

data class AdapterFactoryMetaData<T : Any>(
        val baseType: KClass<T>,
        val typeKey: String,
        val fallbackValue: T
) {

    var typeLabels: List<String> = listOf()
         private set

    var subtypes: List<Type> = listOf()
        private set

    /**
     * The adapter built from this data looks up a label and a subtype adapter by the same index,
     * so the two lists are paired by position. buildJsonAdapters keeps the order of subtypes, so
     * adapter i belongs to typeLabels[i].
     */
    fun addSubtype(subtype: JsonSubtype) {
        subtypes += subtype.type
        // make sure subtypes are unique
        subtypes = subtypes.distinct()

        typeLabels += subtype.label
        // make sure typeLabels are unique
        typeLabels = typeLabels.distinct()
    }

    fun buildJsonAdapters(moshi: Moshi): List<JsonAdapter<Any>> {
        return subtypes.map { moshi.adapter<Any>(it) }
    }

}
