/*
 * Holds one tag button for NUTagAdapter; fillData writes the tag text onto it and sets its
 * selected state.
 */
package nl.bririlio.android.nu.ui.views.block.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import nl.bririlio.android.nu.ui.views.block.NUTagView;

public class NUTagViewHolder extends RecyclerView.ViewHolder {

    public NUTagViewHolder(View itemView) {
        super(itemView);
    }

    public void setToggleListener(NUTagView.OnTagViewListener listener) {
    }

    /**
     * The item view must be a Button, or the cast below throws ClassCastException.
     */
    public void fillData(String title, boolean isSelected) {
        ((Button) itemView).setText(title);
        itemView.setSelected(isSelected);
    }

}
