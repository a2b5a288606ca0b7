/*
 * Keeps one shared list of string values per name: setValues appends to it, getValues reads it,
 * and cleanValues returns it and drops it in one step.
 */
package nl.nu.android.tracking.variables

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class VariableArrayEventValues @Inject constructor() {

    private val mapVariableEvent = mutableMapOf<String, List<String>>()

    fun setValues(name: String, values: List<String>?) {
        // A null values argument still creates an empty entry for the name.
        val toAdd = values ?: listOf()
        val preList = mapVariableEvent[name] ?: listOf()
        val newList = preList.plus(toAdd)
        mapVariableEvent[name] = newList
        // The map keeps insertion order, so past 100 names the earliest-added name is evicted;
        // re-setting an existing name does not move it.
        if (mapVariableEvent.size > 100) {
            mapVariableEvent.remove(mapVariableEvent.keys.first())
            Timber.w(java.lang.Exception("mapVariableEvent size is bigger than 100: ${mapVariableEvent.size}"))
        }
    }

    fun getValues(name: String): List<String>? {
        return mapVariableEvent[name]
    }

    fun cleanValues(name: String): List<String>? {
        return mapVariableEvent.remove(name)
    }

}
