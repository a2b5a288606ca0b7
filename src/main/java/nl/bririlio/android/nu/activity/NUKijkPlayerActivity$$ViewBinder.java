/*
 * Binds the view with id playerView to the target's kijkPlayerView field, failing with that field
 * name when the view is missing. unbind sets the field to null again.
 */
package nl.bririlio.android.nu.activity;

import android.view.View;

import butterknife.ButterKnife;

import nl.zallevel.player.view.KijkPlayerView;
import nl.bririlio.android.nu.R;

public class NUKijkPlayerActivity$$ViewBinder<T extends NUKijkPlayerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.playerView, "field 'kijkPlayerView'");
    target.kijkPlayerView = finder.castView(view, R.id.playerView, "field 'kijkPlayerView'");
  }

  @Override public void unbind(T target) {
    target.kijkPlayerView = null;
  }
}
