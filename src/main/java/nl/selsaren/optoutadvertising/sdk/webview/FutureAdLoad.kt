package nl.selsaren.optoutadvertising.sdk.webview

/**
 * An ad that has been fetched and is rendered once the view is viewable or within lazy-load bounds.
 */
internal interface FutureAdLoad {
    fun loadAd()
}
