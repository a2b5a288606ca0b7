package nl.nu.android.onetrust

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat

class OneTrustReceiver(private val context: Context, private val oneTrustConsentCallback: OneTrustConsentCallback) {

    private lateinit var broadcastReceiver: BroadcastReceiver
    /**
     * This flag only stops a second registration within this same instance.
     */
    private var broadcasterRegistered = false

    init {
        initialiseReceiver()
    }

    /**
     * Registers a broadcast receiver for the OneTrust SDK interaction broadcast and forwards the
     * next one to the consentChanged callback. The receiver then unregisters itself, so the context
     * no longer holds it or the callback; a caller that wants the following one registers again.
     */
    private fun initialiseReceiver() {
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The intent contents are ignored. Any interaction triggers the callback.
                this@OneTrustReceiver.context.unregisterReceiver(this)
                broadcasterRegistered = false
                oneTrustConsentCallback.consentChanged()
            }
        }

        if (!broadcasterRegistered) {
            // The receiver is registered with the context given to the constructor. Android 14 and
            // later throw unless a receiver of a broadcast that is not the system's says whether it
            // is exported; it stays exported, as it was before.
            ContextCompat.registerReceiver(
                context,
                broadcastReceiver,
                IntentFilter("OTSDKInteractedWith"),
                ContextCompat.RECEIVER_EXPORTED
            )
            broadcasterRegistered = true
        }
    }
}
