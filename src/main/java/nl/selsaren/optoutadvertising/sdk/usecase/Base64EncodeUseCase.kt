/*
 * Encodes a string's UTF-8 bytes as Base64 on a single line, with no line breaks.
 */
package nl.selsaren.optoutadvertising.sdk.usecase

import android.util.Base64

internal class Base64EncodeUseCase {
    operator fun invoke(data: String): String =
        Base64.encodeToString(data.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
