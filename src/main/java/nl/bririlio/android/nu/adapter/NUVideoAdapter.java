/*
 * Backs a plain list view of videos, each row showing a title and a thumbnail loaded through
 * Universal Image Loader. Items are copied into the adapter's own final list, so later changes to
 * a caller's list do not reach the adapter until setData is called again. The context is held
 * weakly, and rows are inflated only while it is still reachable.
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

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.models.NUVideoModel;

public class NUVideoAdapter extends BaseAdapter {

    private final ArrayList<NUVideoModel> data = new ArrayList<NUVideoModel>();
    private final WeakReference<Context> contextWeakReference;

    public NUVideoAdapter(Context context, ArrayList<NUVideoModel> data) {
        contextWeakReference = new WeakReference<Context>(context);

        // A null list leaves the adapter empty instead of failing.
        if(data != null)
            this.data.addAll(data);
    }

    public NUVideoAdapter(Context context) {
        this(context, null);
    }

    public void setData(ArrayList<NUVideoModel> data) {
        // A null argument is ignored, keeping the current items and skipping the refresh.
        if(data != null) {
            this.data.clear();
            this.data.addAll(data);
            this.notifyDataSetChanged();
        }

    }

    public ArrayList<NUVideoModel> getData() {
        return data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public NUVideoModel getItem(int i) {
        // Indexes past the end yield null, which getView treats as nothing to bind.
        return (i < data.size() ? data.get(i) : null);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports the same id of 0.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        VideoViewHolder viewHolder;

        // When no view is recycled and the context has been collected, nothing is inflated and
        // getView returns null.
        if((view == null) && (contextWeakReference != null)) {
            Context context = contextWeakReference.get();

            if(context != null) {
                LayoutInflater mInflater = LayoutInflater.from(context);
                view = mInflater.inflate(R.layout.row_video_item, viewGroup, false);

                viewHolder = new VideoViewHolder();
                viewHolder.imageView = (ImageView) view.findViewById(R.id.row_video_thumb);
                viewHolder.textView = (TextView) view.findViewById(R.id.row_video_title);

                view.setTag(viewHolder);
            }
        }

        if(view != null) {
            NUVideoModel videoModel = getItem(i);
            if(videoModel != null) {
                viewHolder = (VideoViewHolder) view.getTag();

                viewHolder.textView.setText(videoModel.getVideoTitle());
                ImageLoader.getInstance().displayImage(videoModel.getImageUrl(), viewHolder.imageView);
            }
        }

        return view;
    }

    private class VideoViewHolder {
        ImageView imageView;
        TextView textView;
    }
}
