/*
 * Declares the Retrofit endpoints under users/{id}, with the id argument filling that path segment
 * in every URL. A contribution is posted through an RxJava Single, while preferences are read and
 * replaced with suspending calls. A PUT sends the whole wrapper and may return the updated wrapper
 * or null.
 */
package nl.bririlio.android.nu.api2.services

import io.reactivex.Single
import nl.bririlio.android.nu.api2.model.user.Contribution
import nl.bririlio.android.nu.api2.model.user.UserPreferenceWrapper
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface UserService {
    /**
     * Emits the raw response body instead of a parsed model, so callers must read or close it
     * themselves.
     */
    @Deprecated("Needs to be refactored to kotlin coroutine")
    @POST("users/{id}/contributions")
    fun submitContribution(@Path("id") id: String, @Body contribution: Contribution?): Single<ResponseBody?>

    @GET("users/{id}/preferences")
    suspend fun getUserPreferences(@Path("id") id: String): UserPreferenceWrapper

    @PUT("users/{id}/preferences")
    suspend fun updateUserPreferences(@Path("id") id: String, @Body preferences: UserPreferenceWrapper?): UserPreferenceWrapper?
}
