/*
 * Lists the orientation choices that OrientationConfiguration maps to Android screen orientation
 * constants.
 */
package nl.nu.android.utility.ui

enum class OrientationType {
    PORTRAIT,
    LANDSCAPE,
    UNSPECIFIED
}
