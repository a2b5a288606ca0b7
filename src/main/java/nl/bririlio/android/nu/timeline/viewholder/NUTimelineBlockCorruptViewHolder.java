/*
 * View holder for corrupt timeline blocks, together with a static helper that tints their image.
 * shownImage resolves two theme colour attributes. The first time a block is shown, it fades the
 * image's colour filter from the start colour to the end colour after a short delay and marks the
 * block as shown. Later binds of the same block, for example after a row is recycled, jump
 * straight to the end colour. Taps post an NUFallbackCommand on the default EventBus.
 */
package nl.bririlio.android.nu.timeline.viewholder;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockBaseViewHolder;
import nl.bririlio.android.nu.databinding.TimelineRowBlockNuCorruptBinding;
import nl.bririlio.android.nu.timeline.block.NUBlockCorrupt;
import nl.bririlio.android.nu.timeline.command.NUFallbackCommand;
import nl.bririlio.android.nu.util.NUColorUtil;

import org.greenrobot.eventbus.EventBus;

public class NUTimelineBlockCorruptViewHolder extends RowTimelineBlockBaseViewHolder {

    public NUTimelineBlockCorruptViewHolder(final View itemView) {
        super(itemView);
    }

    /**
     * colorStart and colorEnd are theme attribute ids, not colour values. Both are resolved
     * against the image view's context before use.
     */
    public static void shownImage(final ImageView imageView, final NUBlockCorrupt block, final int colorStart, final int colorEnd) {
        final int colorFrom = NUColorUtil.getColorFromAttr(imageView.getContext(), colorStart);
        final int colorTo = NUColorUtil.getColorFromAttr(imageView.getContext(), colorEnd);

        // The shown flag is kept on the block, not on the view, so the fade plays at most once per
        // block however often rows are rebound.
        if (!block.isAlreadyShown()) {
            // The start colour is applied at once so the image has it during the 500 ms delay
            // before the animator's first update.
            imageView.setColorFilter(colorFrom);

            ValueAnimator colorAnimation = ValueAnimator.ofFloat(0.0F, 1.0F);

            colorAnimation.addUpdateListener(
                    new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animator) {
                            float fraction = animator.getAnimatedFraction();

                            // Despite its name, alpha holds a full RGB colour blended at the
                            // current fraction of the animation.
                            int alpha = blendColors(colorFrom, colorTo, fraction);

                            imageView.setColorFilter(alpha);
                        }
                    }
            );
            // The fade waits 500 ms, then runs for 300 ms, so it finishes 800 ms after start().
            colorAnimation.setStartDelay(500);
            colorAnimation.setDuration(300);
            colorAnimation.start();

            // The block is marked as shown when the animation starts, not when it ends. A rebind
            // during the delay or the fade therefore takes the end-colour branch.
            block.shown();
        } else {
            imageView.setColorFilter(colorTo);
        }
    }

    /**
     * Interpolates each channel linearly. For example, red going from 0 to 200 at ratio 0.25 gives
     * 50. The casts truncate, so 50.9 becomes 50. Color.rgb sets alpha to 255, so any alpha in the
     * inputs is dropped and the result is opaque.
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

        if (binding instanceof TimelineRowBlockNuCorruptBinding) {
            ((TimelineRowBlockNuCorruptBinding) binding).setHandler(this);
        }
    }

    /**
     * Uses the same command type as the fallback holder, with the corrupt block as its payload.
     */
    public void onClickCorrupt(View view, NUBlockCorrupt block) {
        EventBus.getDefault().post(new NUFallbackCommand(block));
    }
}
