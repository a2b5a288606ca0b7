/*
 * Immutable value holder for a tracking-code block with a required type and three nullable
 * strings: html, id and a tracking-pixel source. The constructor and the nested Builder both
 * reject a null type, so every instance has one. The Builder collects values through chained
 * setters, and build() checks the required type before passing all four to
 * AutoValue_TrackingcodeBlock.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_TrackingcodeBlock extends TrackingcodeBlock {

  private final String type;

  private final String id;

  private final String trackingPixelSource;

  private final String html;

  /**
   * Parameters arrive as html, id, trackingPixelSource, type, which is not the field order;
   * build() passes values in this same order, and all four are Strings, so reordering one side
   * alone still compiles but silently swaps values.
   */
  $$AutoValue_TrackingcodeBlock(
      @Nullable String html,
      @Nullable String id,
      @Nullable String trackingPixelSource,
      String type) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.id = id;
    this.trackingPixelSource = trackingPixelSource;
    this.html = html;
  }

  @NonNull
  @Override
  public String type() {
    return type;
  }

  @Nullable
  @Override
  public String id() {
    return id;
  }

  /**
   * The accessor carries the JSON name trackingpixel_src, which differs from the property name
   * trackingPixelSource.
   */
  @Nullable
  @SerializedName("trackingpixel_src")
  @Override
  public String trackingPixelSource() {
    return trackingPixelSource;
  }

  @Nullable
  @Override
  public String html() {
    return html;
  }

  @Override
  public String toString() {
    return "TrackingcodeBlock{"
        + "type=" + type + ", "
        + "id=" + id + ", "
        + "trackingPixelSource=" + trackingPixelSource + ", "
        + "html=" + html
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any TrackingcodeBlock by comparing through the other object's accessors; a null
    // property equals only a null one, and a null o fails instanceof and returns false.
    if (o instanceof TrackingcodeBlock) {
      TrackingcodeBlock that = (TrackingcodeBlock) o;
      return this.type.equals(that.type())
          && (this.id == null ? that.id() == null : this.id.equals(that.id()))
          && (this.trackingPixelSource == null ? that.trackingPixelSource() == null : this.trackingPixelSource.equals(that.trackingPixelSource()))
          && (this.html == null ? that.html() == null : this.html.equals(that.html()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (trackingPixelSource == null) ? 0 : trackingPixelSource.hashCode();
    h$ *= 1000003;
    h$ ^= (html == null) ? 0 : html.hashCode();
    return h$;
  }

  static class Builder extends TrackingcodeBlock.Builder {
    private String type;
    private String id;
    private String trackingPixelSource;
    private String html;
    Builder() {
    }
    @Override
    protected TrackingcodeBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public TrackingcodeBlock.Builder id(String id) {
      this.id = id;
      return this;
    }
    @Override
    public TrackingcodeBlock.Builder trackingPixelSource(String trackingPixelSource) {
      this.trackingPixelSource = trackingPixelSource;
      return this;
    }
    @Override
    public TrackingcodeBlock.Builder html(String html) {
      this.html = html;
      return this;
    }
    @Override
    public TrackingcodeBlock build() {
      // Names of unset required properties are appended here; only type is required, and its
      // setter already rejects null, so this catches only a type that was never set.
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
