/*
 * Reads and writes TokenAuthentication as a JSON object with "client", "user" and "firebase" keys.
 * Only "user" has a default, so the mask tracks a single bit, while client and firebase must be
 * present and non-null. Unknown keys are skipped, and a repeated key keeps its last value. The
 * reflective constructor is looked up once and cached for later calls.
 */
package nl.bririlio.android.nu.api2.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class TokenAuthenticationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TokenAuthentication>() {
    private val options: JsonReader.Options = JsonReader.Options.of("client", "user", "firebase")

    private val clientAdapter: JsonAdapter<Client> =
        moshi.adapter<Client>(Client::class.java, emptySet(), "client")

    /**
     * The property name given here is "account", the Kotlin name, even though the JSON key read
     * and written for it is "user".
     */
    private val nullableAccountAdapter: JsonAdapter<Account?> =
        moshi.adapter<Account?>(Account::class.java, emptySet(), "account")

    /**
     * Backs a non-null Boolean, so fromJson rejects a JSON null instead of storing it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "firebase")

    @Volatile
    private var constructorRef: Constructor<TokenAuthentication>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TokenAuthentication {
        var client: Client? = null
        var account: Account? = null
        var firebase: Boolean? = null
        // Only bit 1, for the account parameter, is ever cleared; bits 0 and 2 stay set because
        // client and firebase have no default to fall back to.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    client = clientAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "client",
                        "client",
                        reader
                    )
                }
                1 -> {
                    account = nullableAccountAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // A literal null for "firebase" throws unexpectedNull here; leaving the key
                    // out throws missingProperty after the loop instead.
                    firebase = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "firebase",
                        "firebase",
                        reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"client":{...},"firebase":true} never clears bit 1, so mask0 stays -1 and the
        // else branch fills account from its default; adding "user":null gives 0xfffffffd and the
        // direct constructor.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters present
            return TokenAuthentication(
                client = client ?: throw Util.missingProperty("client", "client", reader),
                account = account,
                firebase = firebase ?: throw Util.missingProperty("firebase", "firebase", reader),
            )
        } else {
            // Boolean is looked up as the primitive type so the lookup matches the constructor
            // signature of the non-null firebase parameter.
            val localConstructor: Constructor<TokenAuthentication> =
                this.constructorRef ?: TokenAuthentication::class.java.getDeclaredConstructor(
                    Client::class.java, Account::class.java, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                client ?: throw Util.missingProperty("client", "client", reader),
                account,
                firebase ?: throw Util.missingProperty("firebase", "firebase", reader),
                mask0,
                null,
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: TokenAuthentication?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("client")
        clientAdapter.toJson(writer, value_.client)
        writer.name("user")
        // The account is written under "user", the same key that fromJson reads it from.
        nullableAccountAdapter.toJson(writer, value_.account)
        writer.name("firebase")
        booleanAdapter.toJson(writer, value_.firebase)
        writer.endObject()
    }

    /**
     * 41 is 21 prefix characters, 19 for "TokenAuthentication" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("TokenAuthentication").append(')')
    }
}
