package nl.bririlio.android.nu.analytics

/**
 * Where on the screen a tracked action was started; value is the label the trackers send.
 */
enum class ActionPlace(val value: String) {
    INCONTENT("incontent"),
    TOPBAR("topbar"),
    VIEWALLREACTIONS("viewallreactions")
}
