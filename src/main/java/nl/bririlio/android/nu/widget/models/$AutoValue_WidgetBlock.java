/*
 * A WidgetBlock with no properties. Any two WidgetBlock instances compare equal, every instance
 * hashes to 1 and prints as "WidgetBlock{}", and the Builder's build returns a new
 * AutoValue_WidgetBlock.
 */
package nl.bririlio.android.nu.widget.models;

abstract class $AutoValue_WidgetBlock extends WidgetBlock {

  $AutoValue_WidgetBlock() {
  }

  @Override
  public String toString() {
    return "WidgetBlock{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WidgetBlock) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    return h$;
  }

  static class Builder extends WidgetBlock.Builder {
    Builder() {
    }
    @Override
    public WidgetBlock build() {
      return new AutoValue_WidgetBlock();
    }
  }

}
