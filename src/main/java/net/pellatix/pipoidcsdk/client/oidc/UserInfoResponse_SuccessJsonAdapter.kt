/*
 * Converts between a JSON userinfo object and UserInfoResponse.Success using Moshi's streaming
 * reader and writer. fromJson walks the object once, matches each key to an index in a fixed
 * option table, keeps each value in a local variable and skips unknown keys. It builds Success
 * only after endObject. toJson writes the eleven keys in the same order. Two string adapters,
 * taken from the Moshi instance at construction, handle each value: one accepts null and one
 * rejects it.
 */
package net.pellatix.pipoidcsdk.client.oidc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class UserInfoResponse_SuccessJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserInfoResponse.Success>() {
  /**
   * The index order here must match the when branches in fromJson; selectName returns the position
   * of a matched key, for example 2 for "email", or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "sub", "email", "firstname",
      "given_name", "lastname", "family_name", "gender", "birthdate", "country", "zip")

  /**
   * This one instance serves all ten optional fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accountId")

  /**
   * Used only for email, so a JSON null for that key is rejected instead of stored.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("UserInfoResponse.Success").append(')') }

  public override fun fromJson(reader: JsonReader): UserInfoResponse.Success {
    var accountId: String? = null
    var accountIdAlias: String? = null
    var email: String? = null
    var firstName: String? = null
    var firstNameAlias: String? = null
    var lastName: String? = null
    var lastNameAlias: String? = null
    var gender: String? = null
    var birthdate: String? = null
    var country: String? = null
    var postalCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one.
        0 -> accountId = nullableStringAdapter.fromJson(reader)
        1 -> accountIdAlias = nullableStringAdapter.fromJson(reader)
        // An explicit "email": null throws here at once; a key that is absent is caught only after
        // the loop.
        2 -> email = stringAdapter.fromJson(reader)
              ?: throw unexpectedNull("email", "email", reader)

        3 -> firstName = nullableStringAdapter.fromJson(reader)
        4 -> firstNameAlias = nullableStringAdapter.fromJson(reader)
        5 -> lastName = nullableStringAdapter.fromJson(reader)
        6 -> lastNameAlias = nullableStringAdapter.fromJson(reader)
        7 -> gender = nullableStringAdapter.fromJson(reader)
        8 -> birthdate = nullableStringAdapter.fromJson(reader)
        9 -> country = nullableStringAdapter.fromJson(reader)
        10 -> postalCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, so the reader stays positioned at the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing email throws here: {"uid":"a"} fails even though every other field may be null.
    return UserInfoResponse.Success(
        accountId = accountId,
        accountIdAlias = accountIdAlias,
        email = email ?: throw missingProperty("email", "email", reader),
        firstName = firstName,
        firstNameAlias = firstNameAlias,
        lastName = lastName,
        lastNameAlias = lastNameAlias,
        gender = gender,
        birthdate = birthdate,
        country = country,
        postalCode = postalCode
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserInfoResponse.Success?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    // Null optional values go through the nullable adapter, so whether they appear as JSON null or
    // are left out depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.accountId)
    writer.name("sub")
    nullableStringAdapter.toJson(writer, value_.accountIdAlias)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("firstname")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("given_name")
    nullableStringAdapter.toJson(writer, value_.firstNameAlias)
    writer.name("lastname")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("family_name")
    nullableStringAdapter.toJson(writer, value_.lastNameAlias)
    writer.name("gender")
    nullableStringAdapter.toJson(writer, value_.gender)
    writer.name("birthdate")
    nullableStringAdapter.toJson(writer, value_.birthdate)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("zip")
    nullableStringAdapter.toJson(writer, value_.postalCode)
    writer.endObject()
  }
}
