/*
 * Submits one poll vote synchronously when call() runs and returns the poll question state the
 * server sends back. The Retrofit call is built from PollBlockService using the stored context,
 * poll id and vote body, and call.execute() blocks the calling thread.
 */
package nl.bririlio.android.livetimeline.api.tasks;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.Callable;

import nl.bririlio.android.livetimeline.api.services.PollBlockService;
import nl.bririlio.android.livetimeline.api.services.models.PollVoteSubmit;
import nl.bririlio.android.livetimeline.models.states.PollQuestionState;

import retrofit2.Call;
import retrofit2.Response;

public class PollVoteCallable implements Callable<PollQuestionState> {

    private Context context;
    private String pollId;
    private PollVoteSubmit voteSubmit;

    public PollVoteCallable(Context context, String pollId, PollVoteSubmit voteSubmit){
        this.context = context;
        this.pollId = pollId;
        this.voteSubmit = voteSubmit;
    }

    @Override
    public PollQuestionState call() throws Exception {
        Call<PollQuestionState> call = PollBlockService.getService(context).votePoll(pollId, voteSubmit);
        try {
            Response<PollQuestionState> response = call.execute();
            // Retrofit returns a null body for a non-2xx response, so a rejected vote reaches the
            // caller as null rather than as an exception.
            return response.body();
        } catch (IOException e) {
            e.printStackTrace();
            // Network failures are printed and rethrown wrapped in a plain Exception, which
            // matches the Callable signature.
            throw new Exception(e);
        }
    }
}
