/*
 * Holds an immutable set of slideshow block values, with type and state required and the others
 * allowed to be null, and gives value-based toString, equals and hashCode over all six. Instances
 * come either from the constructor directly or from the nested Builder. The Builder collects
 * values one setter at a time, checks the required ones in build, and hands them to the
 * AutoValue_SlideshowBlock constructor. toBuilder goes the other way: it seeds a Builder from an
 * existing block so that one field can be changed and a new block built.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.Nullable;

abstract class $$AutoValue_SlideshowBlock extends SlideshowBlock {

  private final TrackingInfo trackingInfo;

  private final String type;

  private final String id;

  private final String mediaId;

  private final long slideshowId;

  private final SlideshowState state;

  /**
   * Parameter order differs from field order. id, mediaId and type are all Strings, so a caller
   * that swaps them still compiles, and only the null checks on type and state fail fast.
   */
  $$AutoValue_SlideshowBlock(
      @Nullable TrackingInfo trackingInfo,
      @Nullable String id,
      @Nullable String mediaId,
      long slideshowId,
      String type,
      SlideshowState state) {
    this.trackingInfo = trackingInfo;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.id = id;
    this.mediaId = mediaId;
    this.slideshowId = slideshowId;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
  }

  @Nullable
  @Override
  public TrackingInfo trackingInfo() {
    return trackingInfo;
  }

  @Override
  public String type() {
    return type;
  }

  @Nullable
  @Override
  public String id() {
    return id;
  }

  @Nullable
  @Override
  public String mediaId() {
    return mediaId;
  }

  @Override
  public long slideshowId() {
    return slideshowId;
  }

  @Override
  public SlideshowState state() {
    return state;
  }

  @Override
  public String toString() {
    return "SlideshowBlock{"
        + "trackingInfo=" + trackingInfo + ", "
        + "type=" + type + ", "
        + "id=" + id + ", "
        + "mediaId=" + mediaId + ", "
        + "slideshowId=" + slideshowId + ", "
        + "state=" + state
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SlideshowBlock) {
      SlideshowBlock that = (SlideshowBlock) o;
      // Compares against the other object's accessors rather than its fields, so any
      // SlideshowBlock can be equal to this one. Nullable fields match only when both sides are
      // null or both are equal.
      return (this.trackingInfo == null ? that.trackingInfo() == null : this.trackingInfo.equals(that.trackingInfo()))
          && this.type.equals(that.type())
          && (this.id == null ? that.id() == null : this.id.equals(that.id()))
          && (this.mediaId == null ? that.mediaId() == null : this.mediaId.equals(that.mediaId()))
          && this.slideshowId == that.slideshowId()
          && this.state.equals(that.state());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each step multiplies by 1000003 and XORs in the next field's hash, with int overflow
    // wrapping: the first step alone gives 1000003, and multiplying that again gives -721379959. A
    // null field adds 0.
    h$ *= 1000003;
    h$ ^= (trackingInfo == null) ? 0 : trackingInfo.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (mediaId == null) ? 0 : mediaId.hashCode();
    h$ *= 1000003;
    // Folds the long into an int by XOR of its high and low halves; for 4294967297 both halves are
    // 1, so it contributes 0.
    h$ ^= (int) ((slideshowId >>> 32) ^ slideshowId);
    h$ *= 1000003;
    h$ ^= state.hashCode();
    return h$;
  }

  @Override
  public SlideshowBlock.Builder toBuilder() {
    return new Builder(this);
  }

  static class Builder extends SlideshowBlock.Builder {
    private TrackingInfo trackingInfo;
    private String type;
    private String id;
    private String mediaId;
    /**
     * Boxed so that null can mean never set; a primitive would default to 0 and build could not
     * report slideshowId as missing.
     */
    private Long slideshowId;
    private SlideshowState state;
    Builder() {
    }
    private Builder(SlideshowBlock source) {
      this.trackingInfo = source.trackingInfo();
      this.type = source.type();
      this.id = source.id();
      this.mediaId = source.mediaId();
      this.slideshowId = source.slideshowId();
      this.state = source.state();
    }
    @Override
    public SlideshowBlock.Builder trackingInfo(TrackingInfo trackingInfo) {
      this.trackingInfo = trackingInfo;
      return this;
    }
    @Override
    protected SlideshowBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public SlideshowBlock.Builder id(@Nullable String id) {
      this.id = id;
      return this;
    }
    @Override
    public SlideshowBlock.Builder mediaId(@Nullable String mediaId) {
      this.mediaId = mediaId;
      return this;
    }
    @Override
    public SlideshowBlock.Builder slideshowId(long slideshowId) {
      this.slideshowId = slideshowId;
      return this;
    }
    @Override
    public SlideshowBlock.Builder state(SlideshowState state) {
      if (state == null) {
        throw new NullPointerException("Null state");
      }
      this.state = state;
      return this;
    }
    @Override
    public SlideshowBlock build() {
      // Collects the name of each unset required property, so one exception lists all of them,
      // such as "Missing required properties: type state".
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.slideshowId == null) {
        missing += " slideshowId";
      }
      if (this.state == null) {
        missing += " state";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SlideshowBlock(
          this.trackingInfo,
          this.id,
          this.mediaId,
          this.slideshowId,
          this.type,
          this.state);
    }
  }

}
