package nl.bririlio.android.nu.analytics.skit.models

/**
 * The data class whose constructor parameters are all mandatory for the correct recommendation.
 */
class RecommendationList
/**
 * @param site - recommendee network site, @see {@link Network#getSite()}
 * @param context - id that is passed through API and tells what is user's current application user interface context.
 * @param algorithm - Id that tells the algorithm how the items are provided.
 */
(
        /**
         * @return {@link #site} @see {@link Network#getSite()}
         */
        var site: String, 
        /**
         * @return {@link #context}
         */
        var context: String, 
        /**
         * @return {@link #algorithm}
         */
        var algorithm: String) {

    /**
     * The contextual information given here is inserted to recommendation request. e.g. category
     */
    var details: Map<String, String>? = null
    /**
     * @return the list of custom values in their keys and values.
     */
    var customValues: Map<String, String>? = null
    /**
     * @return {@link #recommendationItems}
     */
    var recommendationItems: List<RecommendationItem>? = null
}
