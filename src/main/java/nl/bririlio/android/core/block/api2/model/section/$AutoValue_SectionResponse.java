/*
 * Value type wrapping a single Section, with equality, hashing and text based on that section. The
 * constructor accepts null, and equals and hashCode treat null as a value, while the Builder
 * refuses null and build() fails if section was never set.
 */
package nl.bririlio.android.core.block.api2.model.section;

import com.google.gson.annotations.SerializedName;
import nl.bririlio.android.core.block.models.Section;

abstract class $AutoValue_SectionResponse extends SectionResponse {

  private final Section section;

  $AutoValue_SectionResponse(
      Section section) {
    this.section = section;
  }

  @SerializedName("section")
  @Override
  public Section section() {
    return section;
  }

  @Override
  public String toString() {
    return "SectionResponse{"
        + "section=" + section
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SectionResponse) {
      SectionResponse that = (SectionResponse) o;
      // Two responses with null sections compare equal; otherwise Section.equals decides.
      return (this.section == null ? that.section() == null : this.section.equals(that.section()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null section contributes 0, so a response with no section hashes to 1000003.
    h$ ^= (section == null) ? 0 : section.hashCode();
    return h$;
  }

  static class Builder extends SectionResponse.Builder {
    private Section section;
    Builder() {
    }
    @Override
    public SectionResponse.Builder section(Section section) {
      if (section == null) {
        throw new NullPointerException("Null section");
      }
      this.section = section;
      return this;
    }
    @Override
    public SectionResponse build() {
      // Unlike the setter, this check catches a builder on which section() was never called.
      String missing = "";
      if (this.section == null) {
        missing += " section";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SectionResponse(
          this.section);
    }
  }

}
