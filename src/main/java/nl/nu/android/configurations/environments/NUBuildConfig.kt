/*
 * Holds a single build flag, DEBUG, fixed to false.
 */
package nl.nu.android.configurations.environments

object NUBuildConfig {

   val DEBUG: Boolean = false
}
