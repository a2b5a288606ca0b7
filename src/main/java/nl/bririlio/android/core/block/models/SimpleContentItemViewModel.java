/*
 * Builds an immutable AutoValue view model for one content item, implementing ContentItemViewModel
 * by deriving its id, type string and active section id from stored properties. getPlaceholder
 * maps the view type and media kind to a placeholder theme attribute, and canApplyPadding decides
 * padding from the view type and list position.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.AttrRes;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Date;

import nl.bririlio.android.core.R;
import nl.bririlio.android.core.block.api2.model.ItemType;

@AutoValue
public abstract class SimpleContentItemViewModel implements ContentItemViewModel {

    /**
     * Defaults: index -1, zero highlight colour and comment count, empty label strings and false
     * flags. Any other non-nullable property must be set before build(), or AutoValue throws.
     */
    public static Builder builder() {
        return new AutoValue_SimpleContentItemViewModel.Builder()
                .highlightColor(0)
                .index(-1)
                .durationAsLabel("")
                .needsDurationLabel(false)
                .label("")
                .isBookmarked(false)
                .isRecommended(false)
                .commentCount(0);
    }

    public static TypeAdapter<SimpleContentItemViewModel> typeAdapter(Gson gson) {
        return new AutoValue_SimpleContentItemViewModel.GsonTypeAdapter(gson);
    }

    /**
     * The interface id is the modelId given to the builder.
     */
    @Override
    public String getId() {
        return modelId();
    }

    /**
     * Delegates to the view type's string form, so type() relies on viewType being set.
     */
    @Override
    public String type() {
        return viewType().getStringType();
    }

    @Override
    @Nullable
    public abstract Date publishedAt();

    /**
     * Null when no active section was set; otherwise that section's id, which may itself be null.
     */
    @Override
    @Nullable
    public String activeSectionId() {
        Section section = activeSection();
        return section != null ? section.id() : null;
    }

    /**
     * Returns an attribute id, not a drawable id, to be resolved against the theme. View types
     * outside the two cases skip the switch and return 0, meaning no placeholder.
     */
    @Override
    public int getPlaceholder() {
        @AttrRes
        int placeholderResId = 0;
        switch (viewType()){
            case NORMAL:
            case TIMESTAMP:
            case MEDIUM:
            case SMARTICLE:{
                // Video is checked before audio, so an item flagged as both gets the video
                // placeholder.
                if(asVideo()){
                    placeholderResId = R.attr.placeholder_video_medium;
                } else if(asAudio()){
                    placeholderResId = R.attr.placeholder_audio_medium;
                } else {
                    placeholderResId = R.attr.placeholder_image_small;
                }
                break;
            }
            // Carousel items use the large variants. Example: CAROUSEL with asAudio true and
            // asVideo false returns placeholder_audio_large.
            case CAROUSEL:{
                if(asVideo()){
                    placeholderResId = R.attr.placeholder_video_large;
                } else if(asAudio()){
                    placeholderResId = R.attr.placeholder_audio_large;
                } else {
                    placeholderResId = R.attr.placeholder_image_large;
                }
                break;
            }
        }
        return placeholderResId;
    }

    /**
     * NORMAL and SMARTICLE rows get padding except when first; every other view type always gets
     * padding. Example: NORMAL with isFirst true gives false.
     */
    @Override
    public boolean canApplyPadding(boolean isFirst) {
        return viewType() == ContentItemViewModel.ViewType.NORMAL || viewType() == ContentItemViewModel.ViewType.SMARTICLE ? !isFirst : true;
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder modelId(String id);
        public abstract Builder modelType(ItemType type);
        public abstract Builder title(String title);
        public abstract Builder parentLayout(String parentLayout);
        public abstract Builder url(String url);
        public abstract Builder viewType(ContentItemViewModel.ViewType viewType);
        public abstract Builder updatedAt(Date date);
        public abstract Builder highlightColor(int highlightColor);
        public abstract Builder index(int index);
        public abstract Builder asVideo(boolean asVideo);
        public abstract Builder asAudio(boolean asAudio);
        public abstract Builder durationAsLabel(String durationAsLabel);
        public abstract Builder needsDurationLabel(boolean needsDurationLabel);
        public abstract Builder commentCount(int commentCount);
        public abstract Builder isBookmarked(boolean isBookmarked);
        public abstract Builder isRecommended(boolean isRecommended);
        public abstract Builder label(String label);
        public abstract Builder imageUrl(String imageUrl);
        public abstract Builder publishedAt(Date publishedAt);
        public abstract Builder activeSection(Section activeSection);
        public abstract Builder mediaId(String id);
        public abstract Builder trackingId(String trackingId);
        public abstract Builder trackingInfo(TrackingInfo trackingInfo);

        public abstract SimpleContentItemViewModel build();
    }

    public abstract Builder toBuilder();
}
