/*
 * Immutable AutoValue block for one tag entry, holding the tag with its list position and an
 * optional event category and type, plus a static helper that applies a background and font to a
 * tag button. builder() presets the block type and an index of -1.
 */
package nl.bririlio.android.core.block.models;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import nl.bririlio.android.core.block.api2.model.article.Tag;
import nl.nu.android.utility.ui.BaseColorUtil;

@AutoValue
public abstract class TagItemBlock implements Block {

    public static final String BLOCK_TYPE = "tag-item-block";

    public static Builder builder() {
        return new AutoValue_TagItemBlock.Builder()
                .index(-1)
                .type(BLOCK_TYPE);
    }

    public static TypeAdapter<TagItemBlock> typeAdapter(Gson gson) {
        return new AutoValue_TagItemBlock.GsonTypeAdapter(gson);
    }

    public static void styleTagButton(TextView textView, @AttrRes int colorAttr, @FontRes int fontFamily) {
        // A colour attribute of 0 removes any background instead of resolving an attribute.
        if (colorAttr == 0) {
            textView.setBackground(null);
        } else {
            Context context = textView.getContext();
            // Otherwise the drawable is looked up from the attribute in the view's own context, so
            // that context's theme decides it.
            textView.setBackground(BaseColorUtil.getDrawableFromAttr(context, colorAttr));
        }

        // A font of 0 keeps whatever typeface the view already has.
        if (fontFamily != 0) {
            textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), fontFamily));
        }
    }

    /* ------------------------- FIELDS ------------------------- */
    @NonNull
    @Override
    public abstract String type();

    public abstract int index();

    /**
     * Non-null with no default, so build() throws if tag was never set.
     */
    @NonNull
    public abstract Tag tag();

    @Nullable
    public abstract TagsEventCategory category();

    @Nullable
    public abstract TagsEventType eventType();

    /* ------------------------- METHODS ------------------------- */

    @Override
    public boolean canApplyPadding(boolean isTablet) {
        return isTablet ? false : true;
    }

    /* ------------------------- BUILDER CLASS ------------------------- */
    @AutoValue.Builder
    public static abstract class Builder {
        protected abstract Builder type(@NonNull String type);

        public abstract Builder index(int index);

        public abstract Builder tag(Tag tag);

        public abstract Builder category(@Nullable TagsEventCategory category);

        public abstract Builder eventType(@Nullable TagsEventType eventType);

        public abstract TagItemBlock build();
    }
}
