/*
 * Holds type, slideshowId, an optional mediaId and position in final fields, with equals and
 * hashCode based on those four values. The nested Builder collects values and refuses to build
 * while any required one is unset. Only mediaId may be null; a null type is rejected both by the
 * constructor and by the builder setter.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.Nullable;

abstract class $AutoValue_SlideshowImageBlock extends SlideshowImageBlock {

  private final String type;

  private final long slideshowId;

  private final String mediaId;

  private final int position;

  $AutoValue_SlideshowImageBlock(
      long slideshowId,
      @Nullable String mediaId,
      int position,
      String type) {
    // Rejecting a null type here lets equals and hashCode call methods on type without a null
    // check.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.slideshowId = slideshowId;
    this.mediaId = mediaId;
    this.position = position;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public long slideshowId() {
    return slideshowId;
  }

  @Nullable
  @Override
  public String mediaId() {
    return mediaId;
  }

  @Override
  public int position() {
    return position;
  }

  @Override
  public String toString() {
    return "SlideshowImageBlock{"
        + "type=" + type + ", "
        + "slideshowId=" + slideshowId + ", "
        + "mediaId=" + mediaId + ", "
        + "position=" + position
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through accessors against any SlideshowImageBlock, so another implementation
    // holding the same four values is equal.
    if (o instanceof SlideshowImageBlock) {
      SlideshowImageBlock that = (SlideshowImageBlock) o;
      return this.type.equals(that.type())
          && this.slideshowId == that.slideshowId()
          && (this.mediaId == null ? that.mediaId() == null : this.mediaId.equals(that.mediaId()))
          && this.position == that.position();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and then XORs in each field's hash, in the order type, slideshowId,
    // mediaId, position, with 0 for a null mediaId. Equal objects therefore always hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit id into 32 bits by XORing its halves. For example, 1L<<32 and 1 both fold
    // to 1, so they hash alike even though they are not equal.
    h$ ^= (int) ((slideshowId >>> 32) ^ slideshowId);
    h$ *= 1000003;
    h$ ^= (mediaId == null) ? 0 : mediaId.hashCode();
    h$ *= 1000003;
    h$ ^= position;
    return h$;
  }

  static class Builder extends SlideshowImageBlock.Builder {
    /**
     * Boxed Long and Integer let build tell an unset slideshowId or position apart from one set to
     * 0.
     */
    private String type;
    private Long slideshowId;
    private String mediaId;
    private Integer position;
    Builder() {
    }
    /**
     * Protected, so only code in this package or a subclass can set type. A null fails at once
     * here rather than at build.
     */
    @Override
    protected SlideshowImageBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public SlideshowImageBlock.Builder slideshowId(long slideshowId) {
      this.slideshowId = slideshowId;
      return this;
    }
    @Override
    public SlideshowImageBlock.Builder mediaId(@Nullable String mediaId) {
      this.mediaId = mediaId;
      return this;
    }
    @Override
    public SlideshowImageBlock.Builder position(int position) {
      this.position = position;
      return this;
    }
    @Override
    public SlideshowImageBlock build() {
      // Collects every missing name before throwing, so one message lists them all. With only type
      // set, the message is "Missing required properties: slideshowId position". mediaId is not
      // checked because null is allowed.
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.slideshowId == null) {
        missing += " slideshowId";
      }
      if (this.position == null) {
        missing += " position";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing slideshowId and position cannot throw here, because the checks above already
      // proved both are non-null.
      return new AutoValue_SlideshowImageBlock(
          this.slideshowId,
          this.mediaId,
          this.position,
          this.type);
    }
  }

}
