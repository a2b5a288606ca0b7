/*
 * Retrofit API that POSTs a PollVoteSubmit to live/blocks/{id}/vote, with the block id filled into
 * the path. It emits one PollResponse as an RxJava Single.
 */
package nl.bririlio.android.livetimeline.api2.services;

import io.reactivex.Single;

import nl.bririlio.android.livetimeline.api2.models.PollResponse;
import nl.bririlio.android.livetimeline.api2.models.PollVoteSubmit;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PollService {
    @POST("live/blocks/{id}/vote")
    Single<PollResponse> votePoll(@Path("id") String blockId, @Body PollVoteSubmit body);

}
