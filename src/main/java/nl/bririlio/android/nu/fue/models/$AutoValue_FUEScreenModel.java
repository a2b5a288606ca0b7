/*
 * Immutable model of one screen with fifteen properties: nine strings, the ints image and
 * lottieLoopFromFrame, two booleans, a ScreenType and a FUEScreenStyle. The constructor and the
 * builder's setters reject null for every reference property except lottieFile and
 * lottieImagesFolder, which may be null. The builder keeps its primitives boxed so build can list
 * each required property never set, and then hands the values to AutoValue_FUEScreenModel. equals
 * and hashCode cover all fifteen fields, with null-safe handling for the two optional strings.
 */
package nl.bririlio.android.nu.fue.models;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

abstract class $AutoValue_FUEScreenModel extends FUEScreenModel {

  private final ScreenType type;

  private final String label;

  private final String title;

  private final String text;

  private final int image;

  private final String skipButton;

  private final String mainButton;

  private final String negativeButton;

  private final FUEScreenStyle style;

  /**
   * One of only two fields allowed to be null; lottieImagesFolder is the other.
   */
  private final String lottieFile;

  private final boolean lottieLoop;

  private final boolean lottieAutoplay;

  private final String lottieImagesFolder;

  /**
   * Any int is kept; nothing here checks a range.
   */
  private final int lottieLoopFromFrame;

  private final String trackingLabel;

  $AutoValue_FUEScreenModel(
      ScreenType type,
      String label,
      String title,
      String text,
      int image,
      String skipButton,
      String mainButton,
      String negativeButton,
      FUEScreenStyle style,
      @Nullable String lottieFile,
      boolean lottieLoop,
      boolean lottieAutoplay,
      @Nullable String lottieImagesFolder,
      int lottieLoopFromFrame,
      String trackingLabel) {
    // Each reference argument is checked just before it is stored, in parameter order. A call with
    // both type and label null therefore fails naming type.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (label == null) {
      throw new NullPointerException("Null label");
    }
    this.label = label;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    this.image = image;
    if (skipButton == null) {
      throw new NullPointerException("Null skipButton");
    }
    this.skipButton = skipButton;
    if (mainButton == null) {
      throw new NullPointerException("Null mainButton");
    }
    this.mainButton = mainButton;
    if (negativeButton == null) {
      throw new NullPointerException("Null negativeButton");
    }
    this.negativeButton = negativeButton;
    if (style == null) {
      throw new NullPointerException("Null style");
    }
    this.style = style;
    // The optional strings are stored as given, null included.
    this.lottieFile = lottieFile;
    this.lottieLoop = lottieLoop;
    this.lottieAutoplay = lottieAutoplay;
    this.lottieImagesFolder = lottieImagesFolder;
    this.lottieLoopFromFrame = lottieLoopFromFrame;
    if (trackingLabel == null) {
      throw new NullPointerException("Null trackingLabel");
    }
    this.trackingLabel = trackingLabel;
  }

  @Override
  public ScreenType type() {
    return type;
  }

  @Override
  public String label() {
    return label;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String text() {
    return text;
  }

  @DrawableRes
  @Override
  public int image() {
    return image;
  }

  @Override
  public String skipButton() {
    return skipButton;
  }

  @Override
  public String mainButton() {
    return mainButton;
  }

  @Override
  public String negativeButton() {
    return negativeButton;
  }

  @Override
  public FUEScreenStyle style() {
    return style;
  }

  @Nullable
  @Override
  public String lottieFile() {
    return lottieFile;
  }

  @Override
  public boolean lottieLoop() {
    return lottieLoop;
  }

  @Override
  public boolean lottieAutoplay() {
    return lottieAutoplay;
  }

  @Nullable
  @Override
  public String lottieImagesFolder() {
    return lottieImagesFolder;
  }

  @Override
  public int lottieLoopFromFrame() {
    return lottieLoopFromFrame;
  }

  /**
   * Never null, because the constructor rejects a null trackingLabel.
   */
  @NonNull
  @Override
  public String trackingLabel() {
    return trackingLabel;
  }

  /**
   * Null optional strings print as "null", and image prints as its plain int value.
   */
  @Override
  public String toString() {
    return "FUEScreenModel{"
        + "type=" + type + ", "
        + "label=" + label + ", "
        + "title=" + title + ", "
        + "text=" + text + ", "
        + "image=" + image + ", "
        + "skipButton=" + skipButton + ", "
        + "mainButton=" + mainButton + ", "
        + "negativeButton=" + negativeButton + ", "
        + "style=" + style + ", "
        + "lottieFile=" + lottieFile + ", "
        + "lottieLoop=" + lottieLoop + ", "
        + "lottieAutoplay=" + lottieAutoplay + ", "
        + "lottieImagesFolder=" + lottieImagesFolder + ", "
        + "lottieLoopFromFrame=" + lottieLoopFromFrame + ", "
        + "trackingLabel=" + trackingLabel
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any FUEScreenModel may compare equal, read through its accessors.
    if (o instanceof FUEScreenModel) {
      FUEScreenModel that = (FUEScreenModel) o;
      // Ints and booleans compare with ==, and objects compare with equals. For lottieFile and
      // lottieImagesFolder, two nulls count as equal and null never equals a string.
      return this.type.equals(that.type())
          && this.label.equals(that.label())
          && this.title.equals(that.title())
          && this.text.equals(that.text())
          && this.image == that.image()
          && this.skipButton.equals(that.skipButton())
          && this.mainButton.equals(that.mainButton())
          && this.negativeButton.equals(that.negativeButton())
          && this.style.equals(that.style())
          && (this.lottieFile == null ? that.lottieFile() == null : this.lottieFile.equals(that.lottieFile()))
          && this.lottieLoop == that.lottieLoop()
          && this.lottieAutoplay == that.lottieAutoplay()
          && (this.lottieImagesFolder == null ? that.lottieImagesFolder() == null : this.lottieImagesFolder.equals(that.lottieImagesFolder()))
          && this.lottieLoopFromFrame == that.lottieLoopFromFrame()
          && this.trackingLabel.equals(that.trackingLabel());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, and for each field multiplies by 1000003 and XORs in that field's hash, with
    // int overflow wrapping. Reordering the fields changes the numbers but keeps equal models
    // hashing alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= label.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= text.hashCode();
    h$ *= 1000003;
    h$ ^= image;
    h$ *= 1000003;
    h$ ^= skipButton.hashCode();
    h$ *= 1000003;
    h$ ^= mainButton.hashCode();
    h$ *= 1000003;
    h$ ^= negativeButton.hashCode();
    h$ *= 1000003;
    h$ ^= style.hashCode();
    h$ *= 1000003;
    // A null lottieFile adds 0, matching equals, which treats two nulls as equal.
    h$ ^= (lottieFile == null) ? 0 : lottieFile.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h$ ^= lottieLoop ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= lottieAutoplay ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (lottieImagesFolder == null) ? 0 : lottieImagesFolder.hashCode();
    h$ *= 1000003;
    h$ ^= lottieLoopFromFrame;
    h$ *= 1000003;
    h$ ^= trackingLabel.hashCode();
    return h$;
  }

  /**
   * Holds values until build. image, the two booleans and lottieLoopFromFrame are boxed, so an
   * unset one is null rather than 0 or false.
   */
  static class Builder extends FUEScreenModel.Builder {
    private ScreenType type;
    private String label;
    private String title;
    private String text;
    private Integer image;
    private String skipButton;
    private String mainButton;
    private String negativeButton;
    private FUEScreenStyle style;
    private String lottieFile;
    private Boolean lottieLoop;
    private Boolean lottieAutoplay;
    private String lottieImagesFolder;
    private Integer lottieLoopFromFrame;
    private String trackingLabel;
    Builder() {
    }
    /**
     * Setters return this so calls chain. Every reference setter except lottieFile and
     * lottieImagesFolder throws at once on null, before build is reached.
     */
    @Override
    public FUEScreenModel.Builder type(ScreenType type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public FUEScreenModel.Builder label(String label) {
      if (label == null) {
        throw new NullPointerException("Null label");
      }
      this.label = label;
      return this;
    }
    @Override
    public FUEScreenModel.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public FUEScreenModel.Builder text(String text) {
      if (text == null) {
        throw new NullPointerException("Null text");
      }
      this.text = text;
      return this;
    }
    @Override
    public FUEScreenModel.Builder image(int image) {
      // No check on the value; 0 counts as set, because build only tests for null.
      this.image = image;
      return this;
    }
    @Override
    public FUEScreenModel.Builder skipButton(String skipButton) {
      if (skipButton == null) {
        throw new NullPointerException("Null skipButton");
      }
      this.skipButton = skipButton;
      return this;
    }
    @Override
    public FUEScreenModel.Builder mainButton(String mainButton) {
      if (mainButton == null) {
        throw new NullPointerException("Null mainButton");
      }
      this.mainButton = mainButton;
      return this;
    }
    @Override
    public FUEScreenModel.Builder negativeButton(String negativeButton) {
      if (negativeButton == null) {
        throw new NullPointerException("Null negativeButton");
      }
      this.negativeButton = negativeButton;
      return this;
    }
    @Override
    public FUEScreenModel.Builder style(FUEScreenStyle style) {
      if (style == null) {
        throw new NullPointerException("Null style");
      }
      this.style = style;
      return this;
    }
    /**
     * Unlike the other string setters this accepts null, and build does not report it as missing;
     * lottieImagesFolder behaves the same.
     */
    @Override
    public FUEScreenModel.Builder lottieFile(String lottieFile) {
      this.lottieFile = lottieFile;
      return this;
    }
    @Override
    public FUEScreenModel.Builder lottieLoop(boolean lottieLoop) {
      this.lottieLoop = lottieLoop;
      return this;
    }
    @Override
    public FUEScreenModel.Builder lottieAutoplay(boolean lottieAutoplay) {
      this.lottieAutoplay = lottieAutoplay;
      return this;
    }
    @Override
    public FUEScreenModel.Builder lottieImagesFolder(String lottieImagesFolder) {
      this.lottieImagesFolder = lottieImagesFolder;
      return this;
    }
    @Override
    public FUEScreenModel.Builder lottieLoopFromFrame(int lottieLoopFromFrame) {
      this.lottieLoopFromFrame = lottieLoopFromFrame;
      return this;
    }
    @Override
    public FUEScreenModel.Builder trackingLabel(String trackingLabel) {
      if (trackingLabel == null) {
        throw new NullPointerException("Null trackingLabel");
      }
      this.trackingLabel = trackingLabel;
      return this;
    }
    /**
     * Collects the name of each required property still null, in declaration order, then throws
     * once. A builder given everything except the three lottie primitives fails with "Missing
     * required properties: lottieLoop lottieAutoplay lottieLoopFromFrame".
     */
    @Override
    public FUEScreenModel build() {
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.label == null) {
        missing += " label";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.text == null) {
        missing += " text";
      }
      if (this.image == null) {
        missing += " image";
      }
      if (this.skipButton == null) {
        missing += " skipButton";
      }
      if (this.mainButton == null) {
        missing += " mainButton";
      }
      if (this.negativeButton == null) {
        missing += " negativeButton";
      }
      if (this.style == null) {
        missing += " style";
      }
      if (this.lottieLoop == null) {
        missing += " lottieLoop";
      }
      if (this.lottieAutoplay == null) {
        missing += " lottieAutoplay";
      }
      if (this.lottieLoopFromFrame == null) {
        missing += " lottieLoopFromFrame";
      }
      if (this.trackingLabel == null) {
        missing += " trackingLabel";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Reached only when every boxed value is set, so unboxing them into the int and boolean
      // parameters cannot throw. The builder keeps its values, so build may be called again.
      return new AutoValue_FUEScreenModel(
          this.type,
          this.label,
          this.title,
          this.text,
          this.image,
          this.skipButton,
          this.mainButton,
          this.negativeButton,
          this.style,
          this.lottieFile,
          this.lottieLoop,
          this.lottieAutoplay,
          this.lottieImagesFolder,
          this.lottieLoopFromFrame,
          this.trackingLabel);
    }
  }

}
