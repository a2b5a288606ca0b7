/*
 * Describes a slideshow block that is filled in from a remote slideshow response. Instances come
 * from builder(), which fixes type to BLOCK_TYPE and attaches a new SlideshowState. They are then
 * enriched: getTask fetches the slideshow by slideshowId through the legacy dependency provider,
 * and isValid decides whether the fetched response can be used. The block can also be sent through
 * a Parcel and read by Gson through typeAdapter.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import io.reactivex.Observable;

import nl.bririlio.android.core.block.api2.model.slideshow.SlideShowResponse;
import nl.bririlio.android.core.block.di.LegacyBlockDependencyProvider;

@AutoValue
public abstract class SlideshowBlock implements EnrichBlock<SlideShowResponse>, TrackableBlock, Parcelable {
    public static final String BLOCK_TYPE = "slideshow-block";

    @Override
    public abstract String type();

    @Nullable
    public abstract String id();

    @Nullable
    public abstract String mediaId();

    public abstract long slideshowId();

    /**
     * A mutable SlideshowState, so its index and position can change after the block is built.
     */
    public abstract SlideshowState state();

    @NonNull
    public static Builder builder() {
        // Each call creates a new SlideshowState, so blocks made through separate builder() calls
        // do not share one state object.
        return new AutoValue_SlideshowBlock.Builder()
                .type(BLOCK_TYPE)
                .state(new SlideshowState());
    }

    public static TypeAdapter<SlideshowBlock> typeAdapter(Gson gson) {
        return new AutoValue_SlideshowBlock.GsonTypeAdapter(gson);
    }

    @NonNull
    public abstract Builder toBuilder();

    @Override
    @NonNull
    public Observable<SlideShowResponse> getTask() {
        // The request is keyed only by slideshowId; id and mediaId play no part in fetching.
        return LegacyBlockDependencyProvider.INSTANCE.getDependencies().getSlideShowService().get().getSlideShow(slideshowId());
    }

    @Override
    public boolean isValid(SlideShowResponse slideShowResponse) {
        // The checks short-circuit left to right, so a null response or a null slides list returns
        // false before anything further is dereferenced; a present but empty slides list is
        // rejected too.
        return slideShowResponse != null &&
                slideShowResponse.response() != null &&
                slideShowResponse.response().slides() != null &&
                !slideShowResponse.response().slides().isEmpty();
    }

    @Override
    public String getId() {
        // May return null, since id is nullable.
        return this.id();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder trackingInfo(TrackingInfo trackingInfo);

        /**
         * Protected, so callers cannot override the BLOCK_TYPE value that builder() sets.
         */
        protected abstract Builder type(String type);

        public abstract Builder id(@Nullable String id);

        public abstract Builder mediaId(@Nullable String mediaId);

        public abstract Builder slideshowId(long id);

        public abstract Builder state(SlideshowState state);

        @NonNull
        public abstract SlideshowBlock build();
    }
}
