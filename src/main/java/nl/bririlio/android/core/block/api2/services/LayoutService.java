/*
 * Retrofit declarations for fetching page layouts per platform. Each call returns a Single that
 * emits one LayoutResponse. Under Retrofit's rules, a null query argument such as variant is left
 * out of the request URL.
 */
package nl.bririlio.android.core.block.api2.services;

import io.reactivex.Single;

import nl.bririlio.android.core.block.api2.model.layout.LayoutResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LayoutService {

    /**
     * lat and long are sent as plain strings, so the caller decides how the coordinates are
     * formatted.
     */
    @GET("layouts/platform/{platform}/screen/{screen}")
    Single<LayoutResponse> getScreen(@Path("platform") String platform, @Path("screen") String screen,
                                     @Query("lat") String lattitude, @Query("long") String longitude, @Query("variant") String variant);

    @GET("layouts/platform/{platform}/section/{section}")
    Single<LayoutResponse> getSection(@Path("platform") String platform, @Path("section") String section, @Query("variant") String variant);

    @GET("layouts/platform/{platform}/article/{section}")
    Single<LayoutResponse> getArticle(@Path("platform") String platform, @Path("section") String section, @Query("variant") String variant);

    /**
     * Same screen request as getScreen, but under the gigyaId user path and with an extra
     * updated_from query value.
     */
    @GET("users/{gigyaId}/layouts/platform/{platform}/screen/{screen}")
    Single<LayoutResponse> getPersonalizedScreen(@Path("gigyaId") String gigyaId, @Path("platform") String platform
            , @Path("screen") String screen, @Query("lat") String lattitude, @Query("long") String longitude, @Query("updated_from") String updatedFrom, @Query("variant") String variant);

}
