/*
 * Declares a Retrofit GET whose full or relative address is given per call by url, sending each
 * includes entry as a repeated include[] query parameter.
 */
package nl.bririlio.android.core.block.api2.services;

import io.reactivex.Single;

import java.util.List;

import nl.bririlio.android.core.block.api2.model.block.BlockResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface BlockService {
    @GET
    Single<BlockResponse> getBlock(@Url final String url,
                                   @Query("include[]") final List<String> includes);
}
