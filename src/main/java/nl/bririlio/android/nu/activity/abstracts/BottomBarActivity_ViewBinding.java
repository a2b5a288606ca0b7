/*
 * Binds BottomBarActivity's bottom navigation view from the layout, after the parent binding has
 * set the toolbar fields, and clears it again on unbind.
 */
package nl.bririlio.android.nu.activity.abstracts;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import nl.bririlio.android.nu.R;

public class BottomBarActivity_ViewBinding extends NUToolbarActivity_ViewBinding {
  private BottomBarActivity target;

  @UiThread
  public BottomBarActivity_ViewBinding(BottomBarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BottomBarActivity_ViewBinding(BottomBarActivity target, View source) {
    super(target, source);

    this.target = target;

    // This throws if R.id.bottom_navigation is missing or is not a BottomNavigationView.
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    BottomBarActivity target = this.target;
    // A second unbind throws here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationView = null;

    super.unbind();
  }
}
