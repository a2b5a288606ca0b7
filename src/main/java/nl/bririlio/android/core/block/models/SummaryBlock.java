package nl.bririlio.android.core.block.models;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * Summary block with an optional title and bullet list. Null bullets means none were given.
 */
@AutoValue
public abstract class SummaryBlock implements Block, Parcelable {
    public static final String BLOCK_TYPE = "summary-block";

    public static Builder builder() {
        return new AutoValue_SummaryBlock.Builder()
                .type(BLOCK_TYPE);
    }

    public static TypeAdapter<SummaryBlock> typeAdapter(Gson gson) {
        return new AutoValue_SummaryBlock.GsonTypeAdapter(gson);
    }

    @NonNull
    @Override
    public abstract String type();

    @Nullable
    public abstract String title();

    @Nullable
    public abstract List<String> bullets();

    /**
     * Optional section of the summary. Null when absent.
     */
    @Nullable
    public abstract Section section();

    @AutoValue.Builder
    public static abstract class Builder {
        protected abstract Builder type(@NonNull String type);

        /**
         * The parameter name differs from the property, but this sets title().
         */
        public abstract Builder title(String label);

        public abstract Builder bullets(List<String> bullets);

        public abstract Builder section(Section section);

        public abstract SummaryBlock build();
    }
}
