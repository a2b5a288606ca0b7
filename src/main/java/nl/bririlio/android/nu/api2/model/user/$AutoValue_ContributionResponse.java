/*
 * Holds one optional detail string from a contribution response as an immutable value; null is
 * accepted by the constructor, the builder and equals, so build never fails.
 */
package nl.bririlio.android.nu.api2.model.user;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ContributionResponse extends ContributionResponse {

  private final String detail;

  $AutoValue_ContributionResponse(
      @Nullable String detail) {
    this.detail = detail;
  }

  @SerializedName("detail")
  @Nullable
  @Override
  public String detail() {
    return detail;
  }

  @Override
  public String toString() {
    return "ContributionResponse{"
        + "detail=" + detail
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContributionResponse) {
      ContributionResponse that = (ContributionResponse) o;
      // Two null details are equal, and a null detail never equals a non-null one.
      return (this.detail == null ? that.detail() == null : this.detail.equals(that.detail()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null detail adds 0, so a response with no detail hashes to 1 * 1000003 ^ 0 = 1000003.
    h$ ^= (detail == null) ? 0 : detail.hashCode();
    return h$;
  }

  static class Builder extends ContributionResponse.Builder {
    private String detail;
    Builder() {
    }
    @Override
    public ContributionResponse.Builder detail(String detail) {
      this.detail = detail;
      return this;
    }
    @Override
    public ContributionResponse build() {
      return new AutoValue_ContributionResponse(
          this.detail);
    }
  }

}
