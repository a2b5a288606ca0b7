/*
 * Holds a tweet author's required name and optional avatar string as an immutable value.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_TweetUser extends TweetUser {

  private final String avatar;

  /**
   * Read from and written to JSON key "user_name" through the accessor's annotation.
   */
  private final String name;

  /**
   * avatar is stored before the name check, but a null name still throws, so no object results.
   */
  $$AutoValue_TweetUser(
      String name,
      @Nullable String avatar) {
    this.avatar = avatar;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
  }

  @SerializedName("avatar")
  @Nullable
  @Override
  public String avatar() {
    return avatar;
  }

  @SerializedName("user_name")
  @Override
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "TweetUser{"
        + "avatar=" + avatar + ", "
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TweetUser) {
      TweetUser that = (TweetUser) o;
      return (this.avatar == null ? that.avatar() == null : this.avatar.equals(that.avatar()))
          && this.name.equals(that.name());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null avatar hashes as 0, so users with the same name and a null avatar get the same hash.
    h$ ^= (avatar == null) ? 0 : avatar.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    return h$;
  }

}
