/*
 * Immutable value of a non-null id, a non-null type and an isChannelEnabled flag, with a builder.
 * Null strings are rejected with a NullPointerException by both the constructor and the setters.
 * build names every property never set in a single IllegalStateException. equals and hashCode use
 * all three fields.
 */
package nl.bririlio.android.nu.notification.models;

abstract class $$AutoValue_PushNotificationStatusBlock extends PushNotificationStatusBlock {

  private final String id;

  private final String type;

  private final boolean isChannelEnabled;

  $$AutoValue_PushNotificationStatusBlock(
      String id,
      String type,
      boolean isChannelEnabled) {
    // id is checked before type, so with both null the message names id.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.isChannelEnabled = isChannelEnabled;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public boolean isChannelEnabled() {
    return isChannelEnabled;
  }

  @Override
  public String toString() {
    return "PushNotificationStatusBlock{"
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "isChannelEnabled=" + isChannelEnabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PushNotificationStatusBlock) {
      PushNotificationStatusBlock that = (PushNotificationStatusBlock) o;
      // Any PushNotificationStatusBlock can compare equal, read through its accessors.
      return this.id.equals(that.id())
          && this.type.equals(that.type())
          && this.isChannelEnabled == that.isChannelEnabled();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are Boolean.hashCode's values for true and false.
    h$ ^= isChannelEnabled ? 1231 : 1237;
    return h$;
  }

  static class Builder extends PushNotificationStatusBlock.Builder {
    private String id;
    private String type;
    /**
     * Boxed so that a flag never set is null and build can report it; false counts as set.
     */
    private Boolean isChannelEnabled;
    Builder() {
    }
    @Override
    public PushNotificationStatusBlock.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    protected PushNotificationStatusBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public PushNotificationStatusBlock.Builder isChannelEnabled(boolean isChannelEnabled) {
      this.isChannelEnabled = isChannelEnabled;
      return this;
    }
    @Override
    public PushNotificationStatusBlock build() {
      // A new builder given only an id fails with "Missing required properties: type
      // isChannelEnabled".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.isChannelEnabled == null) {
        missing += " isChannelEnabled";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PushNotificationStatusBlock(
          this.id,
          this.type,
          this.isChannelEnabled);
    }
  }

}
