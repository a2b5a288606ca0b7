/*
 * Contract for an activity reachable by its fully qualified class name.
 */
package com.fenravo.android.core

interface AddressableActivity {
    val className: String
}
