/*
 * Holds an immutable summary block made of a required type string plus an optional title, list of
 * bullet strings and section, with value-based toString, equals and hashCode over all four. The
 * nested Builder accepts any of the optional values, including null. Its build method only
 * requires that type was set before calling the AutoValue_SummaryBlock constructor, with type
 * passed last.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.List;

abstract class $$AutoValue_SummaryBlock extends SummaryBlock {

  private final String type;

  private final String title;

  /**
   * Stored as the reference given, so later changes to that list by whoever holds it show up in
   * bullets(), equals and hashCode.
   */
  private final List<String> bullets;

  private final Section section;

  $$AutoValue_SummaryBlock(
      @Nullable String title,
      @Nullable List<String> bullets,
      @Nullable Section section,
      String type) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.title = title;
    this.bullets = bullets;
    this.section = section;
  }

  @NonNull
  @Override
  public String type() {
    return type;
  }

  @Nullable
  @Override
  public String title() {
    return title;
  }

  @Nullable
  @Override
  public List<String> bullets() {
    return bullets;
  }

  @Nullable
  @Override
  public Section section() {
    return section;
  }

  @Override
  public String toString() {
    return "SummaryBlock{"
        + "type=" + type + ", "
        + "title=" + title + ", "
        + "bullets=" + bullets + ", "
        + "section=" + section
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SummaryBlock) {
      SummaryBlock that = (SummaryBlock) o;
      return this.type.equals(that.type())
          && (this.title == null ? that.title() == null : this.title.equals(that.title()))
          && (this.bullets == null ? that.bullets() == null : this.bullets.equals(that.bullets()))
          && (this.section == null ? that.section() == null : this.section.equals(that.section()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= (bullets == null) ? 0 : bullets.hashCode();
    h$ *= 1000003;
    h$ ^= (section == null) ? 0 : section.hashCode();
    return h$;
  }

  static class Builder extends SummaryBlock.Builder {
    private String type;
    private String title;
    private List<String> bullets;
    private Section section;
    Builder() {
    }
    /**
     * Protected, so only code in this package or in subclasses of SummaryBlock.Builder can set
     * type; a null value throws here instead of at build.
     */
    @Override
    protected SummaryBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public SummaryBlock.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public SummaryBlock.Builder bullets(List<String> bullets) {
      this.bullets = bullets;
      return this;
    }
    @Override
    public SummaryBlock.Builder section(Section section) {
      this.section = section;
      return this;
    }
    @Override
    public SummaryBlock build() {
      // Only type is checked, so a builder given nothing but a type builds a block whose title,
      // bullets and section are all null.
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SummaryBlock(
          this.title,
          this.bullets,
          this.section,
          this.type);
    }
  }

}
