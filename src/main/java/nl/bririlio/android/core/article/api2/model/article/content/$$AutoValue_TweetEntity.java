/*
 * Pairs a type string with a URL, both required, as an immutable value with equality and hashing
 * over the two.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_TweetEntity extends TweetEntity {

  private final String type;

  private final String url;

  /**
   * type is checked before url, so if both are null the message names type.
   */
  $$AutoValue_TweetEntity(
      String type,
      String url) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
  }

  @SerializedName("type")
  @Override
  public String type() {
    return type;
  }

  @SerializedName("url")
  @Override
  public String url() {
    return url;
  }

  @Override
  public String toString() {
    return "TweetEntity{"
        + "type=" + type + ", "
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TweetEntity) {
      TweetEntity that = (TweetEntity) o;
      // Both fields are non-null after construction, so plain equals calls suffice; the comparison
      // is case-sensitive string equality.
      return this.type.equals(that.type())
          && this.url.equals(that.url());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= url.hashCode();
    return h$;
  }

}
