/*
 * Binds the drawer layout and the menu frame from the source view to the target's fields, after
 * the parent binder has bound its own fields; unbind clears the same two fields.
 */
package nl.bririlio.android.nu.activity.abstracts;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;

public class NUMenuActivity$$ViewBinder<T extends nl.bririlio.android.nu.activity.abstracts.NUMenuActivity> extends NUViewPagerToolbarActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The description string names the field in the error that findRequiredView raises when the id
    // is missing.
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.menu_frame, "field 'menuFrame'");
    target.menuFrame = view;
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields releases the target's references to the views.
    target.drawerLayout = null;
    target.menuFrame = null;
  }
}
