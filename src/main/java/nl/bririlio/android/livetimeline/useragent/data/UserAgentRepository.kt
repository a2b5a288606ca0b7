/*
 * Hides where the user agent string comes from behind one call.
 */
package nl.bririlio.android.livetimeline.useragent.data

interface UserAgentRepository {
    fun getUserAgentString() : String
}
