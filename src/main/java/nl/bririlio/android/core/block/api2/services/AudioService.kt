/*
 * Retrofit endpoint that fetches one audio item by id, offered as an RxJava Observable or as a
 * suspending call on the same path.
 */
package nl.bririlio.android.core.block.api2.services

import io.reactivex.Observable

import nl.bririlio.android.core.block.api2.model.audio.AudioResponse

import retrofit2.http.GET
import retrofit2.http.Path

interface AudioService {
    @GET("audios/{id}")
    fun getAudioRx(
            @Path("id") id: String
    ): Observable<AudioResponse>

    @GET("audios/{id}")
    suspend fun getAudio(
            @Path("id") id: String
    ): AudioResponse
}
