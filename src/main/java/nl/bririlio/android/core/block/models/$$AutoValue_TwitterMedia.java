/*
 * Immutable value holder for a media entry with a nullable type and url, value-based equals and
 * hashCode, and a Builder whose build() checks no required properties.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.Nullable;

abstract class $$AutoValue_TwitterMedia extends TwitterMedia {

  private final String type;

  private final String url;

  $$AutoValue_TwitterMedia(
      @Nullable String url,
      @Nullable String type) {
    this.type = type;
    this.url = url;
  }

  @Nullable
  @Override
  public String type() {
    return type;
  }

  @Nullable
  @Override
  public String url() {
    return url;
  }

  @Override
  public String toString() {
    return "TwitterMedia{"
        + "type=" + type + ", "
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TwitterMedia) {
      TwitterMedia that = (TwitterMedia) o;
      return (this.type == null ? that.type() == null : this.type.equals(that.type()))
          && (this.url == null ? that.url() == null : this.url.equals(that.url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With both properties null the hash is 1 times 1000003, XOR 0, times 1000003 again, which
    // wraps in int arithmetic to -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : type.hashCode();
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : url.hashCode();
    return h$;
  }

  static class Builder extends TwitterMedia.Builder {
    private String type;
    private String url;
    Builder() {
    }
    @Override
    public TwitterMedia.Builder type(String type) {
      this.type = type;
      return this;
    }
    @Override
    public TwitterMedia.Builder url(String url) {
      this.url = url;
      return this;
    }
    @Override
    public TwitterMedia build() {
      // Arguments go url first, then type, to match the constructor rather than the field order;
      // both are Strings, so swapping them would still compile.
      return new AutoValue_TwitterMedia(
          this.url,
          this.type);
    }
  }

}
