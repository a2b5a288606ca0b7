/*
 * Immutable value holder for a tweet-like block with a required type and text and six nullable
 * properties: id, avatar, username, createdAt, a TwitterLinkBlock link and a TwitterMedia media.
 * Both the constructor and the nested Builder reject a null type or text, so the accessors marked
 * @NonNull hold for every instance. The Builder gathers values through chained setters, and
 * build() checks the two required ones before passing everything to AutoValue_TwitterBlock.
 * Equality and hashing cover all eight properties and delegate to the equals and hashCode of link
 * and media.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

abstract class $$AutoValue_TwitterBlock extends TwitterBlock {

  private final String type;

  private final String text;

  private final String id;

  private final String avatar;

  private final String username;

  private final String createdAt;

  private final TwitterLinkBlock link;

  private final TwitterMedia media;

  /**
   * Parameter order (text, createdAt, username, avatar, media, link, id, type) differs from the
   * field order and is mirrored exactly by build(); several neighbours are Strings, so a mismatch
   * compiles and silently swaps values.
   */
  $$AutoValue_TwitterBlock(
      String text,
      @Nullable String createdAt,
      @Nullable String username,
      @Nullable String avatar,
      @Nullable TwitterMedia media,
      @Nullable TwitterLinkBlock link,
      @Nullable String id,
      String type) {
    // type is checked before text, so when both are null the exception names type.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    this.id = id;
    this.avatar = avatar;
    this.username = username;
    this.createdAt = createdAt;
    this.link = link;
    this.media = media;
  }

  @NonNull
  @Override
  public String type() {
    return type;
  }

  @NonNull
  @Override
  public String text() {
    return text;
  }

  @Nullable
  @Override
  public String id() {
    return id;
  }

  @Nullable
  @Override
  public String avatar() {
    return avatar;
  }

  @Nullable
  @Override
  public String username() {
    return username;
  }

  @Nullable
  @Override
  public String createdAt() {
    return createdAt;
  }

  @Nullable
  @Override
  public TwitterLinkBlock link() {
    return link;
  }

  @Nullable
  @Override
  public TwitterMedia media() {
    return media;
  }

  @Override
  public String toString() {
    return "TwitterBlock{"
        + "type=" + type + ", "
        + "text=" + text + ", "
        + "id=" + id + ", "
        + "avatar=" + avatar + ", "
        + "username=" + username + ", "
        + "createdAt=" + createdAt + ", "
        + "link=" + link + ", "
        + "media=" + media
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors, so any TwitterBlock with the same values is
    // equal; link and media use their own equals, so two blocks are equal only if their nested
    // link and media values are.
    if (o instanceof TwitterBlock) {
      TwitterBlock that = (TwitterBlock) o;
      return this.type.equals(that.type())
          && this.text.equals(that.text())
          && (this.id == null ? that.id() == null : this.id.equals(that.id()))
          && (this.avatar == null ? that.avatar() == null : this.avatar.equals(that.avatar()))
          && (this.username == null ? that.username() == null : this.username.equals(that.username()))
          && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()))
          && (this.link == null ? that.link() == null : this.link.equals(that.link()))
          && (this.media == null ? that.media() == null : this.media.equals(that.media()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the eight property hashes in field order, multiplying by 1000003 before each XOR and
    // using 0 for nulls; type and text need no null check because construction already guarantees
    // them.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= text.hashCode();
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (avatar == null) ? 0 : avatar.hashCode();
    h$ *= 1000003;
    h$ ^= (username == null) ? 0 : username.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (link == null) ? 0 : link.hashCode();
    h$ *= 1000003;
    h$ ^= (media == null) ? 0 : media.hashCode();
    return h$;
  }

  static class Builder extends TwitterBlock.Builder {
    private String type;
    private String text;
    private String id;
    private String avatar;
    private String username;
    private String createdAt;
    private TwitterLinkBlock link;
    private TwitterMedia media;
    Builder() {
    }
    /**
     * Protected, unlike the other setters, so only code in this package or in subclasses of
     * TwitterBlock.Builder can call it.
     */
    @Override
    protected TwitterBlock.Builder type(String type) {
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
    public TwitterBlock.Builder id(String id) {
      this.id = id;
      return this;
    }
    @Override
    public TwitterBlock.Builder avatar(String avatar) {
      this.avatar = avatar;
      return this;
    }
    @Override
    public TwitterBlock.Builder username(String username) {
      this.username = username;
      return this;
    }
    @Override
    public TwitterBlock.Builder createdAt(String createdAt) {
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public TwitterBlock.Builder link(TwitterLinkBlock link) {
      this.link = link;
      return this;
    }
    @Override
    public TwitterBlock.Builder media(TwitterMedia media) {
      this.media = media;
      return this;
    }
    @Override
    public TwitterBlock build() {
      // Names of unset required properties accumulate here, so a Builder missing both throws with
      // "Missing required properties: type text"; the setters already reject null, so this catches
      // only values that were never set.
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.text == null) {
        missing += " text";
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
