/*
 * Holds a set of string values read from JSON by a Moshi adapter generated at build time. Each
 * property maps one JSON key, named in its @Json annotation, to a nullable String, so a key that
 * is missing or null becomes null instead of failing the parse. Values stay strings even where a
 * key looks numeric or flag-like, and any conversion is left to the callers.
 */
package nl.bririlio.android.livetimeline.video.jw

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmartClip(

    @Json(name = "url")
    val url: String?,

    @Json(name = "plc")
    val plc: String?,

    @Json(name = "sz")
    val sz: String?,

    @Json(name = "type")
    val type: String?,

    @Json(name = "ang_devset")
    val angDevset: String?,

    @Json(name = "ang_plrw")
    val angPlrw: String?,

    @Json(name = "ang_plrh")
    val angPlrh: String?,

    @Json(name = "ang_cntp")
    val angCntp: String?,

    @Json(name = "fwd_domein")
    val fwdDomein: String?,

    @Json(name = "ang_ref")
    val angRef: String?,

    @Json(name = "consent")
    val consent: String?,

    @Json(name = "fwd_ui")
    val fwdUi: String?,

    @Json(name = "fwd_playername")
    val fwdPlayername: String?,

    @Json(name = "ang_conlen")
    val angConlen: String?,

    @Json(name = "mc18")
    val mc18: String?,

    @Json(name = "ang_ifa")
    val angIfa: String?,

    @Json(name = "fwd_appname")
    val fwdAppname: String?,

    @Json(name = "ang_storeurl")
    val angStoreurl: String?,

    @Json(name = "ang_bundle")
    val angBundle: String?,

    @Json(name = "rnd")
    val rnd: String?,

    @Json(name = "fwd_appversion")
    val fwdAppversion: String?,

    @Json(name = "fwd_test")
    val fwdTest: String?,

    @Json(name = "fwd_adsenabled")
    val fwdAdsenabled: String?,

    @Json(name = "fwd_contenttype")
    val fwdContentType: String?,

    @Json(name = "ang_ua")
    val angUa: String?,

    @Json(name = "s")
    val s: String?
)
