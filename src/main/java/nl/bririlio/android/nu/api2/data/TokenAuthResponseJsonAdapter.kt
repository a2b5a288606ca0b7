/*
 * Converts TokenAuthResponse to and from a JSON object whose "client", "user" and "firebase" keys
 * each hold a TokenResponse. fromJson reads the keys in any order and skips unknown ones. It
 * records in a bit mask which of the two defaultable fields appeared, then calls the plain
 * constructor when both appeared and a cached reflective default-filling constructor otherwise.
 * toJson writes all three keys back in fixed order.
 */
package nl.bririlio.android.nu.api2.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class TokenAuthResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TokenAuthResponse>() {
    /**
     * selectName returns 0, 1 or 2 for these names in this order, matching the branches in
     * fromJson, and returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("client", "user", "firebase")

    private val tokenResponseAdapter: JsonAdapter<TokenResponse> =
        moshi.adapter<TokenResponse>(TokenResponse::class.java, emptySet(), "client")

    private val nullableTokenResponseAdapter: JsonAdapter<TokenResponse?> =
        moshi.adapter<TokenResponse?>(TokenResponse::class.java, emptySet(), "user")

    /**
     * The reflective constructor is looked up on first need and then reused; volatile makes a
     * reference stored by one thread visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<TokenAuthResponse>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TokenAuthResponse {
        var client: TokenResponse? = null
        var user: TokenResponse? = null
        var firebase: TokenResponse? = null
        // Starts with every bit set; bit 1 is cleared when "user" is read and bit 2 when
        // "firebase" is, so a bit still set means that parameter was absent and should take its
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    client = tokenResponseAdapter.fromJson(reader)
                    // Only a key that is present with a null value fails here; a missing "client"
                    // key fails later through missingProperty.
                    if (client == null) {
                        throw Util.unexpectedNull("client", "client", reader)
                    }
                }
                1 -> {
                    user = nullableTokenResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    firebase = nullableTokenResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // An unknown key is consumed along with its whole value so the loop stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: reading both "user" and "firebase" gives -1 and 0xfffffffd and 0xfffffffb =
        // 0xfffffff9, so the plain constructor runs; with only "user" read, mask0 stays 0xfffffffd
        // and the else branch runs.
        if (mask0 == 0xfffffff9.toInt()) {
            // All parameters present
            return TokenAuthResponse(
                client = client ?: throw Util.missingProperty("client", "client", reader),
                user = user,
                firebase = firebase,
            )
        } else {
            // Kotlin's default-argument constructor takes the parameters plus an int mask and a
            // marker, and it substitutes the declared default for each parameter whose bit is set
            // in the mask.
            val localConstructor: Constructor<TokenAuthResponse> =
                this.constructorRef ?: TokenAuthResponse::class.java.getDeclaredConstructor(
                    TokenResponse::class.java, TokenResponse::class.java, TokenResponse::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                client ?: throw Util.missingProperty("client", "client", reader),
                user,
                firebase,
                mask0,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: TokenAuthResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("client")
        tokenResponseAdapter.toJson(writer, value_.client)
        writer.name("user")
        nullableTokenResponseAdapter.toJson(writer, value_.user)
        writer.name("firebase")
        nullableTokenResponseAdapter.toJson(writer, value_.firebase)
        writer.endObject()
    }

    /**
     * Capacity 39 is the exact result length: 21 characters of prefix, 17 for the type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("TokenAuthResponse").append(')')
    }
}
