package nl.bririlio.android.core.block.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

abstract class $$AutoValue_TwitterBlock extends TwitterBlock {

  private final String text;

  private final String createdAt;

  private final String username;

  private final String avatar;

  private final TwitterMedia media;

  private final TwitterLinkBlock link;

  private final String id;

  private final String type;

  $$AutoValue_TwitterBlock(
      String text,
      @Nullable String createdAt,
      @Nullable String username,
      @Nullable String avatar,
      @Nullable TwitterMedia media,
      @Nullable TwitterLinkBlock link,
      @Nullable String id,
      String type) {
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    this.createdAt = createdAt;
    this.username = username;
    this.avatar = avatar;
    this.media = media;
    this.link = link;
    this.id = id;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @Override
  public String text() {
    return text;
  }

  @Nullable
  @Override
  public String createdAt() {
    return createdAt;
  }

  @Nullable
  @Override
  public String username() {
    return username;
  }

  @Nullable
  @Override
  public String avatar() {
    return avatar;
  }

  @Nullable
  @Override
  public TwitterMedia media() {
    return media;
  }

  @Nullable
  @Override
  public TwitterLinkBlock link() {
    return link;
  }

  @Nullable
  @Override
  public String id() {
    return id;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String toString() {
    return "TwitterBlock{"
        + "text=" + text + ", "
        + "createdAt=" + createdAt + ", "
        + "username=" + username + ", "
        + "avatar=" + avatar + ", "
        + "media=" + media + ", "
        + "link=" + link + ", "
        + "id=" + id + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TwitterBlock) {
      TwitterBlock that = (TwitterBlock) o;
      return (this.text.equals(that.text()))
          && ((this.createdAt == null) ? (that.createdAt() == null) : this.createdAt.equals(that.createdAt()))
          && ((this.username == null) ? (that.username() == null) : this.username.equals(that.username()))
          && ((this.avatar == null) ? (that.avatar() == null) : this.avatar.equals(that.avatar()))
          && ((this.media == null) ? (that.media() == null) : this.media.equals(that.media()))
          && ((this.link == null) ? (that.link() == null) : this.link.equals(that.link()))
          && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && (this.type.equals(that.type()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= text.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (username == null) ? 0 : username.hashCode();
    h$ *= 1000003;
    h$ ^= (avatar == null) ? 0 : avatar.hashCode();
    h$ *= 1000003;
    h$ ^= (media == null) ? 0 : media.hashCode();
    h$ *= 1000003;
    h$ ^= (link == null) ? 0 : link.hashCode();
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    return h$;
  }

  static class Builder extends TwitterBlock.Builder {
    private String text;
    private String createdAt;
    private String username;
    private String avatar;
    private TwitterMedia media;
    private TwitterLinkBlock link;
    private String id;
    private String type;
    Builder() {
    }
    @Override
    public TwitterBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public TwitterBlock.Builder text(String text) {
      if (text == null) {
        throw new NullPointerException("Null text");
      }
      this.text = text;
      return this;
    }
    @Override
    public TwitterBlock.Builder id(@Nullable String id) {
      this.id = id;
      return this;
    }
    @Override
    public TwitterBlock.Builder avatar(@Nullable String avatar) {
      this.avatar = avatar;
      return this;
    }
    @Override
    public TwitterBlock.Builder username(@Nullable String username) {
      this.username = username;
      return this;
    }
    @Override
    public TwitterBlock.Builder createdAt(@Nullable String createdAt) {
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public TwitterBlock.Builder link(@Nullable TwitterLinkBlock link) {
      this.link = link;
      return this;
    }
    @Override
    public TwitterBlock.Builder media(@Nullable TwitterMedia media) {
      this.media = media;
      return this;
    }
    @Override
    public TwitterBlock build() {
      String missing = "";
      if (this.text == null) {
        missing += " text";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_TwitterBlock(
          this.text,
          this.createdAt,
          this.username,
          this.avatar,
          this.media,
          this.link,
          this.id,
          this.type);
    }
  }
}
