/*
 * Holds an immutable follow/unfollow prompt for a Tag. It has separate title and body texts for
 * the followed and unfollowed states, an event type and category, an optional id and a type
 * string. A nested Builder collects the values and rejects nulls in every setter except id.
 * build() lists any unset required property before calling AutoValue_FollowTagBlock's constructor.
 * That constructor takes its arguments in a different order from the fields it fills, so build()
 * must follow the constructor's parameter list, not the field list.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.Nullable;
import nl.bririlio.android.core.block.api2.model.article.Tag;

abstract class $$AutoValue_FollowTagBlock extends FollowTagBlock {

  private final Tag tag;

  private final String bodyFollowed;

  private final String bodyUnfollowed;

  private final String titleFollowed;

  private final String titleUnfollowed;

  private final TagsEventType eventType;

  private final TagsEventCategory eventCategory;

  private final String id;

  private final String type;

  /**
   * Parameter order is titleFollowed, bodyFollowed, bodyUnfollowed, titleUnfollowed, tag, id,
   * eventCategory, eventType, type, which differs from the field order. The four adjacent String
   * parameters mean a swapped argument would compile and silently mix up the texts.
   */
  $$AutoValue_FollowTagBlock(
      String titleFollowed,
      String bodyFollowed,
      String bodyUnfollowed,
      String titleUnfollowed,
      Tag tag,
      @Nullable String id,
      TagsEventCategory eventCategory,
      TagsEventType eventType,
      String type) {
    // Checks run in field order, not parameter order. When several arguments are null, the
    // exception names tag first, then bodyFollowed, and so on.
    if (tag == null) {
      throw new NullPointerException("Null tag");
    }
    this.tag = tag;
    if (bodyFollowed == null) {
      throw new NullPointerException("Null bodyFollowed");
    }
    this.bodyFollowed = bodyFollowed;
    if (bodyUnfollowed == null) {
      throw new NullPointerException("Null bodyUnfollowed");
    }
    this.bodyUnfollowed = bodyUnfollowed;
    if (titleFollowed == null) {
      throw new NullPointerException("Null titleFollowed");
    }
    this.titleFollowed = titleFollowed;
    if (titleUnfollowed == null) {
      throw new NullPointerException("Null titleUnfollowed");
    }
    this.titleUnfollowed = titleUnfollowed;
    if (eventType == null) {
      throw new NullPointerException("Null eventType");
    }
    this.eventType = eventType;
    if (eventCategory == null) {
      throw new NullPointerException("Null eventCategory");
    }
    this.eventCategory = eventCategory;
    // id is the one field stored without a check, in line with its @Nullable parameter.
    this.id = id;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @Override
  public Tag tag() {
    return tag;
  }

  @Override
  public String bodyFollowed() {
    return bodyFollowed;
  }

  @Override
  public String bodyUnfollowed() {
    return bodyUnfollowed;
  }

  @Override
  public String titleFollowed() {
    return titleFollowed;
  }

  @Override
  public String titleUnfollowed() {
    return titleUnfollowed;
  }

  @Override
  public TagsEventType eventType() {
    return eventType;
  }

  @Override
  public TagsEventCategory eventCategory() {
    return eventCategory;
  }

  @Nullable
  @Override
  public String id() {
    return id;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String toString() {
    return "FollowTagBlock{"
        + "tag=" + tag + ", "
        + "bodyFollowed=" + bodyFollowed + ", "
        + "bodyUnfollowed=" + bodyUnfollowed + ", "
        + "titleFollowed=" + titleFollowed + ", "
        + "titleUnfollowed=" + titleUnfollowed + ", "
        + "eventType=" + eventType + ", "
        + "eventCategory=" + eventCategory + ", "
        + "id=" + id + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FollowTagBlock) {
      FollowTagBlock that = (FollowTagBlock) o;
      // Every field except id uses a direct equals call, since the constructor guarantees those
      // are non-null. id uses the null-safe form, so two blocks that both lack an id compare equal
      // on it.
      return this.tag.equals(that.tag())
          && this.bodyFollowed.equals(that.bodyFollowed())
          && this.bodyUnfollowed.equals(that.bodyUnfollowed())
          && this.titleFollowed.equals(that.titleFollowed())
          && this.titleUnfollowed.equals(that.titleUnfollowed())
          && this.eventType.equals(that.eventType())
          && this.eventCategory.equals(that.eventCategory())
          && (this.id == null ? that.id() == null : this.id.equals(that.id()))
          && this.type.equals(that.type());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= tag.hashCode();
    h$ *= 1000003;
    h$ ^= bodyFollowed.hashCode();
    h$ *= 1000003;
    h$ ^= bodyUnfollowed.hashCode();
    h$ *= 1000003;
    h$ ^= titleFollowed.hashCode();
    h$ *= 1000003;
    h$ ^= titleUnfollowed.hashCode();
    h$ *= 1000003;
    h$ ^= eventType.hashCode();
    h$ *= 1000003;
    h$ ^= eventCategory.hashCode();
    h$ *= 1000003;
    // A null id contributes 0 to the hash, matching equals, which treats two null ids as equal.
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    return h$;
  }

  /**
   * All fields start null; build() relies on that to detect unset properties. The setters' own
   * null checks keep null from being stored for any required property.
   */
  static class Builder extends FollowTagBlock.Builder {
    private Tag tag;
    private String bodyFollowed;
    private String bodyUnfollowed;
    private String titleFollowed;
    private String titleUnfollowed;
    private TagsEventType eventType;
    private TagsEventCategory eventCategory;
    private String id;
    private String type;
    Builder() {
    }
    @Override
    public FollowTagBlock.Builder tag(Tag tag) {
      if (tag == null) {
        throw new NullPointerException("Null tag");
      }
      this.tag = tag;
      return this;
    }
    @Override
    public FollowTagBlock.Builder bodyFollowed(String bodyFollowed) {
      if (bodyFollowed == null) {
        throw new NullPointerException("Null bodyFollowed");
      }
      this.bodyFollowed = bodyFollowed;
      return this;
    }
    @Override
    public FollowTagBlock.Builder bodyUnfollowed(String bodyUnfollowed) {
      if (bodyUnfollowed == null) {
        throw new NullPointerException("Null bodyUnfollowed");
      }
      this.bodyUnfollowed = bodyUnfollowed;
      return this;
    }
    @Override
    public FollowTagBlock.Builder titleFollowed(String titleFollowed) {
      if (titleFollowed == null) {
        throw new NullPointerException("Null titleFollowed");
      }
      this.titleFollowed = titleFollowed;
      return this;
    }
    @Override
    public FollowTagBlock.Builder titleUnfollowed(String titleUnfollowed) {
      if (titleUnfollowed == null) {
        throw new NullPointerException("Null titleUnfollowed");
      }
      this.titleUnfollowed = titleUnfollowed;
      return this;
    }
    @Override
    public FollowTagBlock.Builder eventType(TagsEventType eventType) {
      if (eventType == null) {
        throw new NullPointerException("Null eventType");
      }
      this.eventType = eventType;
      return this;
    }
    @Override
    public FollowTagBlock.Builder eventCategory(TagsEventCategory eventCategory) {
      if (eventCategory == null) {
        throw new NullPointerException("Null eventCategory");
      }
      this.eventCategory = eventCategory;
      return this;
    }
    /**
     * Accepts null, so an id can be cleared after it has been set.
     */
    @Override
    public FollowTagBlock.Builder id(String id) {
      this.id = id;
      return this;
    }
    @Override
    protected FollowTagBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public FollowTagBlock build() {
      // id is the only property not checked. If only tag, eventType, eventCategory and type were
      // set, the message would be "Missing required properties: bodyFollowed bodyUnfollowed
      // titleFollowed titleUnfollowed".
      String missing = "";
      if (this.tag == null) {
        missing += " tag";
      }
      if (this.bodyFollowed == null) {
        missing += " bodyFollowed";
      }
      if (this.bodyUnfollowed == null) {
        missing += " bodyUnfollowed";
      }
      if (this.titleFollowed == null) {
        missing += " titleFollowed";
      }
      if (this.titleUnfollowed == null) {
        missing += " titleUnfollowed";
      }
      if (this.eventType == null) {
        missing += " eventType";
      }
      if (this.eventCategory == null) {
        missing += " eventCategory";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the constructor's parameter order: the followed title comes first and tag
      // fifth. Reordering either list without the other would put the texts in the wrong fields.
      return new AutoValue_FollowTagBlock(
          this.titleFollowed,
          this.bodyFollowed,
          this.bodyUnfollowed,
          this.titleUnfollowed,
          this.tag,
          this.id,
          this.eventCategory,
          this.eventType,
          this.type);
    }
  }

}
