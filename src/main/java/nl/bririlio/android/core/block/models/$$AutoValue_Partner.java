/*
 * Holds an immutable Partner value made of a name, an internal flag, long and short captions and a
 * Media object. Equality, hashing and toString are all built from these five values. Instances
 * come from the constructor or from the nested Builder. The Builder builds an AutoValue_Partner
 * only once every property has been supplied, including the primitive flag. No reference property
 * may be null, and this is enforced both in the setters and again in the constructor.
 */
package nl.bririlio.android.core.block.models;

import nl.bririlio.android.core.block.api2.model.Media;

abstract class $$AutoValue_Partner extends Partner {

  private final String name;

  private final boolean internal;

  private final String captionLong;

  private final String captionShort;

  private final Media media;

  $$AutoValue_Partner(
      String name,
      boolean internal,
      String captionLong,
      String captionShort,
      Media media) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    // The primitive flag needs no null check. Here false is an ordinary value; only the builder
    // tracks whether the flag was set at all.
    this.internal = internal;
    if (captionLong == null) {
      throw new NullPointerException("Null captionLong");
    }
    this.captionLong = captionLong;
    if (captionShort == null) {
      throw new NullPointerException("Null captionShort");
    }
    this.captionShort = captionShort;
    if (media == null) {
      throw new NullPointerException("Null media");
    }
    this.media = media;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public boolean internal() {
    return internal;
  }

  @Override
  public String captionLong() {
    return captionLong;
  }

  @Override
  public String captionShort() {
    return captionShort;
  }

  @Override
  public Media media() {
    return media;
  }

  @Override
  public String toString() {
    return "Partner{"
        + "name=" + name + ", "
        + "internal=" + internal + ", "
        + "captionLong=" + captionLong + ", "
        + "captionShort=" + captionShort + ", "
        + "media=" + media
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Partner) {
      Partner that = (Partner) o;
      // media is compared with its own equals, so Partner equality depends on how Media defines
      // it.
      return (this.name.equals(that.name()))
          && (this.internal == that.internal())
          && (this.captionLong.equals(that.captionLong()))
          && (this.captionShort.equals(that.captionShort()))
          && (this.media.equals(that.media()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    // true hashes as 1231 and false as 1237, the same values Boolean.hashCode gives, so the flag
    // affects the hash without boxing.
    h$ ^= internal ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= captionLong.hashCode();
    h$ *= 1000003;
    h$ ^= captionShort.hashCode();
    h$ *= 1000003;
    h$ ^= media.hashCode();
    return h$;
  }

  static class Builder extends Partner.Builder {
    private String name;
    /**
     * This is a boxed Boolean so that null can mean "not yet set". A primitive would default to
     * false, and build() could not tell an explicit false from a forgotten call.
     */
    private Boolean internal;
    private String captionLong;
    private String captionShort;
    private Media media;
    Builder() {
    }
    @Override
    public Partner.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public Partner.Builder internal(boolean internal) {
      // The argument is autoboxed, so any call, even internal(false), marks the property as set.
      this.internal = internal;
      return this;
    }
    @Override
    public Partner.Builder captionLong(String captionLong) {
      if (captionLong == null) {
        throw new NullPointerException("Null captionLong");
      }
      this.captionLong = captionLong;
      return this;
    }
    @Override
    public Partner.Builder captionShort(String captionShort) {
      if (captionShort == null) {
        throw new NullPointerException("Null captionShort");
      }
      this.captionShort = captionShort;
      return this;
    }
    @Override
    public Partner.Builder media(Media media) {
      if (media == null) {
        throw new NullPointerException("Null media");
      }
      this.media = media;
      return this;
    }
    @Override
    public Partner build() {
      // For example, a builder given only name and media fails with "Missing required properties:
      // internal captionLong captionShort".
      String missing = "";
      if (this.name == null) {
        missing += " name";
      }
      if (this.internal == null) {
        missing += " internal";
      }
      if (this.captionLong == null) {
        missing += " captionLong";
      }
      if (this.captionShort == null) {
        missing += " captionShort";
      }
      if (this.media == null) {
        missing += " media";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // this.internal is unboxed to boolean here, which cannot throw because the check above
      // guarantees it is non-null.
      return new AutoValue_Partner(
          this.name,
          this.internal,
          this.captionLong,
          this.captionShort,
          this.media);
    }
  }
}
