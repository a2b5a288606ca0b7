/*
 * Represents a sponsor block as an immutable pairing of a required type with a required Section.
 * It provides value-based equals, hashCode and toString. Its Builder rejects null for either value
 * and builds AutoValue_SponsorBlock only when both were supplied.
 */
package nl.bririlio.android.core.article.models;

import nl.bririlio.android.core.block.models.Section;

abstract class $$AutoValue_SponsorBlock extends SponsorBlock {

  private final String type;

  private final Section section;

  /**
   * The constructor takes section before type and rejects null for both, in that field order.
   */
  $$AutoValue_SponsorBlock(
      Section section,
      String type) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (section == null) {
      throw new NullPointerException("Null section");
    }
    this.section = section;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public Section section() {
    return section;
  }

  @Override
  public String toString() {
    return "SponsorBlock{"
        + "type=" + type + ", "
        + "section=" + section
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SponsorBlock) {
      SponsorBlock that = (SponsorBlock) o;
      // Section equality and hashing are delegated to Section's own equals and hashCode.
      return this.type.equals(that.type())
          && this.section.equals(that.section());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= section.hashCode();
    return h$;
  }

  static class Builder extends SponsorBlock.Builder {
    private String type;
    private Section section;
    Builder() {
    }
    @Override
    protected SponsorBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public SponsorBlock.Builder section(Section section) {
      // Rejects null at once; build then only needs to catch a section that was never set.
      if (section == null) {
        throw new NullPointerException("Null section");
      }
      this.section = section;
      return this;
    }
    @Override
    public SponsorBlock build() {
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.section == null) {
        missing += " section";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The arguments are passed as section then type, matching the constructor rather than the
      // field declarations.
      return new AutoValue_SponsorBlock(
          this.section,
          this.type);
    }
  }

}
