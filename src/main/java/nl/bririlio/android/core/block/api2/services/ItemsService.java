/*
 * Declares two Retrofit GET endpoints, each returning one ItemResponse as an RxJava Single: a
 * limited list of the most recent items, or one item by id, each sending repeated include[] query
 * values.
 */
package nl.bririlio.android.core.block.api2.services;

import io.reactivex.Single;

import java.util.List;

import nl.bririlio.android.core.block.api2.model.item.ItemResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ItemsService {

    @GET("items/most-recent")
    Single<ItemResponse> getMostRecent(@Query("limit") int limit, @Query("include[]") List<String> includes);

    @GET("items/{id}")
    Single<ItemResponse> getItem(@Path("id") String id, @Query("include[]") List<String> includes);

}
