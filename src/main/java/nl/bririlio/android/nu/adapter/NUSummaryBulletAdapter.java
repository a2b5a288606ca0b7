/*
 * Binds a list of strings to bullet rows in a RecyclerView, handing each view holder its string
 * together with one color resource shared by every row.
 */
package nl.bririlio.android.nu.adapter;

import androidx.annotation.ColorRes;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.ui.viewholders.NUSummaryBulletViewHolder;

public class NUSummaryBulletAdapter extends RecyclerView.Adapter<NUSummaryBulletViewHolder> {

    private List<String> items;
    private int colorId;

    public NUSummaryBulletAdapter(List<String> items, @ColorRes int colorId) {
        this.items = items;
        this.colorId = colorId;
    }

    @Override
    public NUSummaryBulletViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_summary_bullet_item, parent, false);
        return new NUSummaryBulletViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids follow the position rather than the content.
        return position;
    }

    @Override
    public void onBindViewHolder(NUSummaryBulletViewHolder holder, int position) {
        String item = items.get(position);
        // Every holder receives the same color resource id; the adapter passes it on unchanged.
        holder.setData(item, colorId);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
