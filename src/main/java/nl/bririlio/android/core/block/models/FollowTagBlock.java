/*
 * Immutable, parcelable block that offers following a tag. It holds the tag, title and body texts
 * for the followed and unfollowed states, an event type and category, and an id. builder() presets
 * type, and getId() exposes id() through BlockWithId.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import nl.bririlio.android.core.block.api2.model.article.Tag;

@AutoValue
public abstract class FollowTagBlock implements BlockWithId, Parcelable {

    public static final String BLOCK_TYPE = "follow-tag-block";

    public abstract Tag tag();

    public abstract String bodyFollowed();

    public abstract String bodyUnfollowed();

    public abstract String titleFollowed();

    public abstract String titleUnfollowed();

    public abstract TagsEventType eventType();

    public abstract TagsEventCategory eventCategory();

    public abstract String id();

    @Override
    public abstract String type();

    /**
     * Helpers
     */

    public static Builder builder() {
        return new $$AutoValue_FollowTagBlock.Builder().type(BLOCK_TYPE);
    }

    /**
     * BlockWithId asks for getId(), so this returns the id property, and both names give the same
     * value.
     */
    @Override
    public String getId() {
        return id();
    }

    /**
     * TypeAdapters
     */

    public static TypeAdapter<FollowTagBlock> typeAdapter(Gson gson) {
        return new $AutoValue_FollowTagBlock.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder tag(Tag tag);

        public abstract Builder bodyFollowed(String text);

        public abstract Builder bodyUnfollowed(String text);

        public abstract Builder titleFollowed(String text);

        public abstract Builder titleUnfollowed(String text);

        public abstract Builder eventType(TagsEventType eventType);

        public abstract Builder eventCategory(TagsEventCategory eventCategory);

        public abstract Builder id(String id);

        /**
         * Protected and preset in builder(), so callers outside this package that are not
         * subclasses can't set another type.
         */
        protected abstract Builder type(String blockType);

        public abstract FollowTagBlock build();

    }

}
