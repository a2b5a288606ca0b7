package nl.bririlio.android.core.block.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

abstract class $$AutoValue_ReadMoreBlock extends ReadMoreBlock {

  private final int color;

  private final String name;

  private final String slug;

  private final ReadMoreType actionType;

  private final String type;

  $$AutoValue_ReadMoreBlock(
      int color,
      String name,
      String slug,
      ReadMoreType actionType,
      String type) {
    this.color = color;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (slug == null) {
      throw new NullPointerException("Null slug");
    }
    this.slug = slug;
    if (actionType == null) {
      throw new NullPointerException("Null actionType");
    }
    this.actionType = actionType;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @Override
  public int color() {
    return color;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String slug() {
    return slug;
  }

  @Override
  public ReadMoreType actionType() {
    return actionType;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String toString() {
    return "ReadMoreBlock{"
        + "color=" + color + ", "
        + "name=" + name + ", "
        + "slug=" + slug + ", "
        + "actionType=" + actionType + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReadMoreBlock) {
      ReadMoreBlock that = (ReadMoreBlock) o;
      return (this.color == that.color())
          && (this.name.equals(that.name()))
          && (this.slug.equals(that.slug()))
          && (this.actionType.equals(that.actionType()))
          && (this.type.equals(that.type()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= color;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= slug.hashCode();
    h$ *= 1000003;
    h$ ^= actionType.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    return h$;
  }

  static class Builder extends ReadMoreBlock.Builder {
    private Integer color;
    private String name;
    private String slug;
    private ReadMoreType actionType;
    private String type;
    Builder() {
    }
    @Override
    public ReadMoreBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public ReadMoreBlock.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public ReadMoreBlock.Builder actionType(ReadMoreType actionType) {
      if (actionType == null) {
        throw new NullPointerException("Null actionType");
      }
      this.actionType = actionType;
      return this;
    }
    @Override
    public ReadMoreBlock.Builder slug(String slug) {
      if (slug == null) {
        throw new NullPointerException("Null slug");
      }
      this.slug = slug;
      return this;
    }
    @Override
    public ReadMoreBlock.Builder color(int color) {
      this.color = color;
      return this;
    }
    @Override
    public ReadMoreBlock build() {
      String missing = "";
      if (this.color == null) {
        missing += " color";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.slug == null) {
        missing += " slug";
      }
      if (this.actionType == null) {
        missing += " actionType";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ReadMoreBlock(
          this.color,
          this.name,
          this.slug,
          this.actionType,
          this.type);
    }
  }
}
