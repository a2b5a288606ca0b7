/*
 * Abstraction that yields one user-agent string; implementations decide its source.
 */
package nl.bririlio.android.nu.video

interface UserAgentRepository {

    fun getUserAgentString(): String
}
