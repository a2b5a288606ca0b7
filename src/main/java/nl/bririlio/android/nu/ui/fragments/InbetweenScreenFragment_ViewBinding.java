/*
 * Connects the six view fields of an InbetweenScreenFragment to views found by id in a root view,
 * and routes clicks on the install button to installClicked. unbind reverses this by nulling the
 * fields and removing the click listener, and it may run only once.
 */
package nl.bririlio.android.nu.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nl.bririlio.android.nu.R;

public class InbetweenScreenFragment_ViewBinding implements Unbinder {
  private InbetweenScreenFragment target;

  /**
   * Keeps a reference to the install view, so unbind can detach its listener after the fragment's
   * install field has been nulled.
   */
  private View view7f080182;

  public InbetweenScreenFragment_ViewBinding(final InbetweenScreenFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", TextView.class);
    target.subContent = Utils.findRequiredViewAsType(source, R.id.sub_content, "field 'subContent'", TextView.class);
    target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.background_image, "field 'backgroundImage'", ImageView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    // The install view is looked up once and used for both the field and the click handler. The
    // description names both, so a missing view reports which field and method needed it.
    view = Utils.findRequiredView(source, R.id.install, "field 'install' and method 'installClicked'");
    target.install = Utils.castView(view, R.id.install, "field 'install'", Button.class);
    view7f080182 = view;
    // DebouncingOnClickListener drops taps that follow one another too quickly, so installClicked
    // is not triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.installClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InbetweenScreenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mainContent = null;
    target.subContent = null;
    target.backgroundImage = null;
    target.logo = null;
    target.install = null;

    view7f080182.setOnClickListener(null);
    view7f080182 = null;
  }
}
