package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

abstract class $$AutoValue_TweetUser extends TweetUser {

  private final String name;

  private final String avatar;

  $$AutoValue_TweetUser(
      String name,
      String avatar) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (avatar == null) {
      throw new NullPointerException("Null avatar");
    }
    this.avatar = avatar;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String avatar() {
    return avatar;
  }

  @Override
  public String toString() {
    return "TweetUser{"
        + "name=" + name + ", "
        + "avatar=" + avatar
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TweetUser) {
      TweetUser that = (TweetUser) o;
      return (this.name.equals(that.name()))
          && (this.avatar.equals(that.avatar()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= avatar.hashCode();
    return h$;
  }

}
