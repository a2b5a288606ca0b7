/*
 * Converts SmartClip values to and from JSON objects with Moshi, using 26 string-valued keys.
 * fromJson walks the object's keys once and matches each one by its index in the options table. It
 * decodes every matched value with one shared nullable String adapter and then builds a SmartClip
 * from the collected locals. toJson writes the same keys in the same order from the matching
 * properties, so the options list, the when branches and the names in toJson must change together.
 */
package nl.bririlio.android.livetimeline.video.jw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The Moshi instance is used only during construction to obtain the String adapter, and it is not
 * kept as a field.
 */
class SmartClipJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SmartClip>() {
    /**
     * selectName returns a key's position in this list, so the when branches in fromJson depend on
     * this exact order. For example, inserting a key at position 3 would make "type" arrive as 4
     * and be stored in ang_devset. Matching is by exact name, so a key such as "URL" returns -1
     * and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "url", "plc", "sz", "type", "ang_devset", "ang_plrw", "ang_plrh",
        "ang_cntp", "fwd_domein", "ang_ref", "consent", "fwd_ui",
        "fwd_playername", "ang_conlen", "mc18", "ang_ifa", "fwd_appname",
        "ang_storeurl", "ang_bundle", "rnd", "fwd_appversion", "fwd_test",
        "fwd_adsenabled", "fwd_contenttype", "ang_ua", "s",
    )
    /**
     * This one adapter serves all 26 fields and maps a JSON null to a Kotlin null. A JSON number
     * is read as its string form, while a boolean, object or array makes Moshi throw a
     * JsonDataException.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "url",
    )

    override fun toString(): String {
        // The capacity 31 is the exact length of the result: 21 characters for
        // "GeneratedJsonAdapter(", 9 for "SmartClip" and 1 for the closing parenthesis.
        return buildString(31) {
            append("GeneratedJsonAdapter(")
            append("SmartClip")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SmartClip {
        // Every field starts as null, so a key that is missing or holds a JSON null ends up as a
        // null property. If a key appears twice, the later value overwrites the earlier one.
        var url: String? = null
        var plc: String? = null
        var sz: String? = null
        var type: String? = null
        var ang_devset: String? = null
        var ang_plrw: String? = null
        var ang_plrh: String? = null
        var ang_cntp: String? = null
        var fwd_domein: String? = null
        var ang_ref: String? = null
        var consent: String? = null
        var fwd_ui: String? = null
        var fwd_playername: String? = null
        var ang_conlen: String? = null
        var mc18: String? = null
        var ang_ifa: String? = null
        var fwd_appname: String? = null
        var ang_storeurl: String? = null
        var ang_bundle: String? = null
        var rnd: String? = null
        var fwd_appversion: String? = null
        var fwd_test: String? = null
        var fwd_adsenabled: String? = null
        var fwd_contenttype: String? = null
        var ang_ua: String? = null
        var s: String? = null
        // beginObject throws if the next token is not a JSON object, so a top-level array or
        // string fails here instead of producing a SmartClip.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = nullableStringAdapter.fromJson(reader)

                1 -> plc = nullableStringAdapter.fromJson(reader)

                2 -> sz = nullableStringAdapter.fromJson(reader)

                3 -> type = nullableStringAdapter.fromJson(reader)

                4 -> ang_devset = nullableStringAdapter.fromJson(reader)

                5 -> ang_plrw = nullableStringAdapter.fromJson(reader)

                6 -> ang_plrh = nullableStringAdapter.fromJson(reader)

                7 -> ang_cntp = nullableStringAdapter.fromJson(reader)

                8 -> fwd_domein = nullableStringAdapter.fromJson(reader)

                9 -> ang_ref = nullableStringAdapter.fromJson(reader)

                10 -> consent = nullableStringAdapter.fromJson(reader)

                11 -> fwd_ui = nullableStringAdapter.fromJson(reader)

                12 -> fwd_playername = nullableStringAdapter.fromJson(reader)

                13 -> ang_conlen = nullableStringAdapter.fromJson(reader)

                14 -> mc18 = nullableStringAdapter.fromJson(reader)

                15 -> ang_ifa = nullableStringAdapter.fromJson(reader)

                16 -> fwd_appname = nullableStringAdapter.fromJson(reader)

                17 -> ang_storeurl = nullableStringAdapter.fromJson(reader)

                18 -> ang_bundle = nullableStringAdapter.fromJson(reader)

                19 -> rnd = nullableStringAdapter.fromJson(reader)

                20 -> fwd_appversion = nullableStringAdapter.fromJson(reader)

                21 -> fwd_test = nullableStringAdapter.fromJson(reader)

                22 -> fwd_adsenabled = nullableStringAdapter.fromJson(reader)

                23 -> fwd_contenttype = nullableStringAdapter.fromJson(reader)

                24 -> ang_ua = nullableStringAdapter.fromJson(reader)

                25 -> s = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Both calls are needed because selectName does not consume a name it cannot
                    // match. skipName drops that name, and then skipValue discards the whole
                    // value, including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, which leaves the reader just after this object
        // when SmartClip sits inside a larger document.
        reader.endObject()
        // Keys map to properties by converting snake_case to camelCase, except that
        // fwd_contenttype feeds fwdContentType with a capital C.
        return SmartClip(
            url = url,
            plc = plc,
            sz = sz,
            type = type,
            angDevset = ang_devset,
            angPlrw = ang_plrw,
            angPlrh = ang_plrh,
            angCntp = ang_cntp,
            fwdDomein = fwd_domein,
            angRef = ang_ref,
            consent = consent,
            fwdUi = fwd_ui,
            fwdPlayername = fwd_playername,
            angConlen = ang_conlen,
            mc18 = mc18,
            angIfa = ang_ifa,
            fwdAppname = fwd_appname,
            angStoreurl = ang_storeurl,
            angBundle = ang_bundle,
            rnd = rnd,
            fwdAppversion = fwd_appversion,
            fwdTest = fwd_test,
            fwdAdsenabled = fwd_adsenabled,
            fwdContentType = fwd_contenttype,
            angUa = ang_ua,
            s = s,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SmartClip?,
    ) {
        // A null SmartClip is rejected instead of being written as JSON null, so callers that need
        // to write nulls must wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key goes through writer.name on each call. With JsonWriter's default
        // serializeNulls off, the writer drops both the name and a null value, so a null
        // property's key is absent from the output.
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("plc")
        nullableStringAdapter.toJson(writer, value_.plc)
        writer.name("sz")
        nullableStringAdapter.toJson(writer, value_.sz)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("ang_devset")
        nullableStringAdapter.toJson(writer, value_.angDevset)
        writer.name("ang_plrw")
        nullableStringAdapter.toJson(writer, value_.angPlrw)
        writer.name("ang_plrh")
        nullableStringAdapter.toJson(writer, value_.angPlrh)
        writer.name("ang_cntp")
        nullableStringAdapter.toJson(writer, value_.angCntp)
        writer.name("fwd_domein")
        nullableStringAdapter.toJson(writer, value_.fwdDomein)
        writer.name("ang_ref")
        nullableStringAdapter.toJson(writer, value_.angRef)
        writer.name("consent")
        nullableStringAdapter.toJson(writer, value_.consent)
        writer.name("fwd_ui")
        nullableStringAdapter.toJson(writer, value_.fwdUi)
        writer.name("fwd_playername")
        nullableStringAdapter.toJson(writer, value_.fwdPlayername)
        writer.name("ang_conlen")
        nullableStringAdapter.toJson(writer, value_.angConlen)
        writer.name("mc18")
        nullableStringAdapter.toJson(writer, value_.mc18)
        writer.name("ang_ifa")
        nullableStringAdapter.toJson(writer, value_.angIfa)
        writer.name("fwd_appname")
        nullableStringAdapter.toJson(writer, value_.fwdAppname)
        writer.name("ang_storeurl")
        nullableStringAdapter.toJson(writer, value_.angStoreurl)
        writer.name("ang_bundle")
        nullableStringAdapter.toJson(writer, value_.angBundle)
        writer.name("rnd")
        nullableStringAdapter.toJson(writer, value_.rnd)
        writer.name("fwd_appversion")
        nullableStringAdapter.toJson(writer, value_.fwdAppversion)
        writer.name("fwd_test")
        nullableStringAdapter.toJson(writer, value_.fwdTest)
        writer.name("fwd_adsenabled")
        nullableStringAdapter.toJson(writer, value_.fwdAdsenabled)
        writer.name("fwd_contenttype")
        nullableStringAdapter.toJson(writer, value_.fwdContentType)
        writer.name("ang_ua")
        nullableStringAdapter.toJson(writer, value_.angUa)
        writer.name("s")
        nullableStringAdapter.toJson(writer, value_.s)
        writer.endObject()
    }
}
