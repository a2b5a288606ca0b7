/*
 * Binds the overflowMenu RecyclerView of an OverflowMenuDialog to the view with id overflow_menu
 * inside a given root view, and clears that field again on unbind.
 */
package nl.bririlio.android.nu.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nl.bririlio.android.nu.R;

public class OverflowMenuDialog_ViewBinding implements Unbinder {
  private OverflowMenuDialog target;

  public OverflowMenuDialog_ViewBinding(OverflowMenuDialog target, View source) {
    this.target = target;

    target.overflowMenu = Utils.findRequiredViewAsType(source, R.id.overflow_menu, "field 'overflowMenu'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OverflowMenuDialog target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.overflowMenu = null;
  }
}
