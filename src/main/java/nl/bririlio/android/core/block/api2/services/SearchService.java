/*
 * Declares a Retrofit GET on the search path that sends the query text, one include[] parameter
 * per list entry and a result limit, and emits ItemResponse values as a Flowable.
 */
package nl.bririlio.android.core.block.api2.services;

import io.reactivex.Flowable;

import java.util.List;

import nl.bririlio.android.core.block.api2.model.item.ItemResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchService {
    @GET("search")
    Flowable<ItemResponse> search(@Query("query") String query,
                                  @Query("include[]") List<String> includes,
                                  @Query("limit") int limit);
}
