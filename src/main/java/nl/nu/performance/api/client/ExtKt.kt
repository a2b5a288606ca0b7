/*
 * Hashes a string's UTF-8 bytes with SHA-256 and returns 64 lowercase hex digits.
 */
@file:JvmName("ExtKt")

package nl.nu.performance.api.client

import java.security.MessageDigest

fun String.sha256Hex(): String {
    return MessageDigest.getInstance("SHA-256")
        .apply { val bytes = toByteArray(); update(bytes, 0, bytes.size) }
        .digest()
        .joinToString("") { "%02x".format(it) }
}
