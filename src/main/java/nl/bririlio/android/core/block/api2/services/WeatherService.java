/*
 * Declares a parameterless Retrofit GET on weather/forecast that delivers the forecast response
 * through an Observable.
 */
package nl.bririlio.android.core.block.api2.services;

import io.reactivex.Observable;

import nl.bririlio.android.core.block.api2.model.weather.WeatherForecastResponse;

import retrofit2.http.GET;

public interface WeatherService {
    @GET("weather/forecast")
    Observable<WeatherForecastResponse> getWeatherLongTerm();
}
