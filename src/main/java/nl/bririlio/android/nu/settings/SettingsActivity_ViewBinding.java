/*
 * Binds a SettingsActivity's view with id fragment_container so that a debounced click on it calls
 * the activity's close method. unbind removes that listener before the toolbar activity binding is
 * unbound.
 */
package nl.bririlio.android.nu.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity_ViewBinding;

public class SettingsActivity_ViewBinding extends NUToolbarActivity_ViewBinding {
  private SettingsActivity target;

  private View view2131362512;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // With no explicit source view, the window's decor view is the root for every lookup,
    // including those done by the superclass binding.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and this description names the
    // bound method in that error.
    view = Utils.findRequiredView(source, R.id.fragment_container, "method 'close'");
    view2131362512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    // target marks whether the binding is live: it is cleared on the first unbind, so a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131362512.setOnClickListener(null);
    view2131362512 = null;

    super.unbind();
  }
}
