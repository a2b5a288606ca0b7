/*
 * Holds an immutable timeline block made of a required id string, a long timeline id, an optional
 * name and a required type, and gives value-based toString, equals and hashCode over them. The
 * nested Builder rejects a null id or type as soon as it is passed. Its build method reports any
 * of id, timelineId or type that was never set before calling the AutoValue_TimelineBlock
 * constructor.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

abstract class $$AutoValue_TimelineBlock extends TimelineBlock {

  private final String id;

  private final long timelineId;

  private final String name;

  private final String type;

  /**
   * id, type and name are all Strings, so swapping them compiles; only a null in id or type is
   * caught here.
   */
  $$AutoValue_TimelineBlock(
      String id,
      @Nullable String name,
      long timelineId,
      String type) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.timelineId = timelineId;
    this.name = name;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @NonNull
  @Override
  public String id() {
    return id;
  }

  @Override
  public long timelineId() {
    return timelineId;
  }

  @Nullable
  @Override
  public String name() {
    return name;
  }

  @NonNull
  @Override
  public String type() {
    return type;
  }

  @Override
  public String toString() {
    return "TimelineBlock{"
        + "id=" + id + ", "
        + "timelineId=" + timelineId + ", "
        + "name=" + name + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TimelineBlock) {
      TimelineBlock that = (TimelineBlock) o;
      // id and type are compared without null checks because the constructor never lets them be
      // null.
      return this.id.equals(that.id())
          && this.timelineId == that.timelineId()
          && (this.name == null ? that.name() == null : this.name.equals(that.name()))
          && this.type.equals(that.type());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    // XOR of the high and low 32 bits: a timelineId of 5 contributes 5, while 4294967297
    // contributes 0.
    h$ ^= (int) ((timelineId >>> 32) ^ timelineId);
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    return h$;
  }

  static class Builder extends TimelineBlock.Builder {
    private String id;
    /**
     * Long rather than long so that build can tell an unset timelineId from an explicit 0.
     */
    private Long timelineId;
    private String name;
    private String type;
    Builder() {
    }
    @Override
    public TimelineBlock.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public TimelineBlock.Builder timelineId(long timelineId) {
      this.timelineId = timelineId;
      return this;
    }
    @Override
    public TimelineBlock.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    protected TimelineBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public TimelineBlock build() {
      // For example, a builder given only a name fails with "Missing required properties: id
      // timelineId type".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.timelineId == null) {
        missing += " timelineId";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_TimelineBlock(
          this.id,
          this.name,
          this.timelineId,
          this.type);
    }
  }

}
