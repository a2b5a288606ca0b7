/*
 * Extends EventLogger with a setter for an alibi string, which SacLoggerImpl records.
 */
package nl.bririlio.android.nu.analytics.log

interface SacLogger : EventLogger {
    fun setAlibi(alibi: String)
}
