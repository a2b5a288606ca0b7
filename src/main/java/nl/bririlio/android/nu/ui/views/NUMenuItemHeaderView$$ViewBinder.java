/*
 * Binds the header's title text and border view from the inflated row layout, and clears both
 * fields on unbind.
 */
package nl.bririlio.android.nu.ui.views;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;

public class NUMenuItemHeaderView$$ViewBinder<T extends nl.bririlio.android.nu.ui.views.NUMenuItemHeaderView> implements ButterKnife.ViewBinder<T>{
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source){
		View view;
		view = (View) finder.findRequiredView(source, R.id.row_section_label_title, "field 'txtTitle'");
			target.txtTitle = (TextView) finder.castView(view, R.id.row_section_label_title, "field 'txtTitle'");
			view = (View) finder.findRequiredView(source, R.id.row_section_border, "field 'border'");
			// The border needs no cast because its field is a plain View; findRequiredView still
			// fails if the id is missing.
			target.border = view;
		}
	@Override public void unbind(final T target){
		target.txtTitle = null;
		target.border = null;
		}
	}
