/*
 * Immutable style settings for a section, consisting of a theme and five colour strings for the
 * title bar, article heads and intro. Each property's JSON key comes from one of the FIELD_
 * constants through @SerializedName, so a key is renamed in one place. Instances are parcelable
 * and can be created through the builder or through the Gson adapter.
 */
package nl.bririlio.android.core.block.api2.model.section;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SectionStyle implements Parcelable {

  /**
   * These JSON key names must match the server payload; changing one changes which member Gson
   * reads into the matching property.
   */
  private static final String FIELD_THEME             = "theme";
  private static final String FIELD_TITLEBAR_BGCOLOR  = "titlebar_bgcolor";
  private static final String FIELD_TITLEBAR_COLOR    = "titlebar_color";
  private static final String FIELD_ARTICLEHEAD_COLOR = "articlehead_color";
  private static final String FIELD_INTRO_BGCOLOR     = "intro_bgcolor";
  private static final String FIELD_INTRO_COLOR       = "intro_color";

  /**
   * The builder and the type adapter come from two different classes: $$AutoValue_SectionStyle and
   * $AutoValue_SectionStyle.
   */
  public static Builder builder() {
    return new $$AutoValue_SectionStyle.Builder();
  }

  public static TypeAdapter<SectionStyle> typeAdapter(Gson gson) {
    return new $AutoValue_SectionStyle.GsonTypeAdapter(gson);
  }

  @SerializedName(FIELD_THEME)
  public abstract String theme();

  @SerializedName(FIELD_TITLEBAR_BGCOLOR)
  public abstract String titlebarBgColor();

  @SerializedName(FIELD_TITLEBAR_COLOR)
  public abstract String titlebarColor();

  @SerializedName(FIELD_ARTICLEHEAD_COLOR)
  public abstract String articleHeadColor();

  @SerializedName(FIELD_INTRO_BGCOLOR)
  public abstract String introBgColor();

  @SerializedName(FIELD_INTRO_COLOR)
  public abstract String introColor();

  /**
   * Each setter returns the builder for chaining, and build() produces the immutable SectionStyle.
   */
  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder theme(String theme);
    public abstract Builder titlebarBgColor(String titlebarBgColor);
    public abstract Builder titlebarColor(String titlebarColor);
    public abstract Builder articleHeadColor(String articleHeadColor);
    public abstract Builder introBgColor(String introBgColor);
    public abstract Builder introColor(String introColor);
    public abstract SectionStyle build();
  }

}
