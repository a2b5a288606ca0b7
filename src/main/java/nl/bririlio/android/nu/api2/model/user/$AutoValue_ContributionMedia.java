/*
 * Holds the type and key of one contribution's media as an immutable value in which neither field
 * may be null. The constructor and each builder setter reject null at once, and build reports
 * every property that is still unset. The accessors carry the JSON names type and key, and equals
 * and hashCode look only at those two values.
 */
package nl.bririlio.android.nu.api2.model.user;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ContributionMedia extends ContributionMedia {

  private final ContributionMedia.Type type;

  private final String key;

  $AutoValue_ContributionMedia(
      ContributionMedia.Type type,
      String key) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    this.key = key;
  }

  @SerializedName("type")
  @Override
  public ContributionMedia.Type type() {
    return type;
  }

  @SerializedName("key")
  @Override
  public String key() {
    return key;
  }

  @Override
  public String toString() {
    return "ContributionMedia{"
        + "type=" + type + ", "
        + "key=" + key
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContributionMedia) {
      ContributionMedia that = (ContributionMedia) o;
      // Compares through the other object's accessors, so any ContributionMedia with an equal type
      // and key is equal, whatever its concrete class.
      return this.type.equals(that.type())
          && this.key.equals(that.key());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before each XOR, so field order matters and equal objects always give
    // the same hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= key.hashCode();
    return h$;
  }

  static class Builder extends ContributionMedia.Builder {
    private ContributionMedia.Type type;
    private String key;
    Builder() {
    }
    @Override
    public ContributionMedia.Builder type(ContributionMedia.Type type) {
      // Setters fail at once on null, while build catches properties that were never set at all.
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public ContributionMedia.Builder key(String key) {
      if (key == null) {
        throw new NullPointerException("Null key");
      }
      this.key = key;
      return this;
    }
    @Override
    public ContributionMedia build() {
      // Gathers the name of each unset property so that one exception names them all; with neither
      // set, the message ends in " type key".
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.key == null) {
        missing += " key";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ContributionMedia(
          this.type,
          this.key);
    }
  }
}
