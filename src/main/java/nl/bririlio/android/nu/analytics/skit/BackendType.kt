package nl.bririlio.android.nu.analytics.skit

/**
 * Each backend pairs the name of its properties file with a class name held as a string, not a
 * class reference.
 */
enum class BackendType(val defaultPropertyName: String,
                       val clazz: String) {
    /**
     * All backend types.
     */
    ALL("", ""),

    /**
     * comScore analytical tool.
     */
    COMSCORE("comScore.properties",
            "fi.fenravo.kit.sanomakit_analytics_comscore.ComScore"),

    /**
     * Google analytical tool.
     */
    GOOGLE_ANALYTICS("google-analytics.properties",
            "fi.fenravo.kit.sanomakit_analytics_google.GoogleAnalytics"),

    /**
     * SAC analytical tool.
     */
    SAC("SAC.properties",
            "fi.fenravo.kit.sanomakit_analytics_sac.SAC"),

    /**
     * Krux audience data.
     */
    KRUX("krux.properties",
            "fi.fenravo.kit.sanomakit_analytics_krux.Krux");
}
