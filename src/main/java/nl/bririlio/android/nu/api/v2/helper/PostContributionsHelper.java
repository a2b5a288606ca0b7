/*
 * Posts a reader contribution for an article and reports the outcome to a weakly held listener. A
 * successful response is delivered together with the request Uri. Failures go to an overridden
 * handleError. For a RetrofitException carrying an HTTP 400, it reads the "detail" field from the
 * JSON error body. Every other RetrofitException is reported without a detail. Error callbacks are
 * posted to the main thread, and the listener reference is cleared after delivery.
 */
package nl.bririlio.android.nu.api.v2.helper;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.lang.ref.WeakReference;

import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.api.v2.service.NUUsersService;
import nl.bririlio.android.nu.api.v2.service.RetrofitException;
import nl.bririlio.android.nu.models.nujij.NUjijContribution;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostContributionsHelper extends APIHelper {
    /**
     * Not final because it is cleared after an error is delivered; from then on this helper makes
     * no listener calls, successful ones included.
     */
    private WeakReference<PostContributionsListener> postContributionsListener;

    private PostContributionsHelper(PostContributionsListener postContributionsListener, NUContentServiceBase.ErrorListener errorListener) {
        super(errorListener);
        this.postContributionsListener = new WeakReference<>(postContributionsListener);
    }

    public static PostContributionsHelper getInstance(PostContributionsListener postContributionsListener, NUContentServiceBase.ErrorListener errorListener) {
        return new PostContributionsHelper(postContributionsListener, errorListener);
    }

    public void postContribution(final String articleSlug,
                                 final NUjijContribution contribution) {

        // Uses NUUsersService with no cache policy, unlike the content helpers; the request runs
        // asynchronously.
        Call<NUjijContribution> contributionsCall = NUUsersService.getService().postContribution(articleSlug, contribution);
        contributionsCall.enqueue(new Callback<NUjijContribution>() {
            @Override
            public void onResponse(Call<NUjijContribution> call, Response<NUjijContribution> response) {
                if (response.isSuccessful()) {
                    PostContributionsListener listener = postContributionsListener.get();
                    if (listener != null) {
                        // The last argument is always false because this result comes straight
                        // from the network call.
                        listener.onReceivedContributions(getUri(call), response.body(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<NUjijContribution> call, Throwable t) {
                // Goes straight to the overridden handleError below instead of the inherited
                // onFailure path.
                handleError(t);
            }
        });
    }

    /**
     * Only RetrofitException gets special handling here; any other throwable goes to the APIHelper
     * handler.
     */
    @Override
    protected void handleError(Throwable throwable) {
        String errorPost = null;
        if( throwable instanceof RetrofitException) {
            // Handle the error
            RetrofitException error = (RetrofitException) throwable;
            // Only a 400 with a response attached is parsed; a missing response or any other
            // status goes to the else branch.
            if (error.getResponse() != null && error.getResponse().code() == 400) {
                try {
                    // A body that is not a JSON object throws, and the catch below swallows it, so
                    // the listener gets no callback.
                    JSONObject errorObject = JSONObjectInstrumentation.init(responseStreamToString(error.getResponse()));
                    if (!errorObject.isNull("detail")) {
                        errorPost = errorObject.optString("detail", null);
                    }
                    // If "detail" is absent, null or empty, nothing is delivered for this 400 and
                    // the listener stays set.
                    if (!TextUtils.isEmpty(errorPost) && postContributionsListener.get() != null) {
                        final String detail = errorPost;
                        // The callback may arrive off the main thread, so delivery is posted to
                        // the main looper; the listener is looked up again when the runnable runs
                        // because it may have been collected in between.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                PostContributionsListener listener = postContributionsListener.get();
                                if (listener != null) {
                                    listener.onReceivedContributionError(detail);
                                }
                                // Cleared even when the listener had already been collected, so at
                                // most one error reaches the listener.
                                postContributionsListener.clear();
                            }
                        });
                    }

                } catch (Exception e) {
                    // Any failure while reading or parsing the error body ends here, and no error
                    // reaches the listener.
                    e.printStackTrace();
                }
            } else {
                // errorPost is still null on this path, so the listener always receives null as
                // the detail here.
                Handler handler = new Handler(Looper.getMainLooper());
                final String detail = errorPost;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (postContributionsListener.get() != null) {
                            postContributionsListener.get().onReceivedContributionError(detail);
                            postContributionsListener.clear();
                        }
                    }
                });
            }

        } else {
            // Keeps the base error handling for failures that are not RetrofitExceptions, such as
            // ones raised before any response exists.
            super.handleError(throwable);
        }
    }

    public interface PostContributionsListener {
        void onReceivedContributions(Uri srcUri, NUjijContribution contribution, boolean isCache);
        void onReceivedContributionError(String errorDetail);
    }

}
