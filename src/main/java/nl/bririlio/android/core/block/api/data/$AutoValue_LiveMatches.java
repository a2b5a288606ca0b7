/*
 * Holds a single int, football, with value-based equals, hashCode and toString, plus a Builder
 * that refuses to build until football has been set.
 */
package nl.bririlio.android.core.block.api.data;


abstract class $AutoValue_LiveMatches extends LiveMatches {

  private final int football;

  $AutoValue_LiveMatches(
      int football) {
    this.football = football;
  }

  @Override
  public int football() {
    return football;
  }

  @Override
  public String toString() {
    return "LiveMatches{"
        + "football=" + football
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any LiveMatches implementation compares equal when its football() value matches.
    if (o instanceof LiveMatches) {
      LiveMatches that = (LiveMatches) o;
      return this.football == that.football();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For example, football 5 gives 1 * 1000003 = 1000003 (0xF4243), and XOR with 5 then gives
    // 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= football;
    return h$;
  }

  static class Builder extends LiveMatches.Builder {
    /**
     * Boxed so that null can mark "not set yet"; a value set to 0 still counts as present.
     */
    private Integer football;
    Builder() {
    }
    @Override
    public LiveMatches.Builder football(int football) {
      this.football = football;
      return this;
    }
    @Override
    public LiveMatches build() {
      // If football is unset, build throws IllegalStateException with the message "Missing
      // required properties: football".
      String missing = "";
      if (this.football == null) {
        missing += " football";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LiveMatches(
          this.football);
    }
  }

}
