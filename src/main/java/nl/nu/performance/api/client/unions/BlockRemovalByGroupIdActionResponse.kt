package nl.nu.performance.api.client.unions

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

import nl.nu.performance.api.client.enums.SuccessState

/**
 * Remove all blocks matching any of the given group IDs.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class BlockRemovalByGroupIdActionResponse(
    /** The IDs of the blocks that should be removed */
    @Json(name = "groupIds")
    val groupIds: List<String>?,

    @Json(name = "successState")
    val successState: SuccessState?,
) : ActionResponse, BlockModification, SimpleActionResponse, Parcelable
