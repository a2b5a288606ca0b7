/*
 * Holds an immutable carousel title with an optional tracking payload, a packed colour int and a
 * type string, plus a nested Builder that assembles one. trackingInfo is the only property that
 * may be null. title and type are null-checked in both the setters and the constructor. color has
 * no default and must be set explicitly before build().
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

abstract class $$AutoValue_CarouselTitleBlock extends CarouselTitleBlock {

  private final TrackingInfo trackingInfo;

  private final String title;

  private final int color;

  private final String type;

  $$AutoValue_CarouselTitleBlock(
      @Nullable TrackingInfo trackingInfo,
      String title,
      int color,
      String type) {
    // trackingInfo is stored without a null check, in line with its @Nullable parameter.
    this.trackingInfo = trackingInfo;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.color = color;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @Nullable
  @Override
  public TrackingInfo trackingInfo() {
    return trackingInfo;
  }

  @Override
  public String title() {
    return title;
  }

  @ColorInt
  @Override
  public int color() {
    return color;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String toString() {
    return "CarouselTitleBlock{"
        + "trackingInfo=" + trackingInfo + ", "
        + "title=" + title + ", "
        + "color=" + color + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CarouselTitleBlock) {
      CarouselTitleBlock that = (CarouselTitleBlock) o;
      // Null-safe comparison: two blocks with no tracking info match on that field, while one null
      // and one non-null value do not.
      return (this.trackingInfo == null ? that.trackingInfo() == null : this.trackingInfo.equals(that.trackingInfo()))
          && this.title.equals(that.title())
          && this.color == that.color()
          && this.type.equals(that.type());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null trackingInfo contributes 0. color is already an int, so it is XORed in directly
    // without a hashCode call.
    h$ ^= (trackingInfo == null) ? 0 : trackingInfo.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= color;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    return h$;
  }

  static class Builder extends CarouselTitleBlock.Builder {
    private TrackingInfo trackingInfo;
    private String title;
    /**
     * Boxed Integer rather than int, so an unset colour can be told apart from a real value of 0,
     * which is a valid colour int (fully transparent).
     */
    private Integer color;
    private String type;
    Builder() {
    }
    @Override
    public CarouselTitleBlock.Builder trackingInfo(TrackingInfo trackingInfo) {
      // Accepts null, so calling it with null clears a previously set value.
      this.trackingInfo = trackingInfo;
      return this;
    }
    @Override
    public CarouselTitleBlock.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public CarouselTitleBlock.Builder color(int color) {
      this.color = color;
      return this;
    }
    @Override
    protected CarouselTitleBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public CarouselTitleBlock build() {
      String missing = "";
      if (this.title == null) {
        missing += " title";
      }
      // trackingInfo is not checked; only title, color and type are required.
      if (this.color == null) {
        missing += " color";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // this.color is unboxed to int here. The check above has already ensured it is non-null, so
      // the unboxing cannot throw.
      return new AutoValue_CarouselTitleBlock(
          this.trackingInfo,
          this.title,
          this.color,
          this.type);
    }
  }

}
