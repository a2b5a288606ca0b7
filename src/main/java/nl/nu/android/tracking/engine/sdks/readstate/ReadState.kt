/*
 * One read item: its id and the time it was read in epoch milliseconds, by default the time of
 * creation.
 */
package nl.nu.android.tracking.engine.sdks.readstate

data class ReadState(val readStateId: String, var timestamp: Long = System.currentTimeMillis())
