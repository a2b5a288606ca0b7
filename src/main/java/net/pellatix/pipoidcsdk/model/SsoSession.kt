package net.pellatix.pipoidcsdk.model

/**
 * A session shared between apps through the account manager, with the apps that use it.
 */
data class SsoSession(val pipSession: PipSession, val applications: List<String>)
