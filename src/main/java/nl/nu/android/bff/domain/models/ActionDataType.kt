/*
 * Kinds of action data; NOTIFICATION is the only constant.
 */
package nl.nu.android.bff.domain.models

enum class ActionDataType {
    NOTIFICATION,
}
