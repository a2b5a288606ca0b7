/*
 * Carries only a message; timing events log it when stopped without a start.
 */
package nl.bririlio.android.nu.analytics.skit.exceptions

class TimerInitializationException(detailMessage: String) : Exception(detailMessage)
