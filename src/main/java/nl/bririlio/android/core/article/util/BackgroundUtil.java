package nl.bririlio.android.core.article.util;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import nl.bririlio.android.core.article.R;

/**
 * Tinting helpers. The new background is always applied through view.post, so it takes effect on a
 * later turn of the view's message queue, not during the call.
 */
public class BackgroundUtil {

  /**
   * Tints a rippledrawable, can handle normal drawables also.
   *
   * @param color to tint with
   * @param view  to tint
   */
  public static void getRippleButtonBackground(final View view, final int color) {

    if (view == null) {
      return;
    }

    // Get original drawable from resources
    final Drawable drawable = ContextCompat.getDrawable(view.getContext(), R.drawable.button_background);

    if (drawable == null) {
      return;
    }

    // For a ripple, only the layer with id button_bg is tinted, so the ripple colour stays as
    // defined. If that layer is missing, the ripple is set untinted.
    if (drawable instanceof RippleDrawable) {

      final RippleDrawable rippleDrawable = (RippleDrawable) drawable;

      // Get the inner drawable, and tint it.
      final Drawable innerDrawable = rippleDrawable.findDrawableByLayerId(R.id.button_bg);
      if (innerDrawable != null) {
        rippleDrawable.setDrawableByLayerId(R.id.button_bg, tintDrawable(color, innerDrawable));
      }
      // Set final one
      view.post(() -> view.setBackground(rippleDrawable));
    } else {
      final Drawable tintedDrawable = tintDrawable(color, drawable);
      // Set final one
      view.post(() -> view.setBackground(tintedDrawable));
    }
  }

  /**
   * Tint a drawable with a color. Will mutate original drawable.
   *
   * @param color    color to tint with
   * @param drawable to tint
   * @return tinted background
   */
  public static Drawable tintDrawable(final int color, Drawable drawable) {
    // mutate() gives this drawable its own state, so the colour filter does not also tint other
    // drawables loaded from the same resource.
    final Drawable mutatedDrawable = drawable.mutate();
    // SRC_ATOP keeps the drawable's alpha and replaces only its colour, so transparent areas such
    // as rounded corners stay transparent.
    mutatedDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    mutatedDrawable.invalidateSelf();
    return mutatedDrawable;
  }

  /**
   * Tints the given view's background
   *
   * @param view  View to tint
   * @param color to apply to the background
   */
  public static void tintBackground(final View view, final int color) {

    // Get the view's current background
    final Drawable drawable = view.getBackground();

    // A view without a background is left unchanged.
    if (drawable == null) {
      return;
    }

    // Tint the background
    final Drawable resultDrawable = tintDrawable(color, drawable);

    // Set final one
    view.post(new Runnable() {
      @Override
      public void run() {
        if (view != null) {
          view.setBackground(resultDrawable);
        }
      }
    });
  }
}
