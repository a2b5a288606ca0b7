package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import nl.bririlio.android.core.block.api2.model.article.Tag;

abstract class $$AutoValue_FollowTagContext extends FollowTagContext {

  private final Tag tag;

  private final String followedTitle;

  private final String followedBody;

  private final String unfollowedTitle;

  private final String unfollowedBody;

  $$AutoValue_FollowTagContext(
      Tag tag,
      String followedTitle,
      String followedBody,
      String unfollowedTitle,
      String unfollowedBody) {
    if (tag == null) {
      throw new NullPointerException("Null tag");
    }
    this.tag = tag;
    if (followedTitle == null) {
      throw new NullPointerException("Null followedTitle");
    }
    this.followedTitle = followedTitle;
    if (followedBody == null) {
      throw new NullPointerException("Null followedBody");
    }
    this.followedBody = followedBody;
    if (unfollowedTitle == null) {
      throw new NullPointerException("Null unfollowedTitle");
    }
    this.unfollowedTitle = unfollowedTitle;
    if (unfollowedBody == null) {
      throw new NullPointerException("Null unfollowedBody");
    }
    this.unfollowedBody = unfollowedBody;
  }

  @Override
  public Tag tag() {
    return tag;
  }

  @Override
  public String followedTitle() {
    return followedTitle;
  }

  @Override
  public String followedBody() {
    return followedBody;
  }

  @Override
  public String unfollowedTitle() {
    return unfollowedTitle;
  }

  @Override
  public String unfollowedBody() {
    return unfollowedBody;
  }

  @Override
  public String toString() {
    return "FollowTagContext{"
        + "tag=" + tag + ", "
        + "followedTitle=" + followedTitle + ", "
        + "followedBody=" + followedBody + ", "
        + "unfollowedTitle=" + unfollowedTitle + ", "
        + "unfollowedBody=" + unfollowedBody
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FollowTagContext) {
      FollowTagContext that = (FollowTagContext) o;
      return (this.tag.equals(that.tag()))
          && (this.followedTitle.equals(that.followedTitle()))
          && (this.followedBody.equals(that.followedBody()))
          && (this.unfollowedTitle.equals(that.unfollowedTitle()))
          && (this.unfollowedBody.equals(that.unfollowedBody()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= tag.hashCode();
    h$ *= 1000003;
    h$ ^= followedTitle.hashCode();
    h$ *= 1000003;
    h$ ^= followedBody.hashCode();
    h$ *= 1000003;
    h$ ^= unfollowedTitle.hashCode();
    h$ *= 1000003;
    h$ ^= unfollowedBody.hashCode();
    return h$;
  }

}
