package nl.bririlio.android.core.block.models;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

abstract class $$AutoValue_TwitterMedia extends TwitterMedia {

  private final String url;

  private final String type;

  $$AutoValue_TwitterMedia(
      @Nullable String url,
      @Nullable String type) {
    this.url = url;
    this.type = type;
  }

  @Nullable
  @Override
  public String url() {
    return url;
  }

  @Nullable
  @Override
  public String type() {
    return type;
  }

  @Override
  public String toString() {
    return "TwitterMedia{"
        + "url=" + url + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TwitterMedia) {
      TwitterMedia that = (TwitterMedia) o;
      return ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()))
          && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : url.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : type.hashCode();
    return h$;
  }

  static class Builder extends TwitterMedia.Builder {
    private String url;
    private String type;
    Builder() {
    }
    @Override
    public TwitterMedia.Builder type(@Nullable String type) {
      this.type = type;
      return this;
    }
    @Override
    public TwitterMedia.Builder url(@Nullable String url) {
      this.url = url;
      return this;
    }
    @Override
    public TwitterMedia build() {
      return new AutoValue_TwitterMedia(
          this.url,
          this.type);
    }
  }
}
