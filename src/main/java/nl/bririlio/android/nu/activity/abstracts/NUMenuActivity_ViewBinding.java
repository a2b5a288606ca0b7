/*
 * ButterKnife view binding for NUMenuActivity. The constructor first lets the parent binding fill
 * the inherited views, then looks up the drawer layout and the menu frame. unbind clears these two
 * fields and then hands over to the parent.
 */
package nl.bririlio.android.nu.activity.abstracts;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.Utils;

import nl.bririlio.android.nu.R;

public class NUMenuActivity_ViewBinding extends NUViewPagerToolbarActivity_ViewBinding {
  private NUMenuActivity target;

  @UiThread
  public NUMenuActivity_ViewBinding(NUMenuActivity target) {
    // The window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NUMenuActivity_ViewBinding(NUMenuActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequired lookups throw if the id is missing from the layout, and the error message names
    // the field.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.menuFrame = Utils.findRequiredView(source, R.id.menu_frame, "field 'menuFrame'");
  }

  @Override
  public void unbind() {
    NUMenuActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.menuFrame = null;

    // The parent is unbound last, the reverse of the order used when binding.
    super.unbind();
  }
}
