/*
 * Models an embedded tweet: a required user, URL and list of TweetEntity items, plus optional text
 * and a creation time. The constructor enforces the three required fields, so equals and hashCode
 * call methods on them directly and guard only createdAt and text. Equality, hashing and toString
 * all walk the fields in the same order: createdAt, entities, text, url, user.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import java.util.List;

abstract class $$AutoValue_Tweet extends Tweet {

  /**
   * Kept as a plain string; no date parsing happens here.
   */
  private final String createdAt;

  private final List<TweetEntity> entities;

  private final String text;

  private final String url;

  private final TweetUser user;

  /**
   * The parameter order (user, url, text, entities, createdAt) differs from the assignment order.
   * Nulls are checked for entities, then url, then user, so with several nulls the exception names
   * entities first.
   */
  $$AutoValue_Tweet(
      TweetUser user,
      String url,
      @Nullable String text,
      List<TweetEntity> entities,
      @Nullable String createdAt) {
    this.createdAt = createdAt;
    if (entities == null) {
      throw new NullPointerException("Null entities");
    }
    this.entities = entities;
    this.text = text;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    if (user == null) {
      throw new NullPointerException("Null user");
    }
    this.user = user;
  }

  @SerializedName("created_at")
  @Nullable
  @Override
  public String createdAt() {
    return createdAt;
  }

  @SerializedName("entities")
  @Override
  public List<TweetEntity> entities() {
    return entities;
  }

  @SerializedName("text")
  @Nullable
  @Override
  public String text() {
    return text;
  }

  @SerializedName("url")
  @Override
  public String url() {
    return url;
  }

  @SerializedName("user")
  @Override
  public TweetUser user() {
    return user;
  }

  @Override
  public String toString() {
    return "Tweet{"
        + "createdAt=" + createdAt + ", "
        + "entities=" + entities + ", "
        + "text=" + text + ", "
        + "url=" + url + ", "
        + "user=" + user
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Tweet) {
      Tweet that = (Tweet) o;
      // Two tweets differ if their entity lists differ only in order, since List.equals is
      // order-sensitive.
      return (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()))
          && this.entities.equals(that.entities())
          && (this.text == null ? that.text() == null : this.text.equals(that.text()))
          && this.url.equals(that.url())
          && this.user.equals(that.user());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= entities.hashCode();
    h$ *= 1000003;
    h$ ^= (text == null) ? 0 : text.hashCode();
    h$ *= 1000003;
    h$ ^= url.hashCode();
    h$ *= 1000003;
    h$ ^= user.hashCode();
    return h$;
  }

}
