/*
 * Holds immutable pinning settings: a popup text, an inline text and an int popupArticleViews
 * count. equals, hashCode and toString all work over these three values. Both texts are required
 * and non-null, while the count is a primitive with no range check. The nested Builder keeps the
 * count as a boxed Integer. That lets build() refuse to construct an AutoValue_PinningData until
 * popupText, inlineText and popupArticleViews have all been set.
 */
package nl.bririlio.android.core.block.models;

abstract class $$AutoValue_PinningData extends PinningData {

  private final String popupText;

  private final String inlineText;

  private final int popupArticleViews;

  $$AutoValue_PinningData(
      String popupText,
      String inlineText,
      int popupArticleViews) {
    if (popupText == null) {
      throw new NullPointerException("Null popupText");
    }
    this.popupText = popupText;
    if (inlineText == null) {
      throw new NullPointerException("Null inlineText");
    }
    this.inlineText = inlineText;
    // Any int is accepted, including zero and negative counts.
    this.popupArticleViews = popupArticleViews;
  }

  @Override
  public String popupText() {
    return popupText;
  }

  @Override
  public String inlineText() {
    return inlineText;
  }

  @Override
  public int popupArticleViews() {
    return popupArticleViews;
  }

  @Override
  public String toString() {
    return "PinningData{"
        + "popupText=" + popupText + ", "
        + "inlineText=" + inlineText + ", "
        + "popupArticleViews=" + popupArticleViews
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PinningData) {
      PinningData that = (PinningData) o;
      // Matches any PinningData by its accessor values, so instances of different subclasses with
      // the same three values are equal.
      return (this.popupText.equals(that.popupText()))
          && (this.inlineText.equals(that.inlineText()))
          && (this.popupArticleViews == that.popupArticleViews());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each text contributes its String hash and the count contributes its own int value. They are
    // mixed by repeatedly multiplying by 1000003 and then XORing.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= popupText.hashCode();
    h$ *= 1000003;
    h$ ^= inlineText.hashCode();
    h$ *= 1000003;
    h$ ^= popupArticleViews;
    return h$;
  }

  static class Builder extends PinningData.Builder {
    private String popupText;
    private String inlineText;
    /**
     * Stays null until popupArticleViews() is called, so build() can tell a missing count from an
     * explicit 0.
     */
    private Integer popupArticleViews;
    Builder() {
    }
    @Override
    public PinningData.Builder popupText(String popupText) {
      if (popupText == null) {
        throw new NullPointerException("Null popupText");
      }
      this.popupText = popupText;
      return this;
    }
    @Override
    public PinningData.Builder inlineText(String inlineText) {
      if (inlineText == null) {
        throw new NullPointerException("Null inlineText");
      }
      this.inlineText = inlineText;
      return this;
    }
    @Override
    public PinningData.Builder popupArticleViews(int popupArticleViews) {
      this.popupArticleViews = popupArticleViews;
      return this;
    }
    @Override
    public PinningData build() {
      // For example, setting only popupText makes build() throw "Missing required properties:
      // inlineText popupArticleViews".
      String missing = "";
      if (this.popupText == null) {
        missing += " popupText";
      }
      if (this.inlineText == null) {
        missing += " inlineText";
      }
      if (this.popupArticleViews == null) {
        missing += " popupArticleViews";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed count is unboxed here, which cannot throw because the check above rejected null.
      return new AutoValue_PinningData(
          this.popupText,
          this.inlineText,
          this.popupArticleViews);
    }
  }
}
