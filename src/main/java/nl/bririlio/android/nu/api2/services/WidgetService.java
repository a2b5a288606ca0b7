/*
 * Retrofit interface that fetches widget data as a reactive Observable.
 */
package nl.bririlio.android.nu.api2.services;

import io.reactivex.Observable;

import nl.bririlio.android.core.block.api.responses.WidgetsResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Rest interface for the widgets end point
 */
public interface WidgetService {
    /**
     * Coordinates are sent as strings, under the query names lat and long.
     */
    @GET("widgets")
    Observable<WidgetsResponse> getWidgets(@Query("lat") String latitude, @Query("long") String longtitude);
}
