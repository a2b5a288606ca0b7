/*
 * Reads routing data from a push message's extra data: a comma-separated tag set and a type check.
 */
package nl.nu.android.push.dpns.builders

import com.welvelin.dpns.client.android.DPNSMessage

private const val KEY_TYPE = "type"
private const val KEY_TAGS = "tags"

/**
 * An absent tag entry gives an empty set; repeats collapse and spaces stay, so "a, a" gives "a"
 * and " a".
 */
fun DPNSMessage.getTags() = (extraData[KEY_TAGS] as String?)?.split(",")?.let { it.toSet() } ?: setOf()

fun DPNSMessage.isType(type: String, ignoreCase: Boolean = false) =
    (extraData[KEY_TYPE] as String?)?.equals(other = type, ignoreCase = ignoreCase) ?: false
