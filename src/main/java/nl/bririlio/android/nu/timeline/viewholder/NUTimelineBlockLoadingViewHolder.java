/*
 * Placeholder row for a loading block that pulses its placeholder lines. setDataBinding registers
 * the holder and captures five lines from the first loading layout or three from the second. It
 * then starts the shared pulse animation on every captured line, and stopAnimation clears it
 * again. Lines that were never set stay null and are skipped, so the three-line layout leaves
 * lines four and five untouched.
 */
package nl.bririlio.android.nu.timeline.viewholder;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockBaseViewHolder;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.databinding.TimelineRowBlockLoading1Binding;
import nl.bririlio.android.nu.databinding.TimelineRowBlockLoading2Binding;

public class NUTimelineBlockLoadingViewHolder extends RowTimelineBlockBaseViewHolder {
    /**
     * A single Animation instance, loaded once in the constructor, is shared by all lines, so they
     * pulse in step.
     */
    private final Animation pulsingEffect;

    /**
     * These are set only by setDataBinding. They stay null until then, or if the binding matches
     * neither loading layout.
     */
    private View textLine1;
    private View textLine2;
    private View textLine3;
    private View textLine4;
    private View textLine5;

    public NUTimelineBlockLoadingViewHolder(final View itemView) {
        super(itemView);
        pulsingEffect = AnimationUtils.loadAnimation(this.itemView.getContext(), R.anim.opacity_pulse);
    }

    @Override
    public void setDataBinding(ViewDataBinding binding) {
        super.setDataBinding(binding);

        if (binding instanceof TimelineRowBlockLoading1Binding) {
            final TimelineRowBlockLoading1Binding handler = (TimelineRowBlockLoading1Binding) binding;
            handler.setHandler(this);

            textLine1 = handler.placeholderLine1;
            textLine2 = handler.placeholderLine2;
            textLine3 = handler.placeholderLine3;
            textLine4 = handler.placeholderLine4;
            textLine5 = handler.placeholderLine5;

        } else if (binding instanceof TimelineRowBlockLoading2Binding) {
            final TimelineRowBlockLoading2Binding handler = (TimelineRowBlockLoading2Binding) binding;
            handler.setHandler(this);

            textLine1 = handler.placeholderLine1;
            textLine2 = handler.placeholderLine2;
            textLine3 = handler.placeholderLine3;
        }

        // The animation starts on every bind, even for bindings of neither type. In that case only
        // lines captured earlier, if any, are animated.
        startAnimation();
    }


    /**
     * Each call restarts the pulse on every non-null line.
     */
    public void startAnimation() {
        startAnim(textLine1);
        startAnim(textLine2);
        startAnim(textLine3);
        startAnim(textLine4);
        startAnim(textLine5);
    }

    /**
     * Nothing in this class calls this. Clearing each line's animation ends the pulse that
     * startAnimation began.
     */
    public void stopAnimation() {
        stopAnim(textLine1);
        stopAnim(textLine2);
        stopAnim(textLine3);
        stopAnim(textLine4);
        stopAnim(textLine5);
    }

    /**
     * The null check lets the same code serve both the three-line and the five-line layout.
     */
    private void startAnim(View animatable) {
        if (animatable != null) {
            animatable.startAnimation(pulsingEffect);
        }
    }

    private void stopAnim(View animatable) {
        if (animatable != null) {
            animatable.clearAnimation();
        }
    }
}
