/*
 * View holder for fallback timeline blocks, with a static helper that tints the block's image. The
 * helper resolves start and end colours from theme attributes. On a block's first display it
 * animates the image's colour filter from one to the other and records on the block that this
 * happened. When the same block is bound again, the filter is set to the end colour straight away.
 * Tapping posts an NUFallbackCommand on the default EventBus.
 */
package nl.bririlio.android.nu.timeline.viewholder;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockBaseViewHolder;
import nl.bririlio.android.nu.databinding.TimelineRowBlockNuFallbackBinding;
import nl.bririlio.android.nu.timeline.block.NUBlockFallback;
import nl.bririlio.android.nu.timeline.command.NUFallbackCommand;
import nl.bririlio.android.nu.util.NUColorUtil;

import org.greenrobot.eventbus.EventBus;

public class NUTimelineBlockFallbackViewHolder extends RowTimelineBlockBaseViewHolder {

    public NUTimelineBlockFallbackViewHolder(final View itemView) {
        super(itemView);
    }

    /**
     * The two int parameters are attribute ids looked up through NUColorUtil with the image view's
     * context. They are not ready-made colour ints.
     */
    public static void shownImage(final ImageView imageView, final NUBlockFallback block, final int colorStart, final int colorEnd) {
        final int colorFrom = NUColorUtil.getColorFromAttr(imageView.getContext(), colorStart);
        final int colorTo = NUColorUtil.getColorFromAttr(imageView.getContext(), colorEnd);

        // Because the block carries the shown state, recycled views bound to an already-shown
        // block never replay the fade.
        if (!block.isAlreadyShown()) {
            imageView.setColorFilter(colorFrom);

            // The animator only yields a 0..1 fraction. The listener maps that fraction onto the
            // two colours.
            ValueAnimator colorAnimation = ValueAnimator.ofFloat(0.0F, 1.0F);

            colorAnimation.addUpdateListener(
                    new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animator) {
                            float fraction = animator.getAnimatedFraction();

                            // At fraction 0.5, a from-channel of 100 and a to-channel of 200 blend
                            // to 150, giving the midpoint colour.
                            int alpha = blendColors(colorFrom, colorTo, fraction);

                            imageView.setColorFilter(alpha);
                        }
                    }
            );
            // The 500 ms start delay keeps the start colour visible first. The colour change
            // itself then takes 300 ms.
            colorAnimation.setStartDelay(500);
            colorAnimation.setDuration(300);
            colorAnimation.start();

            // The block is flagged immediately after start(), so the flag is already true while
            // the animation is still running.
            block.shown();
        } else {
            imageView.setColorFilter(colorTo);
        }
    }

    /**
     * Computes a linear blend per RGB channel, with ratio 0 giving from and 1 giving to. The float
     * results are truncated by the int casts. The returned colour is always fully opaque because
     * Color.rgb fixes alpha at 255.
     */
    private static int blendColors(int from, int to, float ratio) {
        final float inverseRatio = 1f - ratio;
        final float r = Color.red(to) * ratio + Color.red(from) * inverseRatio;
        final float g = Color.green(to) * ratio + Color.green(from) * inverseRatio;
        final float b = Color.blue(to) * ratio + Color.blue(from) * inverseRatio;
        return Color.rgb((int) r, (int) g, (int) b);
    }

    @Override
    public void setDataBinding(ViewDataBinding binding) {
        super.setDataBinding(binding);

        if (binding instanceof TimelineRowBlockNuFallbackBinding) {
            ((TimelineRowBlockNuFallbackBinding) binding).setHandler(this);
        }
    }

    /**
     * Posts the same NUFallbackCommand type that the corrupt-block holder uses, here wrapping the
     * fallback block.
     */
    public void onClickFallback(View view, NUBlockFallback block) {
        EventBus.getDefault().post(new NUFallbackCommand(block));
    }
}
