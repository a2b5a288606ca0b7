/*
 * Butter Knife binding for NUMandatoryUpdateActivity: bind looks up the title and text TextViews
 * and wires the update button to appUpdateClicked, and findRequiredView fails if any of these
 * views is missing from the layout. unbind nulls the two view fields.
 */
package nl.bririlio.android.nu.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import nl.bririlio.android.nu.R;

public class NUMandatoryUpdateActivity$$ViewBinder<T extends NUMandatoryUpdateActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = (TextView) finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.updateButton, "method 'appUpdateClicked'");
    // DebouncingOnClickListener ignores taps that follow too closely on a handled one, so a double
    // tap calls appUpdateClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.appUpdateClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.text = null;
  }
}
