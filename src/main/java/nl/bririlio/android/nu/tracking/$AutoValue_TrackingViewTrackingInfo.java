/*
 * Holds the three tracking strings, which must never be null, and gives them value equality. Both
 * the constructor and the Builder setters reject nulls. build() lists every property still unset
 * before creating the concrete instance.
 */
package nl.bririlio.android.nu.tracking;

abstract class $AutoValue_TrackingViewTrackingInfo extends TrackingViewTrackingInfo {

  private final String category;

  private final String label;

  private final String action;

  $AutoValue_TrackingViewTrackingInfo(
      String category,
      String label,
      String action) {
    // Each null argument throws a NullPointerException naming the field, so equals and hashCode
    // can dereference the fields without checks.
    if (category == null) {
      throw new NullPointerException("Null category");
    }
    this.category = category;
    if (label == null) {
      throw new NullPointerException("Null label");
    }
    this.label = label;
    if (action == null) {
      throw new NullPointerException("Null action");
    }
    this.action = action;
  }

  @Override
  public String category() {
    return category;
  }

  @Override
  public String label() {
    return label;
  }

  @Override
  public String action() {
    return action;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares with any TrackingViewTrackingInfo through its accessors, not just with this class.
    if (o instanceof TrackingViewTrackingInfo) {
      TrackingViewTrackingInfo that = (TrackingViewTrackingInfo) o;
      return this.category.equals(that.category())
          && this.label.equals(that.label())
          && this.action.equals(that.action());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash, in order. For example, if the three
    // field hashes are 0, 0 and 0, the result is 1 × 1000003 × 1000003 × 1000003 in int arithmetic
    // with overflow.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= category.hashCode();
    h$ *= 1000003;
    h$ ^= label.hashCode();
    h$ *= 1000003;
    h$ ^= action.hashCode();
    return h$;
  }

  static class Builder extends TrackingViewTrackingInfo.Builder {
    private String category;
    private String label;
    private String action;
    Builder() {
    }
    @Override
    public TrackingViewTrackingInfo.Builder category(String category) {
      if (category == null) {
        throw new NullPointerException("Null category");
      }
      this.category = category;
      return this;
    }
    @Override
    public TrackingViewTrackingInfo.Builder label(String label) {
      if (label == null) {
        throw new NullPointerException("Null label");
      }
      this.label = label;
      return this;
    }
    @Override
    public TrackingViewTrackingInfo.Builder action(String action) {
      if (action == null) {
        throw new NullPointerException("Null action");
      }
      this.action = action;
      return this;
    }
    @Override
    public TrackingViewTrackingInfo build() {
      // Collects the names of every unset property. For example, with only category set the
      // message reads "Missing required properties: label action".
      String missing = "";
      if (this.category == null) {
        missing += " category";
      }
      if (this.label == null) {
        missing += " label";
      }
      if (this.action == null) {
        missing += " action";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_TrackingViewTrackingInfo(
          this.category,
          this.label,
          this.action);
    }
  }

}
