/*
 * Immutable partner description read from JSON, with each property bound to a snake_case key by
 * @SerializedName. It holds short and long captions, a name, an internal flag and a media object.
 * It is built or parsed through the generated Gson adapter and passed on as a Parcelable.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import nl.bririlio.android.core.block.api2.model.Media;

@AutoValue
public abstract class Partner implements Parcelable {

  @SerializedName("caption_long") public abstract String captionLong();

  @SerializedName("caption_short") public abstract String captionShort();

  @SerializedName("name") public abstract String name();

  /**
   * Boolean read from "is_internal"; the builder defaults it to false.
   */
  @SerializedName("is_internal") public abstract boolean internal();

  @SerializedName("media") public abstract Media media();

  public static Builder builder() {
    // Only internal has a default, so captionLong, captionShort, name and media must be set before
    // build().
    return new AutoValue_Partner.Builder().internal(false);
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder captionLong(String value);

    public abstract Builder captionShort(String value);

    public abstract Partner build();

    public abstract Builder name(String value);

    public abstract Builder internal(boolean value);

    public abstract Builder media(Media media);
  }

  public static TypeAdapter<Partner> typeAdapter(Gson gson) {
    return new AutoValue_Partner.GsonTypeAdapter(gson);
  }
}
