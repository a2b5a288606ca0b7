/*
 * Binds CollapsableToolbarActivity's transparent and white app bars and its transparent toolbar.
 * This runs on top of the NUToolbarActivity binding, which sets the toolbar fields first. On
 * unbind it clears these three fields, then lets the parent clear its own fields.
 */
package nl.bririlio.android.nu.activity.abstracts;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import nl.bririlio.android.nu.R;

public class CollapsableToolbarActivity_ViewBinding extends NUToolbarActivity_ViewBinding {
  private CollapsableToolbarActivity target;

  @UiThread
  public CollapsableToolbarActivity_ViewBinding(CollapsableToolbarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollapsableToolbarActivity_ViewBinding(CollapsableToolbarActivity target, View source) {
    super(target, source);

    this.target = target;

    // An optional lookup leaves the field null when the ID is absent, so a layout may contain any
    // subset of these three views. Activity code must handle null fields.
    target.appbarTransparent = Utils.findOptionalViewAsType(source, R.id.appbar_collabsable, "field 'appbarTransparent'", AppBarLayout.class);
    target.toolbarTransparent = Utils.findOptionalViewAsType(source, R.id.toolbar_collabsable, "field 'toolbarTransparent'", Toolbar.class);
    target.appBarWhite = Utils.findOptionalViewAsType(source, R.id.appbar_white, "field 'appBarWhite'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    CollapsableToolbarActivity target = this.target;
    // This guard makes a repeated unbind fail before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appbarTransparent = null;
    target.toolbarTransparent = null;
    target.appBarWhite = null;

    super.unbind();
  }
}
