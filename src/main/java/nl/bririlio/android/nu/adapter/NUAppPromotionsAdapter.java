/*
 * Binds a list of app promotion models to list rows, each showing a title, a description and an
 * icon loaded through Universal Image Loader. Rows are inflated once and then reused through a
 * ViewHolder stored as the view's tag. The context is held weakly, so the adapter does not keep it
 * alive. When that context has been collected, no new row can be built.
 */
package nl.bririlio.android.nu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.models.NUAppPromotionModel;

public class NUAppPromotionsAdapter extends BaseAdapter {

    private final ArrayList<NUAppPromotionModel> promotionModelArrayList;
    private final WeakReference<Context> contextRef;

    public NUAppPromotionsAdapter(Context context, ArrayList<NUAppPromotionModel> promotionModelList) {
        contextRef = new WeakReference<>(context);
        // The list is stored by reference, not copied, so getCount and getItem always read its
        // current contents.
        promotionModelArrayList = promotionModelList;
    }

    @Override
    public int getCount() {
        return promotionModelArrayList.size();
    }

    @Override
    public NUAppPromotionModel getItem(int position) {
        return promotionModelArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View rowView;

        // A fresh row is built only when no recycled view is offered; its three child views are
        // looked up once and cached in the holder tag.
        if (convertView == null) {
            Context context = contextRef.get();

            if (context != null) {
                rowView = LayoutInflater.from(context).inflate(R.layout.row_settings_app_promotion, parent, false);
                if (rowView == null) {
                    return null;
                }

                holder = new ViewHolder();
                holder.nameView = (TextView) rowView.findViewById(R.id.row_app_promotion_name);
                holder.descriptionView = (TextView) rowView.findViewById(R.id.row_app_promotion_description);
                holder.iconView = (ImageView) rowView.findViewById(R.id.row_app_promotion_logo);

                rowView.setTag(holder);
            } else {
                return null;
            }
        } else {
            rowView = convertView;
        }

        NUAppPromotionModel promotionModel = getItem(position);
        // Icon size is 48 dp converted to pixels and truncated by the int cast, e.g. density 2.0
        // gives 96 and density 1.33 gives 63; without a context it stays 48.
        int appIconDimensions = 48;
        Context context = contextRef.get();
        if (context != null) {
            appIconDimensions = (int) (appIconDimensions * context.getResources().getDisplayMetrics().density);
        }

        holder = (ViewHolder) rowView.getTag();
        holder.nameView.setText(promotionModel.getTitle());
        holder.descriptionView.setText(promotionModel.getDescription());

        // The same pixel size goes to getIcon and to the decode target, so the icon is both
        // requested and scaled as a square of that size.
        ImageLoader.getInstance().displayImage(promotionModel.getIcon(appIconDimensions), holder.iconView, new ImageSize(appIconDimensions, appIconDimensions));

        return rowView;
    }

    /**
     * Caches a row's child views so recycled rows skip findViewById.
     */
    static class ViewHolder {
        TextView nameView;
        TextView descriptionView;
        ImageView iconView;
    }
}
