/*
 * Maps each page to the string id it carries.
 */
package nl.bririlio.android.bannerads

enum class Page(val id: String) {
    SCOREBOARD("scoreboard")
}
