/*
 * Gson target for a playlist response, taking its video list from the "videos" key.
 */
package nl.bririlio.android.core.block.api2.model.video

import com.google.gson.annotations.SerializedName

import nl.bririlio.android.core.block.models.VideoModel

data class PlaylistResponse(
        @SerializedName("videos")
        val videos: List<VideoModel>
)
