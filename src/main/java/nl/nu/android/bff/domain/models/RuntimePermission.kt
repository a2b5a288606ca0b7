/*
 * Enumerates runtime permissions the domain models can name; NOTIFICATION is the only value.
 */
package nl.nu.android.bff.domain.models

enum class RuntimePermission {
    NOTIFICATION
}
