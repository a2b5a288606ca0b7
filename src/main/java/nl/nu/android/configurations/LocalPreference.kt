/*
 * Distinguishes a locally set value (Configured) from no local setting (None).
 */
package nl.nu.android.configurations

sealed class LocalPreference<out T> {
    class Configured<T>(val value: T) : LocalPreference<T>()
    class None<T> : LocalPreference<T>()
}
