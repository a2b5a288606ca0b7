/*
 * Applies one ConditionalConfig change to a mutable JSON tree made of MutableMap, MutableList and
 * plain values. The public apply walks the config's path: every key but the last selects a child
 * through getElementAt, the change is applied one level down by recursion, and the child is
 * written back with replaceElementAt. At the last key, the config's subtype picks an edit, a
 * deletion, an insertion or an array change. Every branch mutates the tree in place and returns
 * the same reference it received, so callers can chain calls on the returned value.
 */
package be.pellatix.advertising.banner.builder.util

import be.pellatix.advertising.banner.base.model.ConditionalConfig
import be.pellatix.advertising.banner.base.util.toJsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull

internal class ConditionalConfigManipulator {

    fun apply(
        mutableElements: Any?,
        conditionalConfig: ConditionalConfig,
    ): Any? {
        // The path must be non-empty, because first() throws NoSuchElementException on an empty
        // list.
        return apply(mutableElements, conditionalConfig, conditionalConfig.path)
    }

    private fun apply(
        mutableElements: Any?,
        conditionalConfig: ConditionalConfig,
        path: List<JsonPrimitive>
    ): Any? {
        val traversalKey = path.first()
        return if (path.size > 1) {
            val mutableChildNode = getElementAt(mutableElements, traversalKey)
            // path.drop(1) removes one key per level. For example, path ["a", 0, "b"] reads map
            // key a, then list index 0, then applies the change at key b.
            val updatedChildNode = apply(mutableChildNode, conditionalConfig, path.drop(1))
            // Re-attaches the child under the same key; for a child container this is the same
            // reference that the recursion just mutated.
            replaceElementAt(mutableElements, traversalKey, updatedChildNode)
            mutableElements
        } else {
            when (conditionalConfig) {
                is ConditionalConfig.ArrayChange -> arrayChangeValue(
                    mutableElements,
                    conditionalConfig,
                    traversalKey
                )

                is ConditionalConfig.Deletion -> deleteValue(
                    mutableElements,
                    conditionalConfig,
                    traversalKey
                )

                is ConditionalConfig.Edit -> editValue(
                    mutableElements,
                    conditionalConfig,
                    traversalKey
                )

                is ConditionalConfig.New -> newValue(mutableElements, conditionalConfig, traversalKey)
            }
        }
    }

    /**
     * Overwrites a slot in place. A list index outside 0 until size, a non-integer key on a list,
     * a JsonNull key or a non-container target all leave the tree unchanged. A map key is set
     * whether or not it existed.
     */
    private fun replaceElementAt(elements: Any?, path: JsonPrimitive, elementToReplace: Any?): Any? {
        when (elements) {
            is MutableList<*> -> {
                val index = path.intOrNull
                index?.let {
                    @Suppress("UNCHECKED_CAST")
                    val list = elements as MutableList<Any?>
                    if (index in 0..<list.size) {
                        list[index] = elementToReplace
                    }
                }
            }

            is MutableMap<*, *> -> {
                path.contentOrNull?.let {
                    @Suppress("UNCHECKED_CAST")
                    val map = elements as MutableMap<String, Any?>
                    map[path.content] = elementToReplace
                }
            }
        }

        return elements
    }

    private fun addElementAt(elements: Any?, path: JsonPrimitive, elementToReplace: Any?): Any? {
        when (elements) {
            is MutableList<*> -> {
                path.intOrNull?.let { index ->
                    @Suppress("UNCHECKED_CAST")
                    val list = elements as MutableList<Any?>
                    // Unlike replaceElementAt, this grows the list to reach the index. For a list
                    // of size 2 and index 4, nulls are appended at 2, 3 and 4, then index 4 is
                    // set, giving size 5. Negative indexes are ignored.
                    if (index >= 0) {
                        // Pad the list with nulls so that the index exists
                        while (index >= list.size) {
                            list.add(list.size, null)
                        }
                        list[index] = elementToReplace
                    }
                }
            }

            is MutableMap<*, *> -> {
                path.contentOrNull?.let {
                    @Suppress("UNCHECKED_CAST")
                    val map = elements as MutableMap<String, Any?>
                    map[path.content] = elementToReplace
                }
            }
        }

        return elements
    }

    private fun deleteElementAt(elements: Any?, path: JsonPrimitive): Any? {
        when (elements) {
            is MutableList<*> -> {
                path.intOrNull?.let { index ->
                    @Suppress("UNCHECKED_CAST")
                    val list = elements as MutableList<Any?>
                    if (index in 0..<list.size) {
                        // removeAt shifts later items down, so removing index 1 from [a, b, c]
                        // gives [a, c]; out-of-range indexes are ignored.
                        list.removeAt(index)
                    }
                }
            }

            is MutableMap<*, *> -> {
                path.contentOrNull?.let {
                    @Suppress("UNCHECKED_CAST")
                    val map = elements as MutableMap<String, Any?>
                    map.remove(path.content)
                }
            }
        }

        return elements
    }

    /**
     * Returns null for an absent key, an out-of-range index, a non-integer list key, a
     * non-container and a stored null alike, so callers such as newValue cannot tell these cases
     * apart.
     */
    private fun getElementAt(elements: Any?, path: JsonPrimitive): Any? {
        when (elements) {
            is MutableList<*> -> {
                path.intOrNull?.let { index ->
                    if (index in 0..<elements.size) {
                        return elements.getOrNull(index)
                    }
                }
            }

            is MutableMap<*, *> -> {
                path.contentOrNull?.let {
                    @Suppress("UNCHECKED_CAST")
                    val map = elements as MutableMap<String, Any?>
                    return map[path.content]
                }
            }
        }

        return null
    }

    /**
     * The element at path is treated as an array, and the nested item is applied at
     * conditionalConfig.index inside it. A null index becomes JsonNull, which no list operation
     * accepts, so the array is left unchanged.
     */
    private fun arrayChangeValue(
        elements: Any?,
        conditionalConfig: ConditionalConfig.ArrayChange,
        path: JsonPrimitive
    ): Any? {
        val updatedValue = when (val item = conditionalConfig.item) {
            is ConditionalConfig.Deletion -> {
                val arrayItem = getElementAt(elements, path)
                deleteValue(
                    arrayItem,
                    item,
                    JsonPrimitive(conditionalConfig.index?.toInt())
                )
            }

            is ConditionalConfig.New -> {
                val arrayItem = getElementAt(elements, path)
                // Unlike newValue, this insert does not check that the slot is empty, so an
                // existing element at that index is overwritten.
                addElementAt(
                    arrayItem,
                    JsonPrimitive(conditionalConfig.index?.toInt()),
                    item.rhs
                )
            }

            else -> {
                // Other nested kinds return the array untouched, and it is written back as is.
                getElementAt(elements, path)
                // No change supported
            }
        }

        return replaceElementAt(elements, path, updatedValue)
    }

    private fun editValue(
        elements: Any?,
        conditionalConfig: ConditionalConfig.Edit,
        path: JsonPrimitive
    ): Any? {
        // The edit happens only when lhs equals the current value converted to a JsonElement; a
        // null lhs never matches. Because replaceElementAt is used, a list slot must already exist
        // to be edited.
        return if (conditionalConfig.lhs?.equals(getElementAt(elements, path).toJsonElement()) == true) {
            replaceElementAt(elements, path, conditionalConfig.rhs)
        } else {
            elements
        }
    }

    private fun newValue(
        elements: Any?,
        conditionalConfig: ConditionalConfig.New,
        path: JsonPrimitive // TODO should this be a key or a path?
    ): Any? {
        // Inserts only when getElementAt gives null, meaning the key is absent, the index is out
        // of range, or the slot holds null; an existing non-null value is kept.
        return if (getElementAt(elements, path) == null) {
            addElementAt(
                elements,
                path,
                conditionalConfig.rhs
            )
        } else {
            elements
        }
    }

    private fun deleteValue(
        elements: Any?,
        conditionalConfig: ConditionalConfig.Deletion,
        path: JsonPrimitive
    ): Any? {
        // Uses the same lhs guard as editValue, so the value is removed only if it still equals
        // lhs, and a deletion aimed at one value does not drop a different one.
        return if (conditionalConfig.lhs?.equals(getElementAt(elements, path).toJsonElement()) == true) {
            deleteElementAt(elements, path)
        } else {
            elements
        }
    }

}
