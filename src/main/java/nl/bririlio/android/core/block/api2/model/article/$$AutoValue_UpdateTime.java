/*
 * Wraps one required update timestamp under the key updated_at, made directly or through the
 * nested Builder. A null date is rejected by both the constructor and the setter, and build()
 * throws IllegalStateException if the date was never set.
 */
package nl.bririlio.android.core.block.api2.model.article;

import com.google.gson.annotations.SerializedName;
import java.util.Date;

abstract class $$AutoValue_UpdateTime extends UpdateTime {

  private final Date updatedAt;

  $$AutoValue_UpdateTime(
      Date updatedAt) {
    if (updatedAt == null) {
      throw new NullPointerException("Null updatedAt");
    }
    // Date is mutable and kept by reference, so changing it afterwards also changes what
    // updatedAt(), equals and hashCode see.
    this.updatedAt = updatedAt;
  }

  @SerializedName("updated_at")
  @Override
  public Date updatedAt() {
    return updatedAt;
  }

  @Override
  public String toString() {
    return "UpdateTime{"
        + "updatedAt=" + updatedAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdateTime) {
      UpdateTime that = (UpdateTime) o;
      return this.updatedAt.equals(that.updatedAt());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: if updatedAt hashes to 5, then h$ becomes 1000003, then 1000003 ^ 5 = 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= updatedAt.hashCode();
    return h$;
  }

  static class Builder extends UpdateTime.Builder {
    private Date updatedAt;
    Builder() {
    }
    @Override
    public UpdateTime.Builder updatedAt(Date updatedAt) {
      if (updatedAt == null) {
        throw new NullPointerException("Null updatedAt");
      }
      this.updatedAt = updatedAt;
      return this;
    }
    @Override
    public UpdateTime build() {
      String missing = "";
      if (this.updatedAt == null) {
        missing += " updatedAt";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UpdateTime(
          this.updatedAt);
    }
  }

}
