package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.util.List;

abstract class $$AutoValue_Tweet extends Tweet {

  private final TweetUser user;

  private final String url;

  private final String text;

  private final List<TweetEntity> entities;

  private final String createdAt;

  $$AutoValue_Tweet(
      TweetUser user,
      String url,
      String text,
      List<TweetEntity> entities,
      String createdAt) {
    if (user == null) {
      throw new NullPointerException("Null user");
    }
    this.user = user;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    if (entities == null) {
      throw new NullPointerException("Null entities");
    }
    this.entities = entities;
    if (createdAt == null) {
      throw new NullPointerException("Null createdAt");
    }
    this.createdAt = createdAt;
  }

  @Override
  public TweetUser user() {
    return user;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public String text() {
    return text;
  }

  @Override
  public List<TweetEntity> entities() {
    return entities;
  }

  @Override
  public String createdAt() {
    return createdAt;
  }

  @Override
  public String toString() {
    return "Tweet{"
        + "user=" + user + ", "
        + "url=" + url + ", "
        + "text=" + text + ", "
        + "entities=" + entities + ", "
        + "createdAt=" + createdAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Tweet) {
      Tweet that = (Tweet) o;
      return (this.user.equals(that.user()))
          && (this.url.equals(that.url()))
          && (this.text.equals(that.text()))
          && (this.entities.equals(that.entities()))
          && (this.createdAt.equals(that.createdAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= user.hashCode();
    h$ *= 1000003;
    h$ ^= url.hashCode();
    h$ *= 1000003;
    h$ ^= text.hashCode();
    h$ *= 1000003;
    h$ ^= entities.hashCode();
    h$ *= 1000003;
    h$ ^= createdAt.hashCode();
    return h$;
  }

}
