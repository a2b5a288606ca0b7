/*
 * Immutable value behind SettingsAppPromotionBlock, holding title, description, iconId and
 * storeLink. The constructor rejects null strings, so equals and hashCode can use those fields
 * without null checks. equals accepts any SettingsAppPromotionBlock and compares through its
 * accessors. The Builder keeps iconId boxed so that an unset value can be told apart from 0, and
 * build reports every missing property in one message before it creates
 * AutoValue_SettingsAppPromotionBlock.
 */
package nl.bririlio.android.nu.settings.models;

abstract class $AutoValue_SettingsAppPromotionBlock extends SettingsAppPromotionBlock {

  private final String title;

  private final String description;

  private final int iconId;

  private final String storeLink;

  /**
   * The strings are checked in field order, so the first null one names the exception; iconId is a
   * primitive and any value, 0 included, is kept.
   */
  $AutoValue_SettingsAppPromotionBlock(
      String title,
      String description,
      int iconId,
      String storeLink) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    this.iconId = iconId;
    if (storeLink == null) {
      throw new NullPointerException("Null storeLink");
    }
    this.storeLink = storeLink;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public int iconId() {
    return iconId;
  }

  @Override
  public String storeLink() {
    return storeLink;
  }

  @Override
  public String toString() {
    return "SettingsAppPromotionBlock{"
        + "title=" + title + ", "
        + "description=" + description + ", "
        + "iconId=" + iconId + ", "
        + "storeLink=" + storeLink
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares across implementations: any other SettingsAppPromotionBlock with the same four
    // values is equal to this one.
    if (o instanceof SettingsAppPromotionBlock) {
      SettingsAppPromotionBlock that = (SettingsAppPromotionBlock) o;
      return this.title.equals(that.title())
          && this.description.equals(that.description())
          && this.iconId == that.iconId()
          && this.storeLink.equals(that.storeLink());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as h = (h * 1000003) ^ field, in declaration order, with int
    // overflow wrapping; because of the order, swapping title and description changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= description.hashCode();
    h$ *= 1000003;
    h$ ^= iconId;
    h$ *= 1000003;
    h$ ^= storeLink.hashCode();
    return h$;
  }

  static class Builder extends SettingsAppPromotionBlock.Builder {
    private String title;
    private String description;
    /**
     * Integer rather than int: null here means iconId() was never called.
     */
    private Integer iconId;
    private String storeLink;
    Builder() {
    }
    @Override
    public SettingsAppPromotionBlock.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public SettingsAppPromotionBlock.Builder description(String description) {
      if (description == null) {
        throw new NullPointerException("Null description");
      }
      this.description = description;
      return this;
    }
    @Override
    public SettingsAppPromotionBlock.Builder iconId(int iconId) {
      this.iconId = iconId;
      return this;
    }
    @Override
    public SettingsAppPromotionBlock.Builder storeLink(String storeLink) {
      if (storeLink == null) {
        throw new NullPointerException("Null storeLink");
      }
      this.storeLink = storeLink;
      return this;
    }
    @Override
    public SettingsAppPromotionBlock build() {
      // Each missing name is added with a leading space; with only title set, the message is
      // "Missing required properties: description iconId storeLink".
      String missing = "";
      if (this.title == null) {
        missing += " title";
      }
      if (this.description == null) {
        missing += " description";
      }
      if (this.iconId == null) {
        missing += " iconId";
      }
      if (this.storeLink == null) {
        missing += " storeLink";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SettingsAppPromotionBlock(
          this.title,
          this.description,
          this.iconId,
          this.storeLink);
    }
  }

}
