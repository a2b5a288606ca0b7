/*
 * Loads one page of video rows from NUContentService under a chosen cache-control policy and hands
 * the parsed collection to a VideosListener. The listener is held only through a WeakReference, so
 * if it has been collected before the response arrives, the result is dropped. Transport errors go
 * to APIHelper.onFailure, and the base class also receives the NULastModified value given at
 * construction.
 */
package nl.bririlio.android.nu.api.v2.helper;

import java.lang.ref.WeakReference;

import nl.bririlio.android.nu.api.v2.service.NUCacheControlPolicy;
import nl.bririlio.android.nu.api.v2.service.NUContentService;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.api.v2.service.NULastModified;
import nl.bririlio.android.nu.models.NUVideoRowCollectionModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideosHelper extends APIHelper {

    public interface VideosListener {
        void onReceivedVideos(NUVideoRowCollectionModel videoRowCollection);
    }

    private WeakReference<VideosListener> videosListener;

    public static VideosHelper getInstance(VideosListener listener, NUContentServiceBase.ErrorListener errorListener, NULastModified lastModifiedLocal) {
        return new VideosHelper(listener, errorListener, lastModifiedLocal);
    }

    private VideosHelper(VideosListener listener, NUContentServiceBase.ErrorListener errorListener, NULastModified lastModifiedLocal) {
        super(errorListener, lastModifiedLocal);
        videosListener = new WeakReference<VideosListener>(listener);
    }

    /**
     * pageIdx and pageSize are passed unchanged to the service. The call is enqueued, so this
     * returns before any listener method runs.
     */
    public void getVideos (NUCacheControlPolicy policy, Integer pageIdx, Integer pageSize) {
        Call<NUVideoRowCollectionModel> call = NUContentService.getService(policy).getVideos(pageIdx, pageSize);

        call.enqueue(new Callback<NUVideoRowCollectionModel>() {
            @Override
            public void onResponse(Call<NUVideoRowCollectionModel> call, Response<NUVideoRowCollectionModel> response) {
                // A non-successful status reaches neither listener; only onFailure reports errors.
                if (response.isSuccessful()) {
                    VideosHelper.VideosListener listener = videosListener.get();
                    if (listener != null) {
                        // The body is forwarded as is, so the listener must accept null if the
                        // server sends none.
                        listener.onReceivedVideos(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<NUVideoRowCollectionModel> call, Throwable t) {
                VideosHelper.super.onFailure(call, t);
            }
        });
    }
}
