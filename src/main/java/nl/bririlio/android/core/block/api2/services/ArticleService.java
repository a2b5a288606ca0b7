package nl.bririlio.android.core.block.api2.services;

import io.reactivex.Single;

import java.util.List;

import nl.bririlio.android.core.block.api2.model.article.FullArticleResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ArticleService {

    /**
     * Every request carries the fixed include[] query; Retrofit URL-encodes id into the path.
     */
    @GET("articles/{id}?include[]=sections.*")
    Single<FullArticleResponse> getArticleByID(@Path("id") final String id);

    /**
     * The same request with the given include[] values in place of the fixed one.
     */
    @GET("articles/{id}")
    Single<FullArticleResponse> getArticleByID(@Path("id") final String id, @Query("include[]") final List<String> sideLoad);

}
