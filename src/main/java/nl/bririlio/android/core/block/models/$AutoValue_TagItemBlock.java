/*
 * Immutable value holder for a TagItemBlock, with a builder. The constructor rejects a null type
 * or tag, while category and eventType may be null. equals, hashCode and toString are derived from
 * all five properties. The Builder collects properties one at a time, and build() checks that
 * type, index and tag were set before calling the AutoValue_TagItemBlock constructor. That
 * constructor's parameter order (tag, eventType, category, index, type) differs from the field
 * order.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import nl.bririlio.android.core.block.api2.model.article.Tag;

abstract class $AutoValue_TagItemBlock extends TagItemBlock {

  private final String type;

  private final int index;

  private final Tag tag;

  private final TagsEventCategory category;

  private final TagsEventType eventType;

  $AutoValue_TagItemBlock(
      Tag tag,
      @Nullable TagsEventType eventType,
      @Nullable TagsEventCategory category,
      int index,
      String type) {
    // Throwing NullPointerException at construction guarantees that type() and tag() never return
    // null, which equals and hashCode rely on when they dereference these fields without checks.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.index = index;
    if (tag == null) {
      throw new NullPointerException("Null tag");
    }
    this.tag = tag;
    this.category = category;
    this.eventType = eventType;
  }

  @NonNull
  @Override
  public String type() {
    return type;
  }

  @Override
  public int index() {
    return index;
  }

  @NonNull
  @Override
  public Tag tag() {
    return tag;
  }

  @Nullable
  @Override
  public TagsEventCategory category() {
    return category;
  }

  @Nullable
  @Override
  public TagsEventType eventType() {
    return eventType;
  }

  @Override
  public String toString() {
    return "TagItemBlock{"
        + "type=" + type + ", "
        + "index=" + index + ", "
        + "tag=" + tag + ", "
        + "category=" + category + ", "
        + "eventType=" + eventType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors of any TagItemBlock, not only this class, so another
    // implementation with equal properties compares equal.
    if (o instanceof TagItemBlock) {
      TagItemBlock that = (TagItemBlock) o;
      return this.type.equals(that.type())
          && this.index == that.index()
          && this.tag.equals(that.tag())
          && (this.category == null ? that.category() == null : this.category.equals(that.category()))
          && (this.eventType == null ? that.eventType() == null : this.eventType.equals(that.eventType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and then XORs in each property, in the same order that equals checks
    // them. A null property contributes 0, so objects that are equal also hash alike. Just before
    // tag is mixed in, the value is ((1000003 ^ type.hashCode()) * 1000003 ^ index) * 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= index;
    h$ *= 1000003;
    h$ ^= tag.hashCode();
    h$ *= 1000003;
    h$ ^= (category == null) ? 0 : category.hashCode();
    h$ *= 1000003;
    h$ ^= (eventType == null) ? 0 : eventType.hashCode();
    return h$;
  }

  static class Builder extends TagItemBlock.Builder {
    private String type;
    /**
     * Boxed Integer so that build() can tell an index that was never set (null) from an explicit
     * 0.
     */
    private Integer index;
    private Tag tag;
    private TagsEventCategory category;
    private TagsEventType eventType;
    Builder() {
    }
    @Override
    protected TagItemBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public TagItemBlock.Builder index(int index) {
      this.index = index;
      return this;
    }
    @Override
    public TagItemBlock.Builder tag(Tag tag) {
      if (tag == null) {
        throw new NullPointerException("Null tag");
      }
      this.tag = tag;
      return this;
    }
    @Override
    public TagItemBlock.Builder category(@Nullable TagsEventCategory category) {
      this.category = category;
      return this;
    }
    @Override
    public TagItemBlock.Builder eventType(@Nullable TagsEventType eventType) {
      this.eventType = eventType;
      return this;
    }
    @Override
    public TagItemBlock build() {
      // Records every unset required property, checked in the order type, index, tag, and throws
      // one IllegalStateException that names all of them. category and eventType are optional and
      // may stay null.
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.index == null) {
        missing += " index";
      }
      if (this.tag == null) {
        missing += " tag";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments must follow the constructor order tag, eventType, category, index, type;
      // swapping category and eventType would compile only if their types matched.
      return new AutoValue_TagItemBlock(
          this.tag,
          this.eventType,
          this.category,
          this.index,
          this.type);
    }
  }

}
