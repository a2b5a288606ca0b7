/*
 * Supplies the OrientationType that OrientationConfiguration applies to an activity on each call.
 */
package nl.nu.android.utility.ui

interface OrientationTypeDescriptor {
    fun describe(): OrientationType
}
