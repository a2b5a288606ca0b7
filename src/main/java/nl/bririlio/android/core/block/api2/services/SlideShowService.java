/*
 * Declares a Retrofit GET to slideshows/{id} that puts the numeric id into the path and emits the
 * parsed SlideShowResponse through an RxJava Observable.
 */
package nl.bririlio.android.core.block.api2.services;

import io.reactivex.Observable;

import nl.bririlio.android.core.block.api2.model.slideshow.SlideShowResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Retrofit service interface for retrieving slideshow data.
 */
public interface SlideShowService {

    @GET("slideshows/{id}")
    Observable<SlideShowResponse> getSlideShow(@Path("id") long id);
}
