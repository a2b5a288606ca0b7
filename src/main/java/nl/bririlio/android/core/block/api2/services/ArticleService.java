package nl.bririlio.android.core.block.api2.services;

import io.reactivex.Single;

import nl.bririlio.android.core.block.api2.model.article.FullArticleResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ArticleService {

    /**
     * Every request carries the fixed include[] query; Retrofit URL-encodes id into the path.
     */
    @GET("articles/{id}?include[]=sections.*")
    Single<FullArticleResponse> getArticleByID(@Path("id") final String id);

}
