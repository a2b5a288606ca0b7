/*
 * Holds an immutable image block of four strings: type and mediaId must be non-null, while id and
 * title may be null. Values arrive either through the constructor or through the nested Builder,
 * whose build() checks the required pair before handing all four to the AutoValue_ImageBlock
 * constructor. equals, hashCode and toString all read the same four fields, so a field added to
 * one of them must be added to the others as well.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.Nullable;

abstract class $$AutoValue_ImageBlock extends ImageBlock {

  private final String type;

  private final String mediaId;

  private final String id;

  private final String title;

  $$AutoValue_ImageBlock(
      String type,
      String mediaId,
      @Nullable String id,
      @Nullable String title) {
    // Each required value is checked before it is stored, so the first null in parameter order
    // decides the message; id and title skip the check and may stay null.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (mediaId == null) {
      throw new NullPointerException("Null mediaId");
    }
    this.mediaId = mediaId;
    this.id = id;
    this.title = title;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String mediaId() {
    return mediaId;
  }

  @Nullable
  @Override
  public String id() {
    return id;
  }

  @Nullable
  @Override
  public String title() {
    return title;
  }

  @Override
  public String toString() {
    return "ImageBlock{"
        + "type=" + type + ", "
        + "mediaId=" + mediaId + ", "
        + "id=" + id + ", "
        + "title=" + title
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Because it compares through the accessors of any ImageBlock, an instance can equal an object
    // of another ImageBlock subclass that holds the same four values.
    if (o instanceof ImageBlock) {
      ImageBlock that = (ImageBlock) o;
      return this.type.equals(that.type())
          && this.mediaId.equals(that.mediaId())
          && (this.id == null ? that.id() == null : this.id.equals(that.id()))
          && (this.title == null ? that.title() == null : this.title.equals(that.title()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying the running value by 1000003 and then XORing in that
    // field's hash, with a null field counted as 0. Field order therefore changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= mediaId.hashCode();
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    return h$;
  }

  static class Builder extends ImageBlock.Builder {
    private String type;
    private String mediaId;
    private String id;
    private String title;
    Builder() {
    }
    @Override
    protected ImageBlock.Builder type(String type) {
      // The setter rejects null at once, while build() separately reports a type that was never
      // set. Being protected, it can only be called from ImageBlock.Builder subclasses or from
      // code in this package.
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public ImageBlock.Builder mediaId(String mediaId) {
      if (mediaId == null) {
        throw new NullPointerException("Null mediaId");
      }
      this.mediaId = mediaId;
      return this;
    }
    @Override
    public ImageBlock.Builder id(String id) {
      this.id = id;
      return this;
    }
    @Override
    public ImageBlock.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public ImageBlock build() {
      // Names of unset required fields are appended, each with a leading space. With neither field
      // set, the message reads "Missing required properties: type mediaId" and no block is
      // created.
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.mediaId == null) {
        missing += " mediaId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ImageBlock(
          this.type,
          this.mediaId,
          this.id,
          this.title);
    }
  }

}
