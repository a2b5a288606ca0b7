package nl.bririlio.android.core.block.api2.model.article

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * A tag of an article; following tells whether the user follows it.
 */
@Parcelize
data class Tag(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    var following: Boolean = false
) : Parcelable
