/*
 * Finds the first index whose item matches, giving null instead of -1.
 */
package nl.nu.android.utility.extensions

fun <T> Iterable<T>.indexOfFirstOrNull(predicate: (T) -> Boolean): Int? {
    forEachIndexed { index, item ->
        if (predicate(item)) return index
    }
    return null
}
