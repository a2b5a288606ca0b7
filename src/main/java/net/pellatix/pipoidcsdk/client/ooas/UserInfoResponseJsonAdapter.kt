/*
 * Converts between a JSON object and UserInfoResponse using Moshi, reading and writing only the
 * "email" field through a delegated String adapter. fromJson walks the object, matching each name
 * against a prebuilt options list and skipping any other key. It fails if email is null or absent.
 * toJson writes a one-field object and rejects a null value.
 */
package net.pellatix.pipoidcsdk.client.ooas

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserInfoResponse>() {

    /**
     * selectName returns index 0 for "email" and -1 for any other name, which the when branches
     * below rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter")
            append("(UserInfoResponse)")
        }
    }

    override fun fromJson(reader: JsonReader): UserInfoResponse {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    email = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, while a missing key is only detected
                    // after the loop, when email is still null.
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                }
                -1 -> {
                    // Both the name and its value must be consumed so the reader stays aligned for
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserInfoResponse(
            email = if (email != null) {
                email
            } else {
                throw Util.missingProperty("email", "email", reader)
            }
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
