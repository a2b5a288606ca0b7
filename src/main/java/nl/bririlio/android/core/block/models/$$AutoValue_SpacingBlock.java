/*
 * Holds an immutable spacing block made of an optional tracking value, a required type string and
 * an int height annotated as a dimension resource, with toString and hashCode derived from all
 * three. The nested Builder collects the values, and build checks that type and height were set
 * before passing them to the AutoValue_SpacingBlock constructor.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

abstract class $$AutoValue_SpacingBlock extends SpacingBlock {

  private final TrackingInfo trackingInfo;

  private final String type;

  private final int height;

  /**
   * The constructor takes height before type; trackingInfo may be null, but a null type throws at
   * once.
   */
  $$AutoValue_SpacingBlock(
      @Nullable TrackingInfo trackingInfo,
      int height,
      String type) {
    this.trackingInfo = trackingInfo;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.height = height;
  }

  @Nullable
  @Override
  public TrackingInfo trackingInfo() {
    return trackingInfo;
  }

  @NonNull
  @Override
  public String type() {
    return type;
  }

  @DimenRes
  @Override
  public int height() {
    return height;
  }

  @Override
  public String toString() {
    return "SpacingBlock{"
        + "trackingInfo=" + trackingInfo + ", "
        + "type=" + type + ", "
        + "height=" + height
        + "}";
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (trackingInfo == null) ? 0 : trackingInfo.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= height;
    return h$;
  }

  static class Builder extends SpacingBlock.Builder {
    private TrackingInfo trackingInfo;
    private String type;
    /**
     * Integer rather than int so that an unset height stays null and build can report it; a height
     * of 0 that was set explicitly passes the check.
     */
    private Integer height;
    Builder() {
    }
    @Override
    public SpacingBlock.Builder trackingInfo(TrackingInfo trackingInfo) {
      this.trackingInfo = trackingInfo;
      return this;
    }
    @Override
    protected SpacingBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public SpacingBlock.Builder height(int height) {
      this.height = height;
      return this;
    }
    @Override
    public SpacingBlock build() {
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.height == null) {
        missing += " height";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SpacingBlock(
          this.trackingInfo,
          this.height,
          this.type);
    }
  }

}
