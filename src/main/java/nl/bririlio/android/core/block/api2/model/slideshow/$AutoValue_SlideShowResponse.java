/*
 * Immutable holder for one required SlideShowContainer, tied to the "slideshow" JSON key, with
 * equality, hashing and toString based only on that container.
 */
package nl.bririlio.android.core.block.api2.model.slideshow;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_SlideShowResponse extends SlideShowResponse {

  private final SlideShowContainer response;

  $AutoValue_SlideShowResponse(
      SlideShowContainer response) {
    if (response == null) {
      throw new NullPointerException("Null response");
    }
    this.response = response;
  }

  @SerializedName("slideshow")
  @Override
  public SlideShowContainer response() {
    return response;
  }

  @Override
  public String toString() {
    return "SlideShowResponse{"
        + "response=" + response
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SlideShowResponse implementation can match, not just this class, because the comparison
    // goes through the response() accessor.
    if (o instanceof SlideShowResponse) {
      SlideShowResponse that = (SlideShowResponse) o;
      return this.response.equals(that.response());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // With a single property the result is 1000003 XOR the container's hash; a container hashing
    // to 5 gives 1000003 ^ 5 = 1000006.
    h$ ^= response.hashCode();
    return h$;
  }

}
