/*
 * Root of the view-binding chain for the toolbar activities. It fills NUToolbarActivity's toolbar
 * fields from a source view and implements Unbinder to clear them. Subclass bindings call this
 * constructor first and this unbind last.
 */
package nl.bririlio.android.nu.activity.abstracts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nl.bririlio.android.nu.R;

public class NUToolbarActivity_ViewBinding implements Unbinder {
  private NUToolbarActivity target;

  @UiThread
  public NUToolbarActivity_ViewBinding(NUToolbarActivity target) {
    // Using the window's decor view means the whole window hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NUToolbarActivity_ViewBinding(NUToolbarActivity target, View source) {
    this.target = target;

    // The toolbar is required, so a missing or mistyped R.id.toolbar throws. The next four views
    // are optional and stay null when absent.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarSubtitle = Utils.findOptionalViewAsType(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    target.toolbarTitleContainer = Utils.findOptionalViewAsType(source, R.id.toolbar_title_container, "field 'toolbarTitleContainer'", LinearLayout.class);
    target.overflowMenuArrow = Utils.findOptionalViewAsType(source, R.id.overflow_menu_arrow, "field 'overflowMenuArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NUToolbarActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second call throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarSubtitle = null;
    target.toolbarTitleContainer = null;
    target.overflowMenuArrow = null;
  }
}
