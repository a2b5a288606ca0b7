/*
 * Injection qualifier that tells apart bindings of the same type.
 */
package nl.nu.android.utility.navigation

import javax.inject.Qualifier

@Qualifier
annotation class ActivityLauncher
