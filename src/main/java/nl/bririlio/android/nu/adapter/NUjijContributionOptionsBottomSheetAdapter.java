/*
 * Supplies the fixed option rows, each an icon plus a title, of the NUjij contribution bottom
 * sheet to a RecyclerView. The constructor builds three items into a static array, which binding,
 * the item count and the view holder's click handling all read. A click hands the position, view
 * and item to the caller's OnClickListener. nujijContributionOptionItem maps an option key to a
 * short string name.
 */
package nl.bririlio.android.nu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.models.nujij.NUjijContributionOptionItem;

public class NUjijContributionOptionsBottomSheetAdapter extends RecyclerView.Adapter<NUjijContributionOptionsBottomSheetAdapter.OptionItemViewHolder> {

    /**
     * Option keys stored in each item. ITEM_REPORT_MISTAKE gets no row from the constructor and
     * appears only in nujijContributionOptionItem.
     */
    public static final int ITEM_TIP_THE_EDITORS    = 0;
    public static final int ITEM_CREATE_MEDIA       = 1;
    public static final int ITEM_SELECT_MEDIA       = 2;
    public static final int ITEM_REPORT_MISTAKE     = 4;
    /**
     * The items are static, so creating a new adapter replaces them for every
     * existing instance and view holder.
     */
    private static NUjijContributionOptionItem[] optionItems;
    private OnClickListener clickListener;

    public NUjijContributionOptionsBottomSheetAdapter(OnClickListener clickListener) {
        ArrayList<NUjijContributionOptionItem> tempOptionItems = new ArrayList<>();

        tempOptionItems.add(new NUjijContributionOptionItem(R.drawable.ic_nujij_contribution_send,
                R.string.nujij_contribution_option_item_tip_the_editors, ITEM_TIP_THE_EDITORS));

        tempOptionItems.add(new NUjijContributionOptionItem(R.drawable.ic_nujij_contribution_add_a_photo,
                R.string.nujij_contribution_option_item_create_media, ITEM_CREATE_MEDIA));

        tempOptionItems.add(new NUjijContributionOptionItem(R.drawable.ic_photo_library,
                R.string.nujij_contribution_option_item_select_media, ITEM_SELECT_MEDIA));

        // The array is presized so toArray fills and returns it; the add order above fixes the row
        // order, 0 to 2.
        optionItems = new NUjijContributionOptionItem[tempOptionItems.size()];
        NUjijContributionOptionsBottomSheetAdapter.optionItems = tempOptionItems.toArray(optionItems);

        this.clickListener = clickListener;
    }

    @Override
    public OptionItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_nujij_option, parent, false);

        OptionItemViewHolder holder = new OptionItemViewHolder(v);
        // The holder keeps its own reference to the listener as it was when the holder was
        // created.
        holder.clickListener = clickListener;
        // Without a listener the row gets no click handler.
        if (clickListener != null) {
            v.setOnClickListener(holder);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(OptionItemViewHolder holder, final int position) {
        holder.imageView.setImageResource(optionItems[position].getIconId());
        holder.textView.setText(optionItems[position].getTitleId());
    }

    @Override
    public int getItemCount() {
        return optionItems.length;
    }

    /**
     * Switches on option keys although the parameter is named position. For the three built rows,
     * positions 0, 1 and 2 equal their keys. Unknown values give an empty string.
     */
    public String nujijContributionOptionItem(int position) {
        switch (position) {
            case ITEM_TIP_THE_EDITORS:
                return "inform-editors";
            case ITEM_CREATE_MEDIA:
                return "camera";
            case ITEM_SELECT_MEDIA:
                return "photo-library";
            case ITEM_REPORT_MISTAKE:
                return "report-mistake";
            default:
                return "";
        }
    }

    public static class OptionItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView imageView;
        public TextView textView;
        private OnClickListener clickListener;

        public OptionItemViewHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.row_nujij_contribution_option_icon);
            textView = v.findViewById(R.id.row_nujij_contribution_option_title);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // Fetches the item from the static array shared across instances, using the
                // holder's current adapter position.
                clickListener.onItemClick(this.getAdapterPosition(), view, optionItems[this.getAdapterPosition()]);
            }
        }
    }

    public interface OnClickListener {
        void onItemClick(int position, View view, NUjijContributionOptionItem item);
    }
}
