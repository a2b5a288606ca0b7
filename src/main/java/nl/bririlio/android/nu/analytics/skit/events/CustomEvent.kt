package nl.bririlio.android.nu.analytics.skit.events

abstract class CustomEvent : Event() {

    /**
     * Subclasses may return null when no username is available.
     */
    abstract fun getUsername(): String?

    /**
     * Path which the user navigates on the site.
     *
     * @param navPos - navigation position/path
     */
    abstract fun getReferer(navPos: String): String
}
