/*
 * Immutable, parcelable divider block carrying a dimension resource id for its side margins, built
 * with type and the default margin preset. setHorizontalMargin applies such a dimension to a view
 * as equal left and right margins. The block never takes padding.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import nl.bririlio.android.core.block.R;

import timber.log.Timber;

@AutoValue
public abstract class DividerBlock implements Block, Parcelable {

    public static final String BLOCK_TYPE = "divider-block";

    public abstract Builder toBuilder();

    @Override
    public abstract String type();

    @DimenRes
    public abstract int marginResId();

    /**
     * Helpers
     */

    public static DividerBlock.Builder builder() {
        return new $$AutoValue_DividerBlock.Builder()
                .type(BLOCK_TYPE)
                .marginResId(R.dimen.divider_margin_default);
    }

    /**
     * The view must already have MarginLayoutParams, or the cast fails. getDimension returns
     * pixels as a float and the int cast drops the fraction, so 16.8 becomes 16. Top and bottom
     * margins are reset to 0.
     */
    public static void setHorizontalMargin(View view, int dimen) {
        ViewGroup.MarginLayoutParams marginLayoutParams =
                (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        // Falls back to no margin when the dimension can't be resolved
        int margin = 0;
        try {
            margin = (int) view.getResources().getDimension(dimen);
        } catch (Exception ex) {
            Timber.e(ex);
        }

        marginLayoutParams.setMargins(margin, 0, margin, 0);
        // Setting the params again makes the view request a new layout, so the changed margins
        // take effect.
        view.setLayoutParams(marginLayoutParams);
    }

    @Override
    public boolean canApplyPadding(boolean isArticle) {
        return false;
    }

    /**
     * TypeAdapters & equals()
     */

    public static TypeAdapter<DividerBlock> typeAdapter(Gson gson) {
        return new $AutoValue_DividerBlock.GsonTypeAdapter(gson);
    }

    @Override
    public boolean equals(Object obj) {
        // super here is Object's equals, which compares references.
        return super.equals(obj);
    }

    @AutoValue.Builder
    public static abstract class Builder {

        protected abstract Builder type(String type);
        public abstract Builder marginResId(@DimenRes int dimenRes);

        public abstract DividerBlock build();

    }
}
