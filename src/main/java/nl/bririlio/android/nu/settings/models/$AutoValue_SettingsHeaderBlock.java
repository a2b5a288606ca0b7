/*
 * Immutable one-field value behind SettingsHeaderBlock. The title must be non-null both in the
 * constructor and in the builder. Equality is by title against any SettingsHeaderBlock, and build
 * fails if title() was never called.
 */
package nl.bririlio.android.nu.settings.models;

abstract class $AutoValue_SettingsHeaderBlock extends SettingsHeaderBlock {

  private final String title;

  $AutoValue_SettingsHeaderBlock(
      String title) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String toString() {
    return "SettingsHeaderBlock{"
        + "title=" + title
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SettingsHeaderBlock) {
      SettingsHeaderBlock that = (SettingsHeaderBlock) o;
      return this.title.equals(that.title());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The result is (1 * 1000003) ^ title.hashCode(), so equal titles always give equal hashes.
    h$ ^= title.hashCode();
    return h$;
  }

  static class Builder extends SettingsHeaderBlock.Builder {
    private String title;
    Builder() {
    }
    @Override
    public SettingsHeaderBlock.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public SettingsHeaderBlock build() {
      // If no title was set, the message is "Missing required properties: title".
      String missing = "";
      if (this.title == null) {
        missing += " title";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SettingsHeaderBlock(
          this.title);
    }
  }

}
