/*
 * Maps TokenResponse to and from JSON with the keys "token" and "non_field_errors". Both fields
 * are nullable and have defaults, so fromJson never throws over a missing or null value. It only
 * records in a two-bit mask which keys appeared, to choose between direct and reflective
 * construction.
 */
package nl.bririlio.android.nu.api2.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class TokenResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TokenResponse>() {
    /**
     * Index 0 selects "token" and index 1 selects "non_field_errors"; any other key gives -1 and
     * is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "non_field_errors")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "token")

    /**
     * A parameterized List<String> type is built so that Moshi returns a list adapter whose
     * elements are read as strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "nonFieldErrors")

    @Volatile
    private var constructorRef: Constructor<TokenResponse>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TokenResponse {
        var token: String? = null
        var nonFieldErrors: List<String>? = null
        // Bit 0 is cleared when "token" appears and bit 1 when "non_field_errors" appears, even if
        // the value read is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    nonFieldErrors = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"token":"x"} leaves mask0 at 0xfffffffe, not 0xfffffffc, so the reflective
        // path runs and nonFieldErrors takes its default; an empty object keeps -1.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters present
            return TokenResponse(
                token = token,
                nonFieldErrors = nonFieldErrors,
            )
        } else {
            // The signature is the two properties followed by the int mask and the marker type,
            // which is the shape of Kotlin's default-argument constructor.
            val localConstructor: Constructor<TokenResponse> =
                this.constructorRef ?: TokenResponse::class.java.getDeclaredConstructor(
                    String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter; mask0 tells the constructor which
            // arguments to replace with defaults.
            return localConstructor.newInstance(
                token,
                nonFieldErrors,
                mask0,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: TokenResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.name("non_field_errors")
        nullableListOfStringAdapter.toJson(writer, value_.nonFieldErrors)
        writer.endObject()
    }

    /**
     * 35 is 21 prefix characters, 13 for "TokenResponse" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("TokenResponse").append(')')
    }
}
