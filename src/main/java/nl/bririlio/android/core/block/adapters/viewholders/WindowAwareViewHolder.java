/*
 * Hooks the render adapter calls when a holder's view attaches to or detaches from the window.
 */
package nl.bririlio.android.core.block.adapters.viewholders;

public interface WindowAwareViewHolder {

    void onViewDetachedFromWindow();

    void onViewAttachedToWindow();
}
