package nl.bririlio.android.core.article.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.Section;

abstract class $$AutoValue_SponsorBlock extends SponsorBlock {

  private final Section section;

  private final String type;

  $$AutoValue_SponsorBlock(
      Section section,
      String type) {
    if (section == null) {
      throw new NullPointerException("Null section");
    }
    this.section = section;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @Override
  public Section section() {
    return section;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String toString() {
    return "SponsorBlock{"
        + "section=" + section + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SponsorBlock) {
      SponsorBlock that = (SponsorBlock) o;
      return (this.section.equals(that.section()))
          && (this.type.equals(that.type()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= section.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    return h$;
  }

  static class Builder extends SponsorBlock.Builder {
    private Section section;
    private String type;
    Builder() {
    }
    @Override
    public SponsorBlock.Builder section(Section section) {
      if (section == null) {
        throw new NullPointerException("Null section");
      }
      this.section = section;
      return this;
    }
    @Override
    public SponsorBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public SponsorBlock build() {
      String missing = "";
      if (this.section == null) {
        missing += " section";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SponsorBlock(
          this.section,
          this.type);
    }
  }
}
