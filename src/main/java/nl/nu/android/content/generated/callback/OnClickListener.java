/*
 * Turns a view click into a call on a shared Listener, passing the sourceId fixed at construction
 * so one listener can tell which bound view fired.
 */
package nl.nu.android.content.generated.callback;

import android.view.View;

import androidx.annotation.Nullable;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(@Nullable Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(View callbackArg_0) {
        // The listener is called without a null check, so it must be non-null by the time a click
        // arrives or a NullPointerException is thrown.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }
}
