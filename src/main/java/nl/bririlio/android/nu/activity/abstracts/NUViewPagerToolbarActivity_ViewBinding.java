/*
 * Binds NUViewPagerToolbarActivity's required ViewPager from R.id.pager on top of the collapsible
 * toolbar binding chain, and clears it on unbind.
 */
package nl.bririlio.android.nu.activity.abstracts;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import nl.bririlio.android.nu.R;

public class NUViewPagerToolbarActivity_ViewBinding extends CollapsableToolbarActivity_ViewBinding {
  private NUViewPagerToolbarActivity target;

  @UiThread
  public NUViewPagerToolbarActivity_ViewBinding(NUViewPagerToolbarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NUViewPagerToolbarActivity_ViewBinding(NUViewPagerToolbarActivity target, View source) {
    // The parent binding runs first, so the toolbar and app bar fields are set before the pager.
    super(target, source);

    this.target = target;

    // This throws if R.id.pager is missing or is not a ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    NUViewPagerToolbarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;

    // The pager field is cleared first, then each parent clears its own fields up the chain.
    super.unbind();
  }
}
