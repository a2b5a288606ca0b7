/*
 * Holds a single required type string and provides value equality, hashing, toString and a
 * builder. Both the constructor and the builder's setter reject null with a NullPointerException.
 * build reports a type that was never set with an IllegalStateException instead.
 */
package nl.bririlio.android.core.block.models;


abstract class $AutoValue_MoreCommentsBlock extends MoreCommentsBlock {

  private final String type;

  /**
   * Rejecting null here guarantees that equals and hashCode can dereference type without a check.
   */
  $AutoValue_MoreCommentsBlock(
      String type) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String toString() {
    return "MoreCommentsBlock{"
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any MoreCommentsBlock counts as a match if its type() returns an equal string, not only
    // instances of this class.
    if (o instanceof MoreCommentsBlock) {
      MoreCommentsBlock that = (MoreCommentsBlock) o;
      return this.type.equals(that.type());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is (1 * 1000003) ^ type.hashCode(). For type "a", this is 1000003 ^ 97 = 999970.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    return h$;
  }

  static class Builder extends MoreCommentsBlock.Builder {
    private String type;
    Builder() {
    }
    @Override
    protected MoreCommentsBlock.Builder type(String type) {
      // Null is refused when set, so build finds type unset only if this setter was never called.
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public MoreCommentsBlock build() {
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      // A builder without type fails with the message "Missing required properties: type".
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MoreCommentsBlock(
          this.type);
    }
  }

}
