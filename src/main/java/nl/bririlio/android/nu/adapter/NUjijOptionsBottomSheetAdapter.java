/*
 * Supplies the rows of a bottom sheet of NUjij actions, each an icon and a title, and reports taps
 * with the tapped position, view and option. The constructor builds the option list into a static
 * array, while each adapter keeps its own click listener that its view holders read. A holder
 * wires its row for clicks only if the listener was non-null when the holder was created.
 */
package nl.bririlio.android.nu.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.models.nujij.NUjijOptionItem;

public class NUjijOptionsBottomSheetAdapter extends RecyclerView.Adapter<NUjijOptionsBottomSheetAdapter.OptionItemViewHolder> {

    /**
     * The constructor adds options for the first four ids in this order, so these ids match list
     * positions 0 to 3.
     */
    public static final int ITEM_TIP_THE_EDITORS = 0;
    public static final int ITEM_CREATE_MEDIA = 1;
    public static final int ITEM_SELECT_MEDIA = 2;
    public static final int ITEM_LIVESTREAM = 3;
    public static final int ITEM_REPORT_MISTAKE = 4;

    /**
     * The option items are static. Building a new adapter replaces them for every existing adapter
     * and holder. The click listener belongs to each adapter.
     */
    private static NUjijOptionItem[] optionItems;
    private OnClickListener clickListener;

    public interface OnClickListener {
        void onItemClick(int positionId, View view, NUjijOptionItem optionItem);
    }


    public NUjijOptionsBottomSheetAdapter(OnClickListener clickListener, long timelineItemId) {

        ArrayList<NUjijOptionItem> optionItems = new ArrayList<NUjijOptionItem>();

        optionItems.add(new NUjijOptionItem(R.drawable.ic_nujij_send, R.string.nujij_option_item_tip_the_editors, ITEM_TIP_THE_EDITORS));
        optionItems.add(new NUjijOptionItem(R.drawable.ic_nujij_add_a_photo, R.string.nujij_option_item_create_media, ITEM_CREATE_MEDIA));
        optionItems.add(new NUjijOptionItem(R.drawable.ic_photo_library, R.string.nujij_option_item_select_media, ITEM_SELECT_MEDIA));
        optionItems.add(new NUjijOptionItem(R.drawable.ic_nujij_nulive, R.string.nujij_option_item_livestream, ITEM_LIVESTREAM));

        // The array is sized from the list, so adding another option needs only another add call
        // above.
        NUjijOptionsBottomSheetAdapter.optionItems = optionItems.toArray(new NUjijOptionItem[optionItems.size()]);
        this.clickListener = clickListener;
    }

    @Override
    public OptionItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.row_nujij_option, parent, false);
        return new OptionItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OptionItemViewHolder holder, int position) {
        holder.imageView.setImageResource(optionItems[position].getIconId());
        holder.textView.setText(optionItems[position].getTitleId());
    }

    @Override
    public int getItemCount() {
        // The count comes from the static array, so it reflects whichever adapter was constructed
        // most recently.
        return optionItems.length;
    }

    public class OptionItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView imageView;
        public TextView textView;

        public OptionItemViewHolder(View itemView) {
            super(itemView);

            imageView = (ImageView)itemView.findViewById(R.id.row_nujij_option_icon);
            textView = (TextView)itemView.findViewById(R.id.row_nujij_option_title);

            // Checked once per holder: a row created while the listener is null stays unclickable
            // even if rebound later.
            if (clickListener != null) {
                itemView.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // The adapter position indexes the static array, so a tap at position 2 delivers
                // the select-media option.
                clickListener.onItemClick(getAdapterPosition(), view, optionItems[getAdapterPosition()]);
            }
        }
    }
}
