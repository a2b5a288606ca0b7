/*
 * Turns a view's click into a call on one shared Listener, tagged with the int id given at
 * construction, so one listener can tell many views apart by that id.
 */
package nl.bririlio.android.core.section.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;

    /**
     * Fixed per instance, so views that need different ids each need their own OnClickListener.
     */
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        public void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
