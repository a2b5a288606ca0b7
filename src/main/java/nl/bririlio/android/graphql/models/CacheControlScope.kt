package nl.bririlio.android.graphql.models

/**
 * The scope of a cache control hint
 */
enum class CacheControlScope {
    /**
     * The field should be cached for all users
     */
    PUBLIC,
    /**
     * The field should be cached only for the current user
     */
    PRIVATE
}
