/*
 * Extends Spinner so that setting the position that is already selected still calls an extra
 * listener. Both setSelection overloads take the same steps: note whether the position equals the
 * current one, let Spinner select it, then call the extra listener only in that unchanged case.
 */
package nl.bririlio.android.nu.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/**
 * Spinner that can also report a selection of the item that is already selected, so choosing the
 * same vote twice still triggers the listener set through setOnItemSelectedEvenIfUnchangedListener.
 */
public class NUSpinner extends Spinner {

    private OnItemSelectedListener evenIfUnchangedListener;

    public NUSpinner(Context context) {
        super(context);
    }

    public NUSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NUSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnItemSelectedEvenIfUnchangedListener(OnItemSelectedListener listener) {
        evenIfUnchangedListener = listener;
    }

    @Override
    public void setSelection(int position) {
        // This is checked before super changes the selection, because afterwards the two would
        // always match.
        boolean unchanged = position == getSelectedItemPosition();
        super.setSelection(position);
        if (unchanged && evenIfUnchangedListener != null) {
            // This call comes after Spinner's own handling, with the view and id as they stand
            // once the selection is set. A changed position never reaches this listener.
            evenIfUnchangedListener.onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }

    @Override
    public void setSelection(int position, boolean animate) {
        boolean unchanged = position == getSelectedItemPosition();
        super.setSelection(position, animate);
        if (unchanged && evenIfUnchangedListener != null) {
            evenIfUnchangedListener.onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }
}
