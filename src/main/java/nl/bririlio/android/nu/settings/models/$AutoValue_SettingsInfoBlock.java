/*
 * Immutable value behind SettingsInfoBlock, holding logoId, text, versionText and iconId. The
 * constructor and the builder setters reject null strings, while the two ints accept any value.
 * equals compares by value with any SettingsInfoBlock through its accessors, and hashCode folds
 * the fields in declaration order, so equal blocks always hash alike.
 */
package nl.bririlio.android.nu.settings.models;

abstract class $AutoValue_SettingsInfoBlock extends SettingsInfoBlock {

  private final int logoId;

  private final String text;

  private final String versionText;

  private final int iconId;

  /**
   * The int ids are not checked, so 0 is kept as an ordinary value.
   */
  $AutoValue_SettingsInfoBlock(
      int logoId,
      String text,
      String versionText,
      int iconId) {
    this.logoId = logoId;
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    if (versionText == null) {
      throw new NullPointerException("Null versionText");
    }
    this.versionText = versionText;
    this.iconId = iconId;
  }

  @Override
  public int logoId() {
    return logoId;
  }

  @Override
  public String text() {
    return text;
  }

  @Override
  public String versionText() {
    return versionText;
  }

  @Override
  public int iconId() {
    return iconId;
  }

  @Override
  public String toString() {
    return "SettingsInfoBlock{"
        + "logoId=" + logoId + ", "
        + "text=" + text + ", "
        + "versionText=" + versionText + ", "
        + "iconId=" + iconId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SettingsInfoBlock) {
      SettingsInfoBlock that = (SettingsInfoBlock) o;
      return this.logoId == that.logoId()
          && this.text.equals(that.text())
          && this.versionText.equals(that.versionText())
          && this.iconId == that.iconId();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, and for each field computes h = (h * 1000003) ^ value; the ints go in as they
    // are and the strings by their hashCode, with overflow wrapping.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= logoId;
    h$ *= 1000003;
    h$ ^= text.hashCode();
    h$ *= 1000003;
    h$ ^= versionText.hashCode();
    h$ *= 1000003;
    h$ ^= iconId;
    return h$;
  }

  static class Builder extends SettingsInfoBlock.Builder {
    /**
     * Boxed so build can tell an id that was never set from an id of 0.
     */
    private Integer logoId;
    private String text;
    private String versionText;
    private Integer iconId;
    Builder() {
    }
    @Override
    public SettingsInfoBlock.Builder logoId(int logoId) {
      this.logoId = logoId;
      return this;
    }
    @Override
    public SettingsInfoBlock.Builder text(String text) {
      if (text == null) {
        throw new NullPointerException("Null text");
      }
      this.text = text;
      return this;
    }
    @Override
    public SettingsInfoBlock.Builder versionText(String versionText) {
      if (versionText == null) {
        throw new NullPointerException("Null versionText");
      }
      this.versionText = versionText;
      return this;
    }
    @Override
    public SettingsInfoBlock.Builder iconId(int iconId) {
      this.iconId = iconId;
      return this;
    }
    @Override
    public SettingsInfoBlock build() {
      // Each unset field adds its name; with only text and versionText set, the message is
      // "Missing required properties: logoId iconId".
      String missing = "";
      if (this.logoId == null) {
        missing += " logoId";
      }
      if (this.text == null) {
        missing += " text";
      }
      if (this.versionText == null) {
        missing += " versionText";
      }
      if (this.iconId == null) {
        missing += " iconId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SettingsInfoBlock(
          this.logoId,
          this.text,
          this.versionText,
          this.iconId);
    }
  }

}
