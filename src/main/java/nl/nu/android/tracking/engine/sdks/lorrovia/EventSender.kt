/*
 * Contract for delivering events of type T to a destination.
 */
package nl.nu.android.tracking.engine.sdks.lorrovia

interface EventSender<in T> {

    fun sendEvent(event: T)
}
