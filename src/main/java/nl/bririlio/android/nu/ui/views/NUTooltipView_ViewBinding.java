/*
 * Binds the tooltip's container, arrow, text and icon from the source view by id, failing if any
 * is missing or has the wrong type. The one-argument constructor searches the tooltip itself,
 * which matches init inflating the layout into it. unbind nulls all four fields and throws if
 * called a second time.
 */
package nl.bririlio.android.nu.ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nl.bririlio.android.nu.R;

public class NUTooltipView_ViewBinding implements Unbinder {
  private NUTooltipView target;

  public NUTooltipView_ViewBinding(NUTooltipView target) {
    this(target, target);
  }

  public NUTooltipView_ViewBinding(NUTooltipView target, View source) {
    this.target = target;

    // The four lookups run in field order, and the first one that fails stops binding, leaving the
    // later fields unset.
    target.tooltipContainer = Utils.findRequiredViewAsType(source, R.id.tooltip_container, "field 'tooltipContainer'", LinearLayout.class);
    target.tooltipArrow = Utils.findRequiredViewAsType(source, R.id.tooltip_arrow, "field 'tooltipArrow'", ImageView.class);
    target.tooltipText = Utils.findRequiredViewAsType(source, R.id.tooltip_text, "field 'tooltipText'", TextView.class);
    target.tooltipIcon = Utils.findRequiredViewAsType(source, R.id.tooltip_icon, "field 'tooltipIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    NUTooltipView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail immediately.
    this.target = null;

    target.tooltipContainer = null;
    target.tooltipArrow = null;
    target.tooltipText = null;
    target.tooltipIcon = null;
  }
}
