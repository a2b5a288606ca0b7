/*
 * Two public entry points, one taking a numeric id and one taking a slug, each build a service
 * call with the chosen cache policy. Both hand that call to one private method that enqueues it
 * and handles the reply. A successful, non-empty response reaches the listener with the request
 * Uri. Failures go to the inherited APIHelper handling.
 */
package nl.bririlio.android.nu.api.v2.helper;

import android.net.Uri;

import java.lang.ref.WeakReference;
import java.util.List;

import nl.bririlio.android.nu.api.v2.service.NUCacheControlPolicy;
import nl.bririlio.android.nu.api.v2.service.NUContentService;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.models.NUSlideshowModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches one slideshow by id or slug. The response is a list, and only its first entry is used. The
 * listener is weakly held.
 */
public class SlideshowHelper extends APIHelper {
    /**
     * A collected listener makes a successful response end silently.
     */
    private WeakReference<SlideshowListener> slideshowListener;
    private SlideshowHelper(SlideshowListener slideshowListener, NUContentServiceBase.ErrorListener errorListener) {
        super(errorListener);
        this.slideshowListener = new WeakReference<>(slideshowListener);
    }

    public static SlideshowHelper getInstance(SlideshowListener slideshowListener, NUContentServiceBase.ErrorListener errorListener) {
        return new SlideshowHelper(slideshowListener, errorListener);
    }

    /**
     * The id overload differs from the slug overload only in which service method builds the call.
     */
    public void getSlideShow(final NUCacheControlPolicy cachePolicy, final long id) {
        NUContentService.NUServiceInterface contentService = NUContentService.getService(cachePolicy);
        getSlideShow(contentService.getSlideshow(id));
    }

    /** The slideshow with this slug, such as the day's slideshow "dagslideshow" (NUPhotoActivity). */
    public void getSlideShow(final NUCacheControlPolicy cachePolicy, final String slug) {
        getSlideShow(NUContentService.getService(cachePolicy).getSlideshow(slug));
    }

    /**
     * Shared by both overloads, so both report results and failures the same way.
     */
    private void getSlideShow(Call<List<NUSlideshowModel>> slideshowCall) {
        slideshowCall.enqueue(new Callback<List<NUSlideshowModel>>() {
            @Override
            public void onResponse(Call<List<NUSlideshowModel>> call, Response<List<NUSlideshowModel>> response) {
                if (response.isSuccessful()) {
                    SlideshowListener listener = slideshowListener.get();
                    if (listener != null) {
                        // A null or empty body ends without a callback; isCache is always false
                        // because the model comes from this network response.
                        if (response.body() != null && response.body().size() > 0) {
                            NUSlideshowModel model = response.body().get(0);
                            listener.onReceivedSlideshow(getUri(call), model, false);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<List<NUSlideshowModel>> call, Throwable t) {
                // Errors from either overload go to the APIHelper failure path set up with this
                // helper's error listener.
                SlideshowHelper.super.onFailure(call, t);
            }
        });
    }

    public interface SlideshowListener {
        void onReceivedSlideshow(Uri srcUri, NUSlideshowModel slideshow, boolean isCache);
    }
}
