/*
 * Wraps the platform click callback and forwards every click to a Listener together with the
 * integer source id fixed at construction, so one listener can serve several views.
 */
package nl.bririlio.android.core.block.generated.callback;

/**
 * A callback sample to receive button click events.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }

}
