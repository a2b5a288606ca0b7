/*
 * Immutable set of a tag plus four strings, paired as followed and unfollowed title and body; all
 * five are required. Because the constructor rejects every null, equals, hashCode and toString use
 * the fields directly. Every member except the constructor walks the fields in alphabetical order:
 * followedBody, followedTitle, tag, unfollowedBody, unfollowedTitle.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.gson.annotations.SerializedName;
import nl.bririlio.android.core.block.api2.model.article.Tag;

abstract class $$AutoValue_FollowTagContext extends FollowTagContext {

  private final String followedBody;

  private final String followedTitle;

  private final Tag tag;

  private final String unfollowedBody;

  private final String unfollowedTitle;

  /**
   * Parameters come as tag, followedTitle, followedBody, unfollowedTitle, unfollowedBody, but the
   * checks run in field order, so with both tag and followedBody null the exception names
   * followedBody. Four arguments share the String type, so swapping two of them still compiles and
   * silently mixes up the texts.
   */
  $$AutoValue_FollowTagContext(
      Tag tag,
      String followedTitle,
      String followedBody,
      String unfollowedTitle,
      String unfollowedBody) {
    if (followedBody == null) {
      throw new NullPointerException("Null followedBody");
    }
    this.followedBody = followedBody;
    if (followedTitle == null) {
      throw new NullPointerException("Null followedTitle");
    }
    this.followedTitle = followedTitle;
    if (tag == null) {
      throw new NullPointerException("Null tag");
    }
    this.tag = tag;
    if (unfollowedBody == null) {
      throw new NullPointerException("Null unfollowedBody");
    }
    this.unfollowedBody = unfollowedBody;
    if (unfollowedTitle == null) {
      throw new NullPointerException("Null unfollowedTitle");
    }
    this.unfollowedTitle = unfollowedTitle;
  }

  /**
   * Keys use snake case, for example followed_body for followedBody.
   */
  @SerializedName("followed_body")
  @Override
  public String followedBody() {
    return followedBody;
  }

  @SerializedName("followed_title")
  @Override
  public String followedTitle() {
    return followedTitle;
  }

  @SerializedName("tag")
  @Override
  public Tag tag() {
    return tag;
  }

  @SerializedName("unfollowed_body")
  @Override
  public String unfollowedBody() {
    return unfollowedBody;
  }

  @SerializedName("unfollowed_title")
  @Override
  public String unfollowedTitle() {
    return unfollowedTitle;
  }

  @Override
  public String toString() {
    return "FollowTagContext{"
        + "followedBody=" + followedBody + ", "
        + "followedTitle=" + followedTitle + ", "
        + "tag=" + tag + ", "
        + "unfollowedBody=" + unfollowedBody + ", "
        + "unfollowedTitle=" + unfollowedTitle
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FollowTagContext) {
      FollowTagContext that = (FollowTagContext) o;
      return this.followedBody.equals(that.followedBody())
          && this.followedTitle.equals(that.followedTitle())
          && this.tag.equals(that.tag())
          && this.unfollowedBody.equals(that.unfollowedBody())
          && this.unfollowedTitle.equals(that.unfollowedTitle());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Five fields give five multiply-and-XOR rounds. int overflow wraps around without error,
    // which does no harm to a hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= followedBody.hashCode();
    h$ *= 1000003;
    h$ ^= followedTitle.hashCode();
    h$ *= 1000003;
    h$ ^= tag.hashCode();
    h$ *= 1000003;
    h$ ^= unfollowedBody.hashCode();
    h$ *= 1000003;
    h$ ^= unfollowedTitle.hashCode();
    return h$;
  }

}
