package nl.bririlio.android.nu.models;

import android.os.Parcel;

/**
 * A row of the older menu: an item or a divider. The row of the open screen is active.
 */
public abstract class NUMenuItemBase extends NUModel {

  private boolean active;

  private boolean hasChildren;

  protected NUMenuItemBase() {
  }

  protected NUMenuItemBase(Parcel in) {
    super(in);
  }

  public boolean isActive() {
    return active;
  }

  public void setActive(boolean active) {
    this.active = active;
  }

  public boolean hasChildren() {
    return hasChildren;
  }

  public void setHasChildren(boolean hasChildren) {
    this.hasChildren = hasChildren;
  }
}
