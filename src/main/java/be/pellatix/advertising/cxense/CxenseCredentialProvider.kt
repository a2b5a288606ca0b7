/*
 * Supplies a fixed user name and API key to the Cxense SDK, and compares providers by those two
 * values so instances built from the same pair are equal.
 */
package be.pellatix.advertising.cxense

import io.piano.android.cxense.CredentialsProvider

class CxenseCredentialProvider(private val cxUser: String, private val cxApiKey: String) : CredentialsProvider {
    override fun getUsername(): String {
        return cxUser
    }

    override fun getApiKey(): String {
        return cxApiKey
    }

    override fun getDmpPushPersistentId(): String {
        return ""
    }

    override fun equals(other: Any?): Boolean {
        return when {
            other == null -> false
            other !is CxenseCredentialProvider -> false
            else -> cxUser == other.cxUser && cxApiKey == other.cxApiKey
        }
    }

    override fun hashCode(): Int {
        // Agrees with equals: equal providers share both strings, so their summed hashes match.
        return cxUser.hashCode() + cxApiKey.hashCode()
    }
}
