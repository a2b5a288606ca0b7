/*
 * Immutable, parcelable block with an optional title, bullet strings and section, plus a static
 * helper that inflates one data-bound row per bullet into a LinearLayout.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

import nl.bririlio.android.core.block.BR;
import nl.bririlio.android.core.block.BlockClickInterface;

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

    @Nullable
    public abstract Section section();

    @AutoValue.Builder
    public static abstract class Builder {
        protected abstract Builder type(@NonNull String type);

        public abstract Builder title(String label);

        public abstract Builder bullets(List<String> bullets);

        public abstract Builder section(Section section);

        public abstract SummaryBlock build();
    }

    /**
     * Fills the layout with one bullet row (layoutId, a binding with bullet and color) per bullet.
     */
    public static void setBullets(LinearLayout layout, List<String> bullets, int layoutId, BlockClickInterface handler, int color) {
        // Clearing first lets the same layout be filled again without keeping rows from an earlier
        // call.
        layout.removeAllViews();
        // Null bullets leave the layout empty; an empty list does the same through the loop.
        if (bullets == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(layout.getContext());
        for (String bullet : bullets) {
            // Passing attachToParent true appends each row to the layout, so rows appear in list
            // order.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, layout, true);
            // setVariable returns false and is otherwise ignored when the layout declares no such
            // variable, so layoutId must declare bullet, color and handler for them to take
            // effect.
            binding.setVariable(BR.bullet, bullet);
            binding.setVariable(BR.color, color);
            binding.setVariable(BR.handler, handler);
        }
    }
}
