/*
 * Immutable pinning texts and view count read from JSON, with each property bound to its
 * snake_case key by @SerializedName. It is built or parsed through the generated Gson adapter and
 * passed on as a Parcelable.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class PinningData implements Parcelable {

  @SerializedName("pin_text_inline") public abstract String inlineText();

  @SerializedName("pin_text_popup") public abstract String popupText();

  @SerializedName("pin_popup_article_views") public abstract int popupArticleViews();

  public static Builder builder() {
    // No defaults are preset, so inlineText, popupText and popupArticleViews must all be set
    // before build().
    return new AutoValue_PinningData.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder inlineText(String value);

    public abstract Builder popupText(String value);

    public abstract Builder popupArticleViews(int value);

    public abstract PinningData build();
  }

  public static TypeAdapter<PinningData> typeAdapter(Gson gson) {
    return new AutoValue_PinningData.GsonTypeAdapter(gson);
  }
}
