/*
 * Holds a traffic summary as an immutable pair of ints, a count and a total length in kilometres
 * read from total_length_km, with value-based equals and hashCode and a Builder that refuses to
 * build until both are set.
 */
package nl.bririlio.android.core.block.api.data;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_Traffic extends Traffic {

  private final int count;

  private final int totalLengthKm;

  $AutoValue_Traffic(
      int count,
      int totalLengthKm) {
    this.count = count;
    this.totalLengthKm = totalLengthKm;
  }

  @Override
  public int count() {
    return count;
  }

  @SerializedName("total_length_km")
  @Override
  public int totalLengthKm() {
    return totalLengthKm;
  }

  @Override
  public String toString() {
    return "Traffic{"
        + "count=" + count + ", "
        + "totalLengthKm=" + totalLengthKm
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Traffic) {
      Traffic that = (Traffic) o;
      return this.count == that.count()
          && this.totalLengthKm == that.totalLengthKm();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Ints go into the hash as they are; for count 2 and totalLengthKm 5 the steps give 1000001,
    // then the product wraps to -723379965, and the final XOR yields -723379962.
    h$ ^= count;
    h$ *= 1000003;
    h$ ^= totalLengthKm;
    return h$;
  }

  static class Builder extends Traffic.Builder {
    /**
     * Integer rather than int so that an unset value stays null and build can list it; zero is a
     * valid set value.
     */
    private Integer count;
    private Integer totalLengthKm;
    Builder() {
    }
    @Override
    public Traffic.Builder count(int count) {
      this.count = count;
      return this;
    }
    @Override
    public Traffic.Builder totalLengthKm(int totalLengthKm) {
      this.totalLengthKm = totalLengthKm;
      return this;
    }
    @Override
    public Traffic build() {
      String missing = "";
      if (this.count == null) {
        missing += " count";
      }
      if (this.totalLengthKm == null) {
        missing += " totalLengthKm";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Traffic(
          this.count,
          this.totalLengthKm);
    }
  }

}
