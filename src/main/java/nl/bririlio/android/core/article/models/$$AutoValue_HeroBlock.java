package nl.bririlio.android.core.article.models;

import androidx.annotation.Nullable;

abstract class $$AutoValue_HeroBlock extends HeroBlock {

  private final String type;

  private final String title;

  private final String mediaId;

  private final String copyright;

  $$AutoValue_HeroBlock(
      @Nullable String title,
      @Nullable String mediaId,
      @Nullable String copyright,
      String type) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.title = title;
    this.mediaId = mediaId;
    this.copyright = copyright;
  }

  @Override
  public String type() {
    return type;
  }

  @Nullable
  @Override
  public String title() {
    return title;
  }

  @Nullable
  @Override
  public String mediaId() {
    return mediaId;
  }

  @Nullable
  @Override
  public String copyright() {
    return copyright;
  }

  @Override
  public String toString() {
    return "HeroBlock{"
        + "type=" + type + ", "
        + "title=" + title + ", "
        + "mediaId=" + mediaId + ", "
        + "copyright=" + copyright
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HeroBlock) {
      HeroBlock that = (HeroBlock) o;
      // Each nullable property uses a null-aware comparison, so two blocks match when a property
      // is null on both sides; type is compared directly because the constructor guarantees it is
      // non-null.
      return this.type.equals(that.type())
          && (this.title == null ? that.title() == null : this.title.equals(that.title()))
          && (this.mediaId == null ? that.mediaId() == null : this.mediaId.equals(that.mediaId()))
          && (this.copyright == null ? that.copyright() == null : this.copyright.equals(that.copyright()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the four properties in field order, multiplying by 1000003 before each XOR; each null
    // property contributes 0 instead of calling hashCode.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= (mediaId == null) ? 0 : mediaId.hashCode();
    h$ *= 1000003;
    h$ ^= (copyright == null) ? 0 : copyright.hashCode();
    return h$;
  }

  static class Builder extends HeroBlock.Builder {
    private String type;
    private String title;
    private String mediaId;
    private String copyright;
    Builder() {
    }
    /**
     * Rejects null at once, so build's own check only catches a builder on which type was never
     * called.
     */
    @Override
    protected HeroBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public HeroBlock.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public HeroBlock.Builder mediaId(String mediaId) {
      this.mediaId = mediaId;
      return this;
    }
    @Override
    public HeroBlock.Builder copyright(String copyright) {
      this.copyright = copyright;
      return this;
    }
    @Override
    public HeroBlock build() {
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the constructor's parameter order, with type last; since all four are
      // Strings, a reordering here would still compile but would store values in the wrong fields.
      return new AutoValue_HeroBlock(
          this.title,
          this.mediaId,
          this.copyright,
          this.type);
    }
  }

}
