/*
 * Retrofit endpoints for videos: a playlist's related videos fetched once as a Single, and one
 * video by id as an Rx Observable or a suspend call.
 */
package nl.bririlio.android.core.block.api2.services

import io.reactivex.Observable
import io.reactivex.Single

import nl.bririlio.android.core.block.api2.model.video.PlaylistResponse
import nl.bririlio.android.core.block.api2.model.video.VideoResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface VideoService {
    /**
     * The slug fills the path and the limit becomes a query parameter; slug "news" with limit 5
     * requests playlists/news/videos?limit=5.
     */
    @GET("playlists/{slug}/videos")
    fun getRelatedVideos(@Path("slug") slug: String, @Query("limit") limit: Int): Single<PlaylistResponse>

    @GET("videos/{id}")
    fun getVideoRx(@Path("id") id: String): Observable<VideoResponse>

    @GET("videos/{id}")
    suspend fun getVideo(@Path("id") id: String): VideoResponse?
}
