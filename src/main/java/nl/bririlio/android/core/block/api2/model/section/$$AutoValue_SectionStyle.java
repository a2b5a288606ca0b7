/*
 * Immutable value holding six required style strings for a section: a theme and five colour
 * values. The constructor rejects null for each one, so every accessor returns non-null, and
 * equals, hashCode and toString rely on that. The nested Builder collects the same six values one
 * setter at a time, and build() checks that all were set before passing them to
 * AutoValue_SectionStyle, a subclass of this type.
 */
package nl.bririlio.android.core.block.api2.model.section;

abstract class $$AutoValue_SectionStyle extends SectionStyle {

  private final String theme;

  private final String titlebarBgColor;

  private final String titlebarColor;

  private final String articleHeadColor;

  private final String introBgColor;

  private final String introColor;

  $$AutoValue_SectionStyle(
      String theme,
      String titlebarBgColor,
      String titlebarColor,
      String articleHeadColor,
      String introBgColor,
      String introColor) {
    // Checks run in field order, so when several values are null the exception names the first of
    // them in this order, for example theme before introColor.
    if (theme == null) {
      throw new NullPointerException("Null theme");
    }
    this.theme = theme;
    if (titlebarBgColor == null) {
      throw new NullPointerException("Null titlebarBgColor");
    }
    this.titlebarBgColor = titlebarBgColor;
    if (titlebarColor == null) {
      throw new NullPointerException("Null titlebarColor");
    }
    this.titlebarColor = titlebarColor;
    if (articleHeadColor == null) {
      throw new NullPointerException("Null articleHeadColor");
    }
    this.articleHeadColor = articleHeadColor;
    if (introBgColor == null) {
      throw new NullPointerException("Null introBgColor");
    }
    this.introBgColor = introBgColor;
    if (introColor == null) {
      throw new NullPointerException("Null introColor");
    }
    this.introColor = introColor;
  }

  @Override
  public String theme() {
    return theme;
  }

  @Override
  public String titlebarBgColor() {
    return titlebarBgColor;
  }

  @Override
  public String titlebarColor() {
    return titlebarColor;
  }

  @Override
  public String articleHeadColor() {
    return articleHeadColor;
  }

  @Override
  public String introBgColor() {
    return introBgColor;
  }

  @Override
  public String introColor() {
    return introColor;
  }

  @Override
  public String toString() {
    // Lists all six fields by name in declaration order, each value printed as is.
    return "SectionStyle{"
        + "theme=" + theme + ", "
        + "titlebarBgColor=" + titlebarBgColor + ", "
        + "titlebarColor=" + titlebarColor + ", "
        + "articleHeadColor=" + articleHeadColor + ", "
        + "introBgColor=" + introBgColor + ", "
        + "introColor=" + introColor
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Identity gives a quick true. Otherwise any SectionStyle, not only this class, is compared
    // field by field through its accessors, and any other type, including null, yields false.
    if (o == this) {
      return true;
    }
    if (o instanceof SectionStyle) {
      SectionStyle that = (SectionStyle) o;
      // The own fields need no null checks because the constructor forbids null; a null from the
      // other side's accessor simply makes String.equals return false.
      return (this.theme.equals(that.theme()))
          && (this.titlebarBgColor.equals(that.titlebarBgColor()))
          && (this.titlebarColor.equals(that.titlebarColor()))
          && (this.articleHeadColor.equals(that.articleHeadColor()))
          && (this.introBgColor.equals(that.introBgColor()))
          && (this.introColor.equals(that.introColor()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in one field's hash, so field
    // order matters; for a single field with hash 5 the result would be 1000003 ^ 5 = 1000006.
    // Equal objects get equal hashes because the same six strings feed both methods.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= theme.hashCode();
    h$ *= 1000003;
    h$ ^= titlebarBgColor.hashCode();
    h$ *= 1000003;
    h$ ^= titlebarColor.hashCode();
    h$ *= 1000003;
    h$ ^= articleHeadColor.hashCode();
    h$ *= 1000003;
    h$ ^= introBgColor.hashCode();
    h$ *= 1000003;
    h$ ^= introColor.hashCode();
    return h$;
  }

  /**
   * Builder fields start null and stay null until their setter is called. Setters reject null at
   * once, so build() can only report values that were never set.
   */
  static class Builder extends SectionStyle.Builder {
    private String theme;
    private String titlebarBgColor;
    private String titlebarColor;
    private String articleHeadColor;
    private String introBgColor;
    private String introColor;
    Builder() {
    }
    /**
     * Each setter returns this so calls can be chained, and calling a setter twice keeps the last
     * value.
     */
    @Override
    public SectionStyle.Builder theme(String theme) {
      if (theme == null) {
        throw new NullPointerException("Null theme");
      }
      this.theme = theme;
      return this;
    }
    @Override
    public SectionStyle.Builder titlebarBgColor(String titlebarBgColor) {
      if (titlebarBgColor == null) {
        throw new NullPointerException("Null titlebarBgColor");
      }
      this.titlebarBgColor = titlebarBgColor;
      return this;
    }
    @Override
    public SectionStyle.Builder titlebarColor(String titlebarColor) {
      if (titlebarColor == null) {
        throw new NullPointerException("Null titlebarColor");
      }
      this.titlebarColor = titlebarColor;
      return this;
    }
    @Override
    public SectionStyle.Builder articleHeadColor(String articleHeadColor) {
      if (articleHeadColor == null) {
        throw new NullPointerException("Null articleHeadColor");
      }
      this.articleHeadColor = articleHeadColor;
      return this;
    }
    @Override
    public SectionStyle.Builder introBgColor(String introBgColor) {
      if (introBgColor == null) {
        throw new NullPointerException("Null introBgColor");
      }
      this.introBgColor = introBgColor;
      return this;
    }
    @Override
    public SectionStyle.Builder introColor(String introColor) {
      if (introColor == null) {
        throw new NullPointerException("Null introColor");
      }
      this.introColor = introColor;
      return this;
    }
    @Override
    public SectionStyle build() {
      // All unset values are gathered before failing, so one exception lists every missing name;
      // with theme and introColor unset, the message is "Missing required properties: theme
      // introColor".
      String missing = "";
      if (this.theme == null) {
        missing += " theme";
      }
      if (this.titlebarBgColor == null) {
        missing += " titlebarBgColor";
      }
      if (this.titlebarColor == null) {
        missing += " titlebarColor";
      }
      if (this.articleHeadColor == null) {
        missing += " articleHeadColor";
      }
      if (this.introBgColor == null) {
        missing += " introBgColor";
      }
      if (this.introColor == null) {
        missing += " introColor";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Values reach the constructor already non-null, so its own null checks cannot fire from
      // here.
      return new AutoValue_SectionStyle(
          this.theme,
          this.titlebarBgColor,
          this.titlebarColor,
          this.articleHeadColor,
          this.introBgColor,
          this.introColor);
    }
  }
}
