/*
 * Holds the three texts of a login wall (title, button label and body), all required and non-null.
 * Instances come from the constructor, which throws NullPointerException naming the first null
 * argument it meets, or from the nested Builder. The Builder's setters reject null at once, and
 * its build() reports every property still unset in one IllegalStateException. equals, hashCode
 * and toString cover all three strings.
 */
package nl.bririlio.android.core.block.api2.model.article;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_LoginWallContext extends LoginWallContext {

  private final String title;

  private final String buttonLabel;

  private final String body;

  $$AutoValue_LoginWallContext(
      String title,
      String buttonLabel,
      String body) {
    // Checks run in field order, so with title and body both null the message names only title.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (buttonLabel == null) {
      throw new NullPointerException("Null buttonLabel");
    }
    this.buttonLabel = buttonLabel;
    if (body == null) {
      throw new NullPointerException("Null body");
    }
    this.body = body;
  }

  @SerializedName("title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName("button_label")
  @Override
  public String buttonLabel() {
    return buttonLabel;
  }

  @SerializedName("body")
  @Override
  public String body() {
    return body;
  }

  @Override
  public String toString() {
    return "LoginWallContext{"
        + "title=" + title + ", "
        + "buttonLabel=" + buttonLabel + ", "
        + "body=" + body
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoginWallContext) {
      LoginWallContext that = (LoginWallContext) o;
      // No null guards are needed, because the constructor guarantees all three fields are set.
      // The other object is read through its accessors, so any LoginWallContext with equal strings
      // matches.
      return this.title.equals(that.title())
          && this.buttonLabel.equals(that.buttonLabel())
          && this.body.equals(that.body());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are mixed in the order title, buttonLabel, body: multiply by 1000003, then XOR the
    // next hash. Swapping two values therefore generally changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= buttonLabel.hashCode();
    h$ *= 1000003;
    h$ ^= body.hashCode();
    return h$;
  }

  /**
   * Mutable and unsynchronized; each field stays null until its setter runs. build() can be called
   * again after more setter calls to produce a further instance.
   */
  static class Builder extends LoginWallContext.Builder {
    private String title;
    private String buttonLabel;
    private String body;
    Builder() {
    }
    @Override
    public LoginWallContext.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public LoginWallContext.Builder buttonLabel(String buttonLabel) {
      if (buttonLabel == null) {
        throw new NullPointerException("Null buttonLabel");
      }
      this.buttonLabel = buttonLabel;
      return this;
    }
    @Override
    public LoginWallContext.Builder body(String body) {
      if (body == null) {
        throw new NullPointerException("Null body");
      }
      this.body = body;
      return this;
    }
    @Override
    public LoginWallContext build() {
      // Collects every unset name before failing. With only title set, missing grows to "
      // buttonLabel" and then to " buttonLabel body", giving "Missing required properties:
      // buttonLabel body".
      String missing = "";
      if (this.title == null) {
        missing += " title";
      }
      if (this.buttonLabel == null) {
        missing += " buttonLabel";
      }
      if (this.body == null) {
        missing += " body";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LoginWallContext(
          this.title,
          this.buttonLabel,
          this.body);
    }
  }

}
