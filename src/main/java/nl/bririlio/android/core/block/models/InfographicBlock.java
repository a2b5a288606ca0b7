package nl.bririlio.android.core.block.models;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class InfographicBlock implements BlockWithId, Parcelable {
  public static final String BLOCK_TYPE = "infographic-block";

  @Override public abstract String type();
  @Override public String getId() {
    return id();
  }

  public abstract String id();
  /**
   * The height is kept as a nullable string, not a number, so any parsing is left to the consumer.
   */
  @Nullable public abstract String heightPx();
  public abstract String title();
  public abstract String infographicUrl();
  /**
   * The theme-specific URLs are optional, while infographicUrl is always present and can serve
   * when a theme URL is null.
   */
  @Nullable
  public abstract String infographicLightThemeUrl();
  @Nullable
  public abstract String infographicDarkThemeUrl();
  public abstract String componentUrl();
  public abstract String copyright();
  @Nullable
  public abstract String mediaId();

  public static Builder builder() {
    return new AutoValue_InfographicBlock.Builder().type(BLOCK_TYPE);
  }

  @AutoValue.Builder
  public abstract static class Builder {
    protected abstract Builder type(String type);

    public abstract Builder id(String id);

    public abstract Builder heightPx(String heightPx);
    public abstract Builder title(String title);
    public abstract Builder infographicUrl(String url);
    public abstract Builder infographicLightThemeUrl(String url);
    public abstract Builder infographicDarkThemeUrl(String url);
    public abstract Builder componentUrl(String url);
    public abstract Builder copyright(String copyright);
    public abstract Builder mediaId(String mediaId);

    public abstract InfographicBlock build();
  }

  public static TypeAdapter<InfographicBlock> typeAdapter(Gson gson) {
    return new AutoValue_InfographicBlock.GsonTypeAdapter(gson);
  }
}
