/*
 * Holds an immutable pin section block: type, label, name, sectionSlug, an optional logoMediaId,
 * popup and inline pin texts, and a pinPopupArticleViews count. Seven of the eight properties are
 * required. logoMediaId alone may be null, so equals, hashCode and toString each handle it with a
 * null-aware branch. The nested Builder collects properties in any order and accepts null only for
 * logoMediaId. Its build() reports every missing required property at once before it constructs an
 * AutoValue_PinSectionBlock.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.Nullable;

abstract class $$AutoValue_PinSectionBlock extends PinSectionBlock {

  private final String type;

  private final String label;

  private final String name;

  private final String sectionSlug;

  private final String logoMediaId;

  private final String pinTextPopup;

  private final String pinTextInline;

  private final int pinPopupArticleViews;

  $$AutoValue_PinSectionBlock(
      String type,
      String label,
      String name,
      String sectionSlug,
      @Nullable String logoMediaId,
      String pinTextPopup,
      String pinTextInline,
      int pinPopupArticleViews) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (label == null) {
      throw new NullPointerException("Null label");
    }
    this.label = label;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (sectionSlug == null) {
      throw new NullPointerException("Null sectionSlug");
    }
    this.sectionSlug = sectionSlug;
    // logoMediaId is assigned without a check because it is the one property declared @Nullable.
    this.logoMediaId = logoMediaId;
    if (pinTextPopup == null) {
      throw new NullPointerException("Null pinTextPopup");
    }
    this.pinTextPopup = pinTextPopup;
    if (pinTextInline == null) {
      throw new NullPointerException("Null pinTextInline");
    }
    this.pinTextInline = pinTextInline;
    // The int view count is stored as given, and zero and negative values are not rejected.
    this.pinPopupArticleViews = pinPopupArticleViews;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String label() {
    return label;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String sectionSlug() {
    return sectionSlug;
  }

  /**
   * Returns null when no logo id was supplied, so callers must check before using the value.
   */
  @Nullable
  @Override
  public String logoMediaId() {
    return logoMediaId;
  }

  @Override
  public String pinTextPopup() {
    return pinTextPopup;
  }

  @Override
  public String pinTextInline() {
    return pinTextInline;
  }

  @Override
  public int pinPopupArticleViews() {
    return pinPopupArticleViews;
  }

  @Override
  public String toString() {
    // A null logoMediaId shows up as the text "null" through string concatenation instead of
    // throwing.
    return "PinSectionBlock{"
        + "type=" + type + ", "
        + "label=" + label + ", "
        + "name=" + name + ", "
        + "sectionSlug=" + sectionSlug + ", "
        + "logoMediaId=" + logoMediaId + ", "
        + "pinTextPopup=" + pinTextPopup + ", "
        + "pinTextInline=" + pinTextInline + ", "
        + "pinPopupArticleViews=" + pinPopupArticleViews
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PinSectionBlock) {
      PinSectionBlock that = (PinSectionBlock) o;
      // Compares all eight properties, stopping at the first difference. logoMediaId uses a
      // null-aware test, so two blocks that both lack a logo are equal, while a null one and a set
      // one are not. The int count is compared with ==.
      return this.type.equals(that.type())
          && this.label.equals(that.label())
          && this.name.equals(that.name())
          && this.sectionSlug.equals(that.sectionSlug())
          && (this.logoMediaId == null ? that.logoMediaId() == null : this.logoMediaId.equals(that.logoMediaId()))
          && this.pinTextPopup.equals(that.pinTextPopup())
          && this.pinTextInline.equals(that.pinTextInline())
          && this.pinPopupArticleViews == that.pinPopupArticleViews();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= label.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= sectionSlug.hashCode();
    h$ *= 1000003;
    // A null logoMediaId contributes 0 before the next multiply. This keeps hashCode consistent
    // with equals, which treats two nulls as equal.
    h$ ^= (logoMediaId == null) ? 0 : logoMediaId.hashCode();
    h$ *= 1000003;
    h$ ^= pinTextPopup.hashCode();
    h$ *= 1000003;
    h$ ^= pinTextInline.hashCode();
    h$ *= 1000003;
    // An int is its own hash, so the count is XORed in directly. For example, a count of 5 flips
    // the running value's low bits by 5.
    h$ ^= pinPopupArticleViews;
    return h$;
  }

  static class Builder extends PinSectionBlock.Builder {
    private String type;
    private String label;
    private String name;
    private String sectionSlug;
    /**
     * Stays null if logoMediaId is never set, and build() accepts that because the property is
     * optional.
     */
    private String logoMediaId;
    private String pinTextPopup;
    private String pinTextInline;
    /**
     * This is a boxed Integer so that null marks an unset count. A primitive field could not tell
     * a legitimate 0 from a missing call.
     */
    private Integer pinPopupArticleViews;
    Builder() {
    }
    @Override
    protected PinSectionBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public PinSectionBlock.Builder label(String label) {
      if (label == null) {
        throw new NullPointerException("Null label");
      }
      this.label = label;
      return this;
    }
    @Override
    public PinSectionBlock.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public PinSectionBlock.Builder sectionSlug(String sectionSlug) {
      if (sectionSlug == null) {
        throw new NullPointerException("Null sectionSlug");
      }
      this.sectionSlug = sectionSlug;
      return this;
    }
    @Override
    public PinSectionBlock.Builder logoMediaId(String logoMediaId) {
      // There is no null check here, so passing null clears a logo id that was set earlier.
      this.logoMediaId = logoMediaId;
      return this;
    }
    @Override
    public PinSectionBlock.Builder pinTextPopup(String pinTextPopup) {
      if (pinTextPopup == null) {
        throw new NullPointerException("Null pinTextPopup");
      }
      this.pinTextPopup = pinTextPopup;
      return this;
    }
    @Override
    public PinSectionBlock.Builder pinTextInline(String pinTextInline) {
      if (pinTextInline == null) {
        throw new NullPointerException("Null pinTextInline");
      }
      this.pinTextInline = pinTextInline;
      return this;
    }
    @Override
    public PinSectionBlock.Builder pinPopupArticleViews(int pinPopupArticleViews) {
      this.pinPopupArticleViews = pinPopupArticleViews;
      return this;
    }
    @Override
    public PinSectionBlock build() {
      // logoMediaId is absent from these checks, so a builder with everything else set builds with
      // a null logo id. For example, omitting sectionSlug and the view count gives "Missing
      // required properties: sectionSlug pinPopupArticleViews".
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.label == null) {
        missing += " label";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.sectionSlug == null) {
        missing += " sectionSlug";
      }
      if (this.pinTextPopup == null) {
        missing += " pinTextPopup";
      }
      if (this.pinTextInline == null) {
        missing += " pinTextInline";
      }
      if (this.pinPopupArticleViews == null) {
        missing += " pinPopupArticleViews";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // pinPopupArticleViews is unboxed to int here, which cannot throw because the check above
      // already rejected null.
      return new AutoValue_PinSectionBlock(
          this.type,
          this.label,
          this.name,
          this.sectionSlug,
          this.logoMediaId,
          this.pinTextPopup,
          this.pinTextInline,
          this.pinPopupArticleViews);
    }
  }

}
