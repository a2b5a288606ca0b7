package nl.bririlio.android.core.block.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

abstract class $$AutoValue_TrackingcodeBlock extends TrackingcodeBlock {

  private final String html;

  private final String id;

  private final String trackingPixelSource;

  private final String type;

  $$AutoValue_TrackingcodeBlock(
      @Nullable String html,
      @Nullable String id,
      @Nullable String trackingPixelSource,
      String type) {
    this.html = html;
    this.id = id;
    this.trackingPixelSource = trackingPixelSource;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @Nullable
  @Override
  public String html() {
    return html;
  }

  @Nullable
  @Override
  public String id() {
    return id;
  }

  @Nullable
  @Override
  public String trackingPixelSource() {
    return trackingPixelSource;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String toString() {
    return "TrackingcodeBlock{"
        + "html=" + html + ", "
        + "id=" + id + ", "
        + "trackingPixelSource=" + trackingPixelSource + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TrackingcodeBlock) {
      TrackingcodeBlock that = (TrackingcodeBlock) o;
      return ((this.html == null) ? (that.html() == null) : this.html.equals(that.html()))
          && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && ((this.trackingPixelSource == null) ? (that.trackingPixelSource() == null) : this.trackingPixelSource.equals(that.trackingPixelSource()))
          && (this.type.equals(that.type()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (html == null) ? 0 : html.hashCode();
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (trackingPixelSource == null) ? 0 : trackingPixelSource.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    return h$;
  }

  static class Builder extends TrackingcodeBlock.Builder {
    private String html;
    private String id;
    private String trackingPixelSource;
    private String type;
    Builder() {
    }
    @Override
    public TrackingcodeBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public TrackingcodeBlock.Builder id(@Nullable String id) {
      this.id = id;
      return this;
    }
    @Override
    public TrackingcodeBlock.Builder trackingPixelSource(@Nullable String trackingPixelSource) {
      this.trackingPixelSource = trackingPixelSource;
      return this;
    }
    @Override
    public TrackingcodeBlock.Builder html(@Nullable String html) {
      this.html = html;
      return this;
    }
    @Override
    public TrackingcodeBlock build() {
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_TrackingcodeBlock(
          this.html,
          this.id,
          this.trackingPixelSource,
          this.type);
    }
  }
}
