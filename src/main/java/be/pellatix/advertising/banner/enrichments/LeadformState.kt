/*
 * Holds a lead form's Compose state: open flag, page, product, submit error and a map of field
 * values by name. A field's state is created on first read or write and then reused, so getValue
 * and updateData share one object; formData snapshots the map as JSON.
 */
package be.pellatix.advertising.banner.enrichments

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

import be.pellatix.advertising.banner.base.util.toJsonElement

import kotlinx.serialization.json.JsonElement

class LeadformState {

    private var stateData = mutableMapOf<String, MutableState<Any?>>()

    val isOpen: MutableState<Boolean> = mutableStateOf(false)
    val currentPage: MutableIntState = mutableIntStateOf(0)
    val leadgenProduct: MutableState<String?> = mutableStateOf(null)
    val hasSubmitError: MutableState<Boolean> = mutableStateOf(false)

    fun formData(): JsonElement =
        stateData.map { item -> item.key to item.value.value }.toMap().toJsonElement()

    fun updateData(key: String, value: String) {
        val updateState: MutableState<Any?> = stateData.getOrPut(key) {
            mutableStateOf(value)
        }
        // Needed when the key already exists; for a new key the getOrPut default already holds
        // value.
        updateState.value = value
    }

    fun updateData(key: String, value: Boolean) {
        val updateState: MutableState<Any?> = stateData.getOrPut(key) {
            mutableStateOf(value)
        }
        updateState.value = value
    }

    /**
     * leadgenProduct and hasSubmitError keep their values.
     */
    fun clear() {
        stateData.clear()
        currentPage.intValue = 0
        isOpen.value = false
    }

    /**
     * A known field ignores defaultValue: after updateData("email", "a"), getValue("email", "")
     * holds "a".
     */
    fun <T> getValue(fieldName: String, defaultValue: T): MutableState<T> {
        return stateData.getOrPut(fieldName) {
            mutableStateOf(defaultValue)
        } as MutableState<T>
    }

    @Suppress("unused")
    fun getStringValue(fieldName: String, default: String = ""): MutableState<String> = getValue(fieldName, default)

    @Suppress("unused")
    fun getBooleanValue(fieldName: String, default: Boolean = false): MutableState<Boolean> = getValue(fieldName, default)
}
