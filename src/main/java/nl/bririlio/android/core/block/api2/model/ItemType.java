package nl.bririlio.android.core.block.api2.model;

/**
 * The kind of content an item links to; toString gives the API's name for it and fromString
 * reads it back.
 */
public enum ItemType {
  ARTICLE("article"),
  AUDIO("audio"),
  EXTERNAL("external"),
  SECTION("section"),
  TIMELINE("timeline"),
  VIDEO("video");

  private final String value;

  ItemType(String value) {
    this.value = value;
  }

  /** Null for a name that is no item type. */
  public static ItemType fromString(String value) {
    for (ItemType type : values()) {
      if (type.value.equalsIgnoreCase(value)) {
        return type;
      }
    }
    return null;
  }

  @Override
  public String toString() {
    return value;
  }
}
