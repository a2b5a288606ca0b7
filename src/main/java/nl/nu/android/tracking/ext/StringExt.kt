/*
 * MD5-hashes the string's UTF-8 bytes into two lowercase hex digits per byte.
 */
package nl.nu.android.tracking.ext

import java.security.MessageDigest

internal fun String.md5(): String {
    return MessageDigest
        .getInstance("MD5")
        .digest(toByteArray())
        .joinToString("") { "%02x".format(it) }
}
