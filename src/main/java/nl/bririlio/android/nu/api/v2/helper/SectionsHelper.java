/*
 * Fetches the list of sections with the given cache policy and passes it to a weakly held
 * listener. getSections builds the call and callAsync enqueues it. A successful body is stored in
 * sectionModels, and the private onResponse then hands that stored list to the listener. Failures
 * go to the inherited APIHelper handling.
 */
package nl.bririlio.android.nu.api.v2.helper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import nl.bririlio.android.nu.api.v2.service.NUCacheControlPolicy;
import nl.bririlio.android.nu.api.v2.service.NUContentService;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.models.NUSectionModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SectionsHelper extends APIHelper {
    private final WeakReference<SectionsListener> sectionsListener;
    /**
     * Holds the last successful body; it starts as an empty list and may become null if a
     * successful response has no body.
     */
    private ArrayList<NUSectionModel> sectionModels = new ArrayList<>();

    private SectionsHelper(SectionsListener listener, NUContentServiceBase.ErrorListener errorListener) {
        super(errorListener);
        sectionsListener = new WeakReference<>(listener);
    }

    public static SectionsHelper getInstance(SectionsListener listener, NUContentServiceBase.ErrorListener errorListener) {
        return new SectionsHelper(listener, errorListener);
    }

    /**
     * Returns at once; the result arrives later through the listener.
     */
    public void getSections(final NUCacheControlPolicy cacheControlPolicy) {
        NUContentService.NUServiceInterface contentService = NUContentService.getService(cacheControlPolicy);
        Call<ArrayList<NUSectionModel>> sectionsCall = contentService.getSections();
        callAsync(sectionsCall);
    }

    private void callAsync(final Call<ArrayList<NUSectionModel>> sectionsCall) {
        sectionsCall.enqueue(new Callback<ArrayList<NUSectionModel>>() {
            @Override
            public void onResponse(Call<ArrayList<NUSectionModel>> call, Response<ArrayList<NUSectionModel>> response) {
                if (response.isSuccessful()) {
                    // The body is stored before the listener lookup, so the field updates even
                    // when the listener has been collected.
                    sectionModels = response.body();
                    SectionsHelper.this.onResponse();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<NUSectionModel>> call, Throwable t) {
                SectionsHelper.super.onFailure(call, t);
            }
        });
    }

    /**
     * Delivers the field rather than a copy, so the listener sees the same list object the helper
     * holds.
     */
    private void onResponse() {
        SectionsListener listener = sectionsListener.get();
        if (listener != null) {
            listener.onReceivedSections(sectionModels);
        }
    }

    public interface SectionsListener {
        void onReceivedSections(ArrayList<NUSectionModel> sections);
    }
}
