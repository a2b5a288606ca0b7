package nl.bririlio.android.nu.analytics.skit.models

/**
 * All three constructor values are non-null but mutable; customValues starts null and is set
 * separately, so readers must check it.
 */
class RecommendationItem
/**
 * @param site - recommendee network site, @see {@link Network#getSite()}
 * @param itemId - says which recommended item provided this recommendation. itemId is customvalue that is sent through API so that developers can map the item that provided given recommendation.
 * @param type - String value that says what is the recommendation received from the server.
 */
(
        /**
         * @return {@link #site} @see {@link Network#getSite()}
         */
        var site: String,
        /**
         * @return {@link #{itemId}}
         */
        var itemId: String,
        /**
         * @return {@link #type}
         */
        var type: String) {
    /**
     * @return the list of custom values in their keys and values.
     */
    var customValues: Map<String, String>? = null
}
