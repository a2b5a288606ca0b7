/*
 * Extension helpers that read the "tags" and "type" entries of a DPNSMessage's extraData.
 */
package nl.nu.android.push.dpns

import com.welvelin.dpns.client.android.DPNSMessage

private const val KEY_TAGS = "tags"
private const val KEY_TYPE = "type"

/**
 * Splits on commas without trimming, so "a,b,a" gives {"a","b"} and a missing entry gives an empty
 * set.
 */
fun DPNSMessage.getTags(): Set<String> {
    val tags = extraData[KEY_TAGS] as String?

    return tags?.split(",")?.toSet() ?: emptySet()
}

/**
 * A missing type entry yields false.
 */
fun DPNSMessage.isType(type: String, ignoreCase: Boolean = false): Boolean {
    return (extraData[KEY_TYPE] as String?)?.equals(type, ignoreCase) ?: false
}
