/*
 * Holds a tracking entry as an immutable value of three required strings, an id, a name and a
 * type, serialized under the same names. Nulls are rejected both by the Builder setters and by the
 * constructor, and build reports every unset field at once.
 */
package nl.bririlio.android.core.block.api2.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_TrackingObject extends TrackingObject {

  private final String id;

  private final String name;

  private final String type;

  $$AutoValue_TrackingObject(
      String id,
      String name,
      String type) {
    // Each string is checked before it is stored, so no instance can hold a null, and equals and
    // hashCode call methods on all three fields without guards.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @SerializedName("id")
  @Override
  public String id() {
    return id;
  }

  @SerializedName("name")
  @Override
  public String name() {
    return name;
  }

  @SerializedName("type")
  @Override
  public String type() {
    return type;
  }

  @Override
  public String toString() {
    return "TrackingObject{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TrackingObject) {
      TrackingObject that = (TrackingObject) o;
      // Equal only when all three strings match exactly, case included.
      return this.id.equals(that.id())
          && this.name.equals(that.name())
          && this.type.equals(that.type());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Each string hash is mixed in after multiplying by 1000003, so the same strings in a
    // different field order give a different hash.
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    return h$;
  }

  static class Builder extends TrackingObject.Builder {
    private String id;
    private String name;
    private String type;
    Builder() {
    }
    @Override
    public TrackingObject.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public TrackingObject.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public TrackingObject.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public TrackingObject build() {
      // A builder with only an id set fails with "Missing required properties: name type"; an
      // empty string counts as set.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_TrackingObject(
          this.id,
          this.name,
          this.type);
    }
  }

}
