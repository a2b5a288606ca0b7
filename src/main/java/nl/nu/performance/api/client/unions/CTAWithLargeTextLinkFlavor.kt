/*
 * Carries body, call-to-action text and an icon for a link flavor, read from JSON by a
 * Moshi-generated adapter and parcelable on Android.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.objects.StyledText

/**
 * Every field is nullable, so a missing JSON key leaves that field null instead of failing the
 * parse.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CTAWithLargeTextLinkFlavor(
  @Json(name = "body")
  public val body: StyledText?,
  @Json(name = "cta")
  public val cta: StyledText?,
  @Json(name = "icon")
  public val icon: Image?
) : LinkFlavor, Parcelable
