package com.lorrovia.sdk.ubform

/**
 * Called once [Lorrovia.initialize] is done.
 */
fun interface LorroviaReadyCallback {
    fun onLorroviaInitialized()
}
