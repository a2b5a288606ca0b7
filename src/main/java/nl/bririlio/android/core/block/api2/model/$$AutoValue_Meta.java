/*
 * Holds block metadata as an immutable value: flags read from is_localized, is_personalized and
 * has_items, plus an optional link. The Builder needs all three flags set before build passes
 * them, with the link or null, to AutoValue_Meta.
 */
package nl.bririlio.android.core.block.api2.model;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Meta extends Meta {

  private final boolean localized;

  private final boolean personalized;

  private final String link;

  private final boolean hasItems;

  /**
   * Only link may be null; the booleans have no unset state once an object exists.
   */
  $$AutoValue_Meta(
      boolean localized,
      boolean personalized,
      @Nullable String link,
      boolean hasItems) {
    this.localized = localized;
    this.personalized = personalized;
    this.link = link;
    this.hasItems = hasItems;
  }

  @SerializedName("is_localized")
  @Override
  public boolean localized() {
    return localized;
  }

  @SerializedName("is_personalized")
  @Override
  public boolean personalized() {
    return personalized;
  }

  @SerializedName("link")
  @Nullable
  @Override
  public String link() {
    return link;
  }

  @SerializedName("has_items")
  @Override
  public boolean hasItems() {
    return hasItems;
  }

  @Override
  public String toString() {
    return "Meta{"
        + "localized=" + localized + ", "
        + "personalized=" + personalized + ", "
        + "link=" + link + ", "
        + "hasItems=" + hasItems
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Meta) {
      Meta that = (Meta) o;
      // Booleans compare directly and the link null-aware, so two metas without links are equal
      // when their flags match.
      return this.localized == that.localized()
          && this.personalized == that.personalized()
          && (this.link == null ? that.link() == null : this.link.equals(that.link()))
          && this.hasItems == that.hasItems();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Each flag adds 1231 when true and 1237 when false, the same values Boolean.hashCode uses; a
    // null link adds 0.
    h$ ^= localized ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= personalized ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (link == null) ? 0 : link.hashCode();
    h$ *= 1000003;
    h$ ^= hasItems ? 1231 : 1237;
    return h$;
  }

  static class Builder extends Meta.Builder {
    /**
     * Boxed so that a flag never set stays null and build can tell it apart from false.
     */
    private Boolean localized;
    private Boolean personalized;
    private String link;
    private Boolean hasItems;
    Builder() {
    }
    @Override
    public Meta.Builder localized(boolean localized) {
      this.localized = localized;
      return this;
    }
    @Override
    public Meta.Builder personalized(boolean personalized) {
      this.personalized = personalized;
      return this;
    }
    @Override
    public Meta.Builder link(String link) {
      // Accepts null, which leaves the link absent.
      this.link = link;
      return this;
    }
    @Override
    public Meta.Builder hasItems(boolean hasItems) {
      this.hasItems = hasItems;
      return this;
    }
    @Override
    public Meta build() {
      // Link is not required; a builder with only localized set fails with "Missing required
      // properties: personalized hasItems".
      String missing = "";
      if (this.localized == null) {
        missing += " localized";
      }
      if (this.personalized == null) {
        missing += " personalized";
      }
      if (this.hasItems == null) {
        missing += " hasItems";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Meta(
          this.localized,
          this.personalized,
          this.link,
          this.hasItems);
    }
  }

}
