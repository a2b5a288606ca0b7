/*
 * Value type with no properties. equals returns true for any ArticleBannerPlaceholder, hashCode is
 * always 1 and toString gives "ArticleBannerPlaceholder{}". The builder takes no input and cannot
 * fail.
 */
package nl.bririlio.android.nu.models;


abstract class $AutoValue_ArticleBannerPlaceholder extends ArticleBannerPlaceholder {

  $AutoValue_ArticleBannerPlaceholder(
 ) {
  }

  @Override
  public String toString() {
    return "ArticleBannerPlaceholder{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ArticleBannerPlaceholder) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    return h$;
  }

  static class Builder extends ArticleBannerPlaceholder.Builder {
    Builder() {
    }
    @Override
    public ArticleBannerPlaceholder build() {
      return new AutoValue_ArticleBannerPlaceholder(
   );
    }
  }

}
