package nl.bririlio.android.core.article.models;

import androidx.annotation.Nullable;

abstract class $$AutoValue_CopyrightBlock extends CopyrightBlock {

  private final String type;

  private final String textPhoto;

  private final String text;

  private final String url;

  $$AutoValue_CopyrightBlock(
      String type,
      @Nullable String textPhoto,
      @Nullable String text,
      @Nullable String url) {
    // The check sits in the constructor as well as in build, so direct construction cannot skip it
    // either.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.textPhoto = textPhoto;
    this.text = text;
    this.url = url;
  }

  @Override
  public String type() {
    return type;
  }

  @Nullable
  @Override
  public String textPhoto() {
    return textPhoto;
  }

  @Nullable
  @Override
  public String text() {
    return text;
  }

  @Nullable
  @Override
  public String url() {
    return url;
  }

  @Override
  public String toString() {
    return "CopyrightBlock{"
        + "type=" + type + ", "
        + "textPhoto=" + textPhoto + ", "
        + "text=" + text + ", "
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CopyrightBlock) {
      CopyrightBlock that = (CopyrightBlock) o;
      return this.type.equals(that.type())
          && (this.textPhoto == null ? that.textPhoto() == null : this.textPhoto.equals(that.textPhoto()))
          && (this.text == null ? that.text() == null : this.text.equals(that.text()))
          && (this.url == null ? that.url() == null : this.url.equals(that.url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field hash, with nulls counting as 0. With
    // type "a" the first step gives 1000003 ^ 97 = 999970, and later products wrap on int
    // overflow.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= (textPhoto == null) ? 0 : textPhoto.hashCode();
    h$ *= 1000003;
    h$ ^= (text == null) ? 0 : text.hashCode();
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : url.hashCode();
    return h$;
  }

  static class Builder extends CopyrightBlock.Builder {
    private String type;
    private String textPhoto;
    private String text;
    private String url;
    Builder() {
    }
    @Override
    protected CopyrightBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public CopyrightBlock.Builder textPhoto(String textPhoto) {
      this.textPhoto = textPhoto;
      return this;
    }
    @Override
    public CopyrightBlock.Builder text(String text) {
      this.text = text;
      return this;
    }
    @Override
    public CopyrightBlock.Builder url(String url) {
      this.url = url;
      return this;
    }
    @Override
    public CopyrightBlock build() {
      // Collects the names of unset required properties; with type unset, the message is "Missing
      // required properties: type".
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CopyrightBlock(
          this.type,
          this.textPhoto,
          this.text,
          this.url);
    }
  }

}
