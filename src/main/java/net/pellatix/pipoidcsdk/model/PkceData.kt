package net.pellatix.pipoidcsdk.model

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * A fresh PKCE pair: the verifier stays on the device, the S256 challenge goes out with the
 * authorisation request.
 */
internal class PkceData {
    val verifier: String = encode(ByteArray(32).also { SecureRandom().nextBytes(it) })
    val challenge: String = encode(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII)))

    private fun encode(bytes: ByteArray) = Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}
