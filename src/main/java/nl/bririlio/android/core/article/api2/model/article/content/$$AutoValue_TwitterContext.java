/*
 * Wraps exactly one required Tweet; equality and hashing defer entirely to that tweet.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_TwitterContext extends TwitterContext {

  private final Tweet tweet;

  /**
   * A null tweet throws NullPointerException, so every instance has a tweet to compare.
   */
  $$AutoValue_TwitterContext(
      Tweet tweet) {
    if (tweet == null) {
      throw new NullPointerException("Null tweet");
    }
    this.tweet = tweet;
  }

  @SerializedName("tweet")
  @Override
  public Tweet tweet() {
    return tweet;
  }

  @Override
  public String toString() {
    return "TwitterContext{"
        + "tweet=" + tweet
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TwitterContext) {
      TwitterContext that = (TwitterContext) o;
      return this.tweet.equals(that.tweet());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is 1000003 XOR the tweet's hash; for example, a tweet hash of 0 yields 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= tweet.hashCode();
    return h$;
  }

}
