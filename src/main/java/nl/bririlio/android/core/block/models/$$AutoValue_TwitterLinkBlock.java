/*
 * Immutable value holder for a link with a nullable url and an external flag, plus a Builder that
 * requires the flag to be set before build() creates an AutoValue_TwitterLinkBlock.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.Nullable;

abstract class $$AutoValue_TwitterLinkBlock extends TwitterLinkBlock {

  private final String url;

  private final boolean external;

  $$AutoValue_TwitterLinkBlock(
      @Nullable String url,
      boolean external) {
    this.url = url;
    this.external = external;
  }

  @Nullable
  @Override
  public String url() {
    return url;
  }

  @Override
  public boolean external() {
    return external;
  }

  @Override
  public String toString() {
    return "TwitterLinkBlock{"
        + "url=" + url + ", "
        + "external=" + external
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TwitterLinkBlock) {
      TwitterLinkBlock that = (TwitterLinkBlock) o;
      return (this.url == null ? that.url() == null : this.url.equals(that.url()))
          && this.external == that.external();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : url.hashCode();
    h$ *= 1000003;
    // The flag adds 1231 for true and 1237 for false, the values Boolean.hashCode uses; with a
    // null url and external true, 1 times 1000003, XOR 0, times 1000003 wraps to -721379959, and
    // XOR 1231 gives -721381050.
    h$ ^= external ? 1231 : 1237;
    return h$;
  }

  static class Builder extends TwitterLinkBlock.Builder {
    private String url;
    /**
     * Boxed Boolean so that null can mean not yet set; build() reports that as a missing required
     * property and unboxes the value only after the check.
     */
    private Boolean external;
    Builder() {
    }
    @Override
    public TwitterLinkBlock.Builder url(String url) {
      this.url = url;
      return this;
    }
    @Override
    public TwitterLinkBlock.Builder external(boolean external) {
      this.external = external;
      return this;
    }
    @Override
    public TwitterLinkBlock build() {
      String missing = "";
      if (this.external == null) {
        missing += " external";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_TwitterLinkBlock(
          this.url,
          this.external);
    }
  }

}
