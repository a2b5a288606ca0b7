/*
 * Declares the version 2 weather API as Retrofit suspend calls, one per endpoint, each taking a
 * location as latitude and longitude strings plus an is_inline flag. Retrofit leaves out a query
 * parameter whose value is null, so callers may pass null for any of these three. Each call
 * returns the whole Response rather than only the body, so callers must check for success and for
 * a null body themselves before reading the model.
 */
package nl.bririlio.android.nu.weather.service

import nl.bririlio.android.nu.weather.service.data.ActivitiesResult
import nl.bririlio.android.nu.weather.service.data.Current
import nl.bririlio.android.nu.weather.service.data.DailyResult
import nl.bririlio.android.nu.weather.service.data.ForecastResult
import nl.bririlio.android.nu.weather.service.data.MapForecastResponse
import nl.bririlio.android.nu.weather.service.data.MapRainResponse
import nl.bririlio.android.nu.weather.service.data.RainWindResult
import nl.bririlio.android.nu.weather.service.data.Today

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface WeatherServiceV2 {

    /**
     * partnerContent is sent under the query key is_inline; here and in every endpoint below, the
     * Kotlin name differs from the key on the wire.
     */
    @GET("weather/v2/current")
    suspend fun getCurrent(
        @Query("lat") lat: String?,
        @Query("long") long: String?,
        @Query("is_inline") partnerContent: Int?
    ): Response<Current>

    @GET("weather/v2/forecast")
    suspend fun getForecast(
        @Query("lat") latitude: String?,
        @Query("long") longitude: String?,
        @Query("is_inline") partnerContent: Int?
    ): Response<ForecastResult>

    /**
     * type fills the {type} segment, which Retrofit URL-encodes, so type "x" requests
     * weather/v2/daily/x.
     */
    @GET("weather/v2/daily/{type}")
    suspend fun getDaily(
        @Path("type") type: String,
        @Query("lat") latitude: String?,
        @Query("long") longitude: String?,
        @Query("is_inline") partnerContent: Int?
    ): Response<DailyResult>

    /**
     * Same path handling as getDaily, under weather/v2/today/{type}.
     */
    @GET("weather/v2/today/{type}")
    suspend fun getToday(
        @Path("type") type: String,
        @Query("lat") latitude: String?,
        @Query("long") longitude: String?,
        @Query("is_inline") partnerContent: Int?
    ): Response<Today>

    @GET("weather/v2/rain-wind")
    suspend fun getRainWind(
        @Query("lat") latitude: String?,
        @Query("long") longitude: String?,
        @Query("is_inline") partnerContent: Int?
    ): Response<RainWindResult>

    @GET("weather/v2/maps/rain")
    suspend fun getMapRain(
        @Query("lat") latitude: String?,
        @Query("long") longitude: String?,
        @Query("is_inline") partnerContent: Int?
    ): Response<MapRainResponse>

    @GET("weather/v2/maps/forecast")
    suspend fun getMapForecast(
        @Query("lat") latitude: String?,
        @Query("long") longitude: String?,
        @Query("is_inline") partnerContent: Int?
    ): Response<MapForecastResponse>

    @GET("weather/v2/activities")
    suspend fun getActivities(
        @Query("lat") latitude: String?,
        @Query("long") longitude: String?,
        @Query("is_inline") partnerContent: Int?
    ): Response<ActivitiesResult>

}
