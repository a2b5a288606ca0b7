/*
 * A list row for the video overlay's header that dims to 10% opacity or returns to full, either at
 * once or with a fade.
 */
package nl.bririlio.android.nu.video;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import nl.bririlio.android.nu.ui.viewholders.NuDimmableHolder;
import nl.bririlio.android.nu.util.FadeAnimUtil;

class HeaderOverlayPlayerHolder extends RecyclerView.ViewHolder implements NuDimmableHolder {

    public HeaderOverlayPlayerHolder(View itemView) {
        super(itemView);
    }

    public void onBind(boolean isDimmed) {
        itemView.setAlpha(isDimmed ? 0.1F : 1F);
    }

    @Override
    public void setDimState(boolean isDimmed, boolean animate) {
        if (animate) {
            if (isDimmed) {
                // Dimming always starts from full opacity and takes 600 ms, while undimming starts
                // from the current alpha and takes 200 ms, so a half-finished dim turns back
                // without a jump.
                FadeAnimUtil.startFadeAnim(itemView, 1F, 0.1F, 600);
            } else {
                FadeAnimUtil.startFadeAnim(itemView, itemView.getAlpha(), 1F, 200);
            }
        } else {
            itemView.setAlpha(isDimmed ? 0.1F : 1F);
        }
    }
}
