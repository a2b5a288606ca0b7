/*
 * Holds an immutable read-more block with a type, a name, an int color, a ReadMoreType actionType
 * and a slug. Equality, hashing and toString are all based on those five values. The constructor
 * takes its arguments in a different order from the fields: color, name, slug, actionType, type.
 * build() passes them in that same order, and any other caller of the constructor must follow it
 * too. The nested Builder keeps color as a boxed Integer so that build() can tell an unset color
 * from any int. build() reports every missing property before it constructs an
 * AutoValue_ReadMoreBlock.
 */
package nl.bririlio.android.core.block.models;


abstract class $$AutoValue_ReadMoreBlock extends ReadMoreBlock {

  private final String type;

  private final String name;

  private final int color;

  private final ReadMoreType actionType;

  private final String slug;

  /**
   * name, slug and type are all Strings in a different order from the fields. Passing them in
   * field order would still compile but would store the values in the wrong fields.
   */
  $$AutoValue_ReadMoreBlock(
      int color,
      String name,
      String slug,
      ReadMoreType actionType,
      String type) {
    // The null checks follow field order, not parameter order, so when several arguments are null
    // the message names type first.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    // color is stored as given, with no range or format enforced here.
    this.color = color;
    if (actionType == null) {
      throw new NullPointerException("Null actionType");
    }
    this.actionType = actionType;
    if (slug == null) {
      throw new NullPointerException("Null slug");
    }
    this.slug = slug;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public int color() {
    return color;
  }

  @Override
  public ReadMoreType actionType() {
    return actionType;
  }

  @Override
  public String slug() {
    return slug;
  }

  @Override
  public String toString() {
    return "ReadMoreBlock{"
        + "type=" + type + ", "
        + "name=" + name + ", "
        + "color=" + color + ", "
        + "actionType=" + actionType + ", "
        + "slug=" + slug
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReadMoreBlock) {
      ReadMoreBlock that = (ReadMoreBlock) o;
      // Compares in the order type, name, color, actionType, slug and stops at the first
      // difference; color, being an int, is compared with ==.
      return this.type.equals(that.type())
          && this.name.equals(that.name())
          && this.color == that.color()
          && this.actionType.equals(that.actionType())
          && this.slug.equals(that.slug());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    // The int color is XORed in as its own hash value.
    h$ ^= color;
    h$ *= 1000003;
    h$ ^= actionType.hashCode();
    h$ *= 1000003;
    h$ ^= slug.hashCode();
    return h$;
  }

  static class Builder extends ReadMoreBlock.Builder {
    private String type;
    private String name;
    /**
     * This is a boxed Integer so that null means unset. Once color() has been called, any int,
     * including 0, counts as a real color.
     */
    private Integer color;
    private ReadMoreType actionType;
    private String slug;
    Builder() {
    }
    @Override
    protected ReadMoreBlock.Builder type(String type) {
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
    public ReadMoreBlock.Builder color(int color) {
      this.color = color;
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
    public ReadMoreBlock build() {
      // For example, a builder with type, name and slug set but no color or actionType throws
      // "Missing required properties: color actionType".
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.color == null) {
        missing += " color";
      }
      if (this.actionType == null) {
        missing += " actionType";
      }
      if (this.slug == null) {
        missing += " slug";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The arguments follow the constructor's parameter order, not the field order. color is
      // unboxed here, which cannot throw after the null check above.
      return new AutoValue_ReadMoreBlock(
          this.color,
          this.name,
          this.slug,
          this.actionType,
          this.type);
    }
  }

}
