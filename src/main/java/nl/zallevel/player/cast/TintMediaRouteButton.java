/*
 * A media route button whose cast icon can be recoloured: it keeps the first indicator drawable it
 * receives. setViewTint tints that drawable with the primary colour for pressed, checkable and
 * checked states and with the widget colour otherwise, then sets it again.
 */
package nl.zallevel.player.cast;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.mediarouter.app.MediaRouteButton;
import android.util.StateSet;

import nl.zallevel.player.view.ControlView;

public class TintMediaRouteButton extends MediaRouteButton implements ControlView {

    private Drawable _drawable;

    public TintMediaRouteButton(Context context) {
        super(context);
    }

    @Override
    public void setRemoteIndicatorDrawable(Drawable d) {
        super.setRemoteIndicatorDrawable(d);

        // Keep the first indicator drawable so the tint can be applied to it again later
        if (_drawable == null) {
            _drawable = d;
        }
    }

    @Override
    public void setViewTint(int widgetColor, int primaryColor) {
        if (_drawable != null) {
            DrawableCompat.setTintList(_drawable, _createColorStateList(widgetColor, primaryColor));
            setRemoteIndicatorDrawable(_drawable);
        }
    }

    /**
     * States are matched in order, so pressed beats enabled; the wild card catches any state
     * matching none above, such as a disabled button.
     */
    private ColorStateList _createColorStateList(int widgetColor, int primaryColor) {
        final int[][] states = new int[][] {
                new int[] { android.R.attr.state_pressed },
                new int[] { android.R.attr.state_checkable },
                new int[] { android.R.attr.state_checked },
                new int[] { android.R.attr.state_enabled },
                StateSet.WILD_CARD
        };

        final int[] colors = new int[] {
                primaryColor,
                primaryColor,
                primaryColor,
                widgetColor,
                widgetColor
        };

        return new ColorStateList(states, colors);
    }
}
