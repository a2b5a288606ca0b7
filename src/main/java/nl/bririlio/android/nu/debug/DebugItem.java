/*
 * Describes a debug entry as a block with a fixed type tag plus a title and content, built through
 * an abstract builder that builder() creates as a $AutoValue_DebugItem.Builder.
 */
package nl.bririlio.android.nu.debug;

import android.os.Parcelable;

import nl.bririlio.android.core.block.models.Block;

public abstract class DebugItem implements Block, Parcelable {
  public static final String BLOCK_TYPE = "debug-item";

  @Override
  public abstract String type();

  public abstract String title();

  public abstract String content();

  /**
   * Sets title and content to empty strings, so an item built without them still has non-null
   * fields. type(...) is protected, so callers outside the package can't change the tag.
   */
  public static DebugItem.Builder builder() {
    return new $AutoValue_DebugItem.Builder()
        .type(BLOCK_TYPE)
        .title("")
        .content("");
  }

  public abstract static class Builder {
    protected abstract Builder type(String type);

    public abstract Builder title(String title);

    public abstract Builder content(String content);

    public abstract DebugItem build();
  }

}
