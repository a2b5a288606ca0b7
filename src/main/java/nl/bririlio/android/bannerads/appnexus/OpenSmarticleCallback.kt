package nl.bririlio.android.bannerads.appnexus

/**
 * A fun interface, so a Kotlin lambda can be passed.
 */
fun interface OpenSmarticleCallback {

    /**
     * Called when a smarticle is clicked.
     *
     * @param url url of the clicked smarticle
     */
    fun onSmarticleClicked(url: String): Boolean
}
