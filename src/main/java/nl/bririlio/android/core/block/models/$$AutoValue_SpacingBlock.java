package nl.bririlio.android.core.block.models;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import nl.bririlio.android.core.block.R;

abstract class $$AutoValue_SpacingBlock extends SpacingBlock {

  private final TrackingInfo trackingInfo;

  private final int height;

  private final String type;

  $$AutoValue_SpacingBlock(
      TrackingInfo trackingInfo,
      int height,
      String type) {
    this.trackingInfo = trackingInfo;
    this.height = height;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @Override
  public TrackingInfo trackingInfo() {
    return trackingInfo;
  }

  @Override
  public int height() {
    return height;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String toString() {
    return "SpacingBlock{"
        + "trackingInfo=" + trackingInfo + ", "
        + "height=" + height + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SpacingBlock) {
      SpacingBlock that = (SpacingBlock) o;
      return ((this.trackingInfo == null) ? (that.trackingInfo() == null) : this.trackingInfo.equals(that.trackingInfo()))
          && (this.height == that.height())
          && (this.type.equals(that.type()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (trackingInfo == null) ? 0 : trackingInfo.hashCode();
    h$ *= 1000003;
    h$ ^= height;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    return h$;
  }

  static class Builder extends SpacingBlock.Builder {
    private TrackingInfo trackingInfo;
    private Integer height;
    private String type;
    Builder() {
    }
    @Override
    public SpacingBlock.Builder type(String type) {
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
    public SpacingBlock.Builder trackingInfo(TrackingInfo trackingInfo) {
      this.trackingInfo = trackingInfo;
      return this;
    }
    @Override
    public SpacingBlock build() {
      String missing = "";
      if (this.height == null) {
        missing += " height";
      }
      if (this.type == null) {
        missing += " type";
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
