/*
 * String-keyed map readers that cast values to a reified type.
 */
package be.pellatix.advertising.banner.base

/**
 * A failed cast, or a missing key read as a non-null T, is logged and rethrown wrapped; a missing
 * key read as a nullable T returns null.
 */
inline fun <reified T> Map<String, Any?>.getTyped(key: String): T =
    try {
        this[key] as T
    } catch (e: Exception) {
        ("Key: '$key' was not found in $this").let {
            warn(it)
            throw Exception(it, e)
        }
    }


/**
 * Returns null both for a missing key and for a value that fails the cast.
 */
inline fun <reified T> Map<String, Any?>.getOptionalTyped(key: String): T? =
    if (containsKey(key)) {
        @Suppress("TooGenericExceptionCaught")
        try {
            this[key] as T
        } catch (e: Exception) {
            warn("Wasn't able to get '$key': ${e.message}")
            null
        }
    } else {
        null
    }

/**
 * Drops entries whose value is null.
 */
fun <K, V> Map<K, V?>.filterNotNullValues(): Map<K, V> = mapNotNull { (k, v) -> v?.let { k to it } }.toMap()
