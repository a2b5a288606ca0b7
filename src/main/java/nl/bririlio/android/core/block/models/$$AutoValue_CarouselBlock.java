/*
 * Holds an immutable pair of a carousel item list and a type string. A nested Builder rejects
 * nulls in its setters and reports any unset property in build().
 */
package nl.bririlio.android.core.block.models;

import java.util.List;

abstract class $$AutoValue_CarouselBlock extends CarouselBlock {

  private final List<CarouselItem> items;

  private final String type;

  $$AutoValue_CarouselBlock(
      List<CarouselItem> items,
      String type) {
    if (items == null) {
      throw new NullPointerException("Null items");
    }
    // The list reference is stored as passed, with no copy. Later changes by whoever holds that
    // list show through items() and change the results of equals and hashCode.
    this.items = items;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @Override
  public List<CarouselItem> items() {
    return items;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String toString() {
    return "CarouselBlock{"
        + "items=" + items + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CarouselBlock) {
      CarouselBlock that = (CarouselBlock) o;
      // List equality compares elements pairwise in order, so the same items in a different order
      // make two blocks unequal; an empty list is allowed.
      return this.items.equals(that.items())
          && this.type.equals(that.type());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= items.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    return h$;
  }

  static class Builder extends CarouselBlock.Builder {
    private List<CarouselItem> items;
    private String type;
    Builder() {
    }
    @Override
    public CarouselBlock.Builder items(List<CarouselItem> items) {
      if (items == null) {
        throw new NullPointerException("Null items");
      }
      this.items = items;
      return this;
    }
    @Override
    protected CarouselBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public CarouselBlock build() {
      // With neither property set, the message is "Missing required properties: items type".
      String missing = "";
      if (this.items == null) {
        missing += " items";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CarouselBlock(
          this.items,
          this.type);
    }
  }

}
