/*
 * Binds the tooltip's container and arrow fields to child views of the inflated layout, and clears
 * both fields on unbind.
 */
package nl.bririlio.android.nu.ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;

public class NUJijTooltipView$$ViewBinder<T extends nl.bririlio.android.nu.ui.views.NUJijTooltipView> implements ButterKnife.ViewBinder<T>{
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source){
		View view;
		// findRequiredView fails with the quoted field name if the id is absent, and castView
		// checks that the found view fits the field's type.
		view = (View) finder.findRequiredView(source, R.id.tooltip_container, "field 'tooltipContainer'");
			target.tooltipContainer = (LinearLayout) finder.castView(view, R.id.tooltip_container, "field 'tooltipContainer'");
			view = (View) finder.findRequiredView(source, R.id.tooltip_arrow, "field 'tooltipArrow'");
			target.tooltipArrow = (ImageView) finder.castView(view, R.id.tooltip_arrow, "field 'tooltipArrow'");
		}
	@Override public void unbind(final T target){
		target.tooltipContainer = null;
		target.tooltipArrow = null;
		}
	}
