/*
 * Holds an optional ArticleMetaLocation read from the JSON key location, and can be passed between
 * Android components as a Parcelable.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

import nl.nu.performance.api.client.enums.ArticleMetaLocation

@JsonClass(generateAdapter = true)
@Parcelize
data class ArticleMetaContainer(
        @Json(name = "location")
        val location: ArticleMetaLocation?
) : Parcelable
