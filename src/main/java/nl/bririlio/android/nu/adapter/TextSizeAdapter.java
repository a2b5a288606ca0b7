/*
 * Lists the font size choices from a string array resource as radio-button rows, marking the one
 * whose index equals the saved font size setting. Each row receives its position as data and as
 * its stable id.
 */
package nl.bririlio.android.nu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.ui.viewholders.TextSizeViewHolder;

public class TextSizeAdapter extends RecyclerView.Adapter<TextSizeViewHolder> {
    private String[] sizeValues;

    public TextSizeAdapter(final Context context) {
        this.sizeValues = context.getResources().getStringArray(R.array.font_sizes_array);
    }

    @Override
    public TextSizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new TextSizeViewHolder(inflater.inflate(R.layout.custom_radio_button_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(TextSizeViewHolder holder, int position) {
        // The setting is treated as an index into the array, so the resource order must match the
        // stored values.
        holder.setData(sizeValues[position], position == NUSettingsManager.getFontSizeSetting(), position);
    }

    @Override
    public int getItemCount() {
        return sizeValues.length;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, which stays stable only while the array keeps its order.
        return position;
    }
}
