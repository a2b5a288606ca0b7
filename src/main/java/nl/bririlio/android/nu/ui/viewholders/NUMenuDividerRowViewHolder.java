/*
 * Holds a menu divider row that carries no data; createView inflates row_menu_divider with the
 * parent supplying layout params but not attached, as RecyclerView requires for item views.
 */
package nl.bririlio.android.nu.ui.viewholders;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import nl.bririlio.android.nu.R;

public class NUMenuDividerRowViewHolder extends RecyclerView.ViewHolder {

    public static View createView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).
                inflate(R.layout.row_menu_divider, parent, false);
    }

    public NUMenuDividerRowViewHolder(View itemView) {
        super(itemView);
    }
}
