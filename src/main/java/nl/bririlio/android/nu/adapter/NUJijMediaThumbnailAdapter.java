package nl.bririlio.android.nu.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.ui.viewholders.NUJijMediaThumbnailViewHolder;

/**
 * Shows thumbnails for a list of media paths. The list is used as given.
 */
public class NUJijMediaThumbnailAdapter extends RecyclerView.Adapter<NUJijMediaThumbnailViewHolder> {

    private ArrayList<String> mediaPathList;
    private WeakReference<NUJijMediaThumbnailViewHolder.ThumbnailClickListener> listener;

    /**
     * Only holders created after this call get the listener, because it is passed in
     * onCreateViewHolder. Holders created earlier get null.
     */
    public void setListener(NUJijMediaThumbnailViewHolder.ThumbnailClickListener listener) {
        this.listener = new WeakReference<>(listener);
    }

    /**
     * Used for managing the views and their positions
     * @param mediaPathList - list of paths to the media items to be bound to the views by this adapter
     */
    public NUJijMediaThumbnailAdapter(ArrayList<String> mediaPathList) {

        this.mediaPathList = mediaPathList;
    }

    @Override
    public NUJijMediaThumbnailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the view corresponding to the media item types and create the holders
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_media_thumbnail, parent, false);

        NUJijMediaThumbnailViewHolder holder = new NUJijMediaThumbnailViewHolder(itemView);
        // Passes the weak reference rather than the listener, so holders do not keep it alive.
        holder.setClickListener(listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(NUJijMediaThumbnailViewHolder holder, int position) {
        // Bind the actual media items
        holder.fillData(mediaPathList.get(position));
    }

    @Override
    public int getItemCount() {
        return mediaPathList.size();
    }
}
