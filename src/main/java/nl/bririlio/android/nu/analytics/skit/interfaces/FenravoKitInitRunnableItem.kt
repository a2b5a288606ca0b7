/*
 * Declares one callback that takes no arguments and returns nothing.
 */
package nl.bririlio.android.nu.analytics.skit.interfaces

interface FenravoKitInitRunnableItem {
    fun doAtInit()
}
