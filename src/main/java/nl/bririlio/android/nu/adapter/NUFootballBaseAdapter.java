/*
 * Base for the football list adapters: holds the context weakly and inflates row layouts for its
 * subclasses.
 */
package nl.bririlio.android.nu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import java.lang.ref.WeakReference;

public abstract class NUFootballBaseAdapter extends BaseAdapter {

	// Member variables.
    private final WeakReference<Context> contextRef;

	protected NUFootballBaseAdapter(Context context) {
        contextRef = new WeakReference<Context>(context);
	}

	protected View inflateOrReuseLayout(View view, int layoutId) {
		// Rows are tagged with their layout id, so a recycled row of a different layout is
		// inflated anew instead of being rebound.
		if ((view == null) || (((Integer) view.getTag()) != layoutId)) {
			view = LayoutInflater.from(contextRef.get()).inflate(layoutId, null);
			view.setTag(layoutId);
		}
		return view;
	}

    protected Context getContext() {
        return contextRef.get();
    }

}
