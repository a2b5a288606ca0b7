package nl.bririlio.android.core.block.api2.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

abstract class $$AutoValue_Meta extends Meta {

  private final boolean localized;

  private final boolean personalized;

  private final String link;

  private final boolean hasItem;

  $$AutoValue_Meta(
      boolean localized,
      boolean personalized,
      String link,
      boolean hasItem) {
    this.localized = localized;
    this.personalized = personalized;
    if (link == null) {
      throw new NullPointerException("Null link");
    }
    this.link = link;
    this.hasItem = hasItem;
  }

  @Override
  public boolean localized() {
    return localized;
  }

  @Override
  public boolean personalized() {
    return personalized;
  }

  @Override
  public String link() {
    return link;
  }

  @Override
  public boolean hasItem() {
    return hasItem;
  }

  @Override
  public String toString() {
    return "Meta{"
        + "localized=" + localized + ", "
        + "personalized=" + personalized + ", "
        + "link=" + link + ", "
        + "hasItem=" + hasItem
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Meta) {
      Meta that = (Meta) o;
      return (this.localized == that.localized())
          && (this.personalized == that.personalized())
          && (this.link.equals(that.link()))
          && (this.hasItem == that.hasItem());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= localized ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= personalized ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= link.hashCode();
    h$ *= 1000003;
    h$ ^= hasItem ? 1231 : 1237;
    return h$;
  }

}
