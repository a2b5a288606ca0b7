package nl.nu.android.bff.presentation.navigation

import android.content.Intent

/**
 * Implemented by activities that can be reopened exactly as they currently are.
 */
interface StatefulActivity {

    /**
     * Creates an intent that opens this activity in its current state.
     */
    fun createIntentForCurrentState(): Intent
}
