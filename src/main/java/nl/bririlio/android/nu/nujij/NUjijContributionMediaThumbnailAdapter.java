/*
 * Shows a list of media file paths as thumbnail rows in a RecyclerView. Each new holder gets the
 * adapter's current weak listener reference, and each bind passes the path at that position to the
 * holder's fillData.
 */
package nl.bririlio.android.nu.nujij;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import nl.bririlio.android.nu.R;

public class NUjijContributionMediaThumbnailAdapter
    extends RecyclerView.Adapter<NUjijContributionMediaThumbnailViewHolder> {

  /**
   * Held weakly so the adapter does not keep the listener alive. onCreateViewHolder copies this
   * reference when it makes a holder, so setListener must run before holders are created, or those
   * holders keep the earlier reference (possibly null).
   */
  private WeakReference<NUjijContributionMediaThumbnailViewHolder.ThumbnailClickListener> listener;
  /**
   * The caller's list is stored without a copy, so getItemCount and binding always read its
   * current contents.
   */
  private List<String> mediaPathList;

  public NUjijContributionMediaThumbnailAdapter(List<String> mediaPathList) {
    this.mediaPathList = mediaPathList;
  }

  public void setListener(
      NUjijContributionMediaThumbnailViewHolder.ThumbnailClickListener listener) {
    this.listener = new WeakReference<>(listener);
  }

  @Override public NUjijContributionMediaThumbnailViewHolder onCreateViewHolder(ViewGroup parent,
      int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.view_media_thumbnail, parent, false);
    NUjijContributionMediaThumbnailViewHolder viewHolder =
        new NUjijContributionMediaThumbnailViewHolder(view);
    viewHolder.setClickListener(listener);
    return viewHolder;
  }

  @Override public void onBindViewHolder(NUjijContributionMediaThumbnailViewHolder holder,
      int position) {
    holder.fillData(mediaPathList.get(position));
  }

  @Override public int getItemCount() {
    return mediaPathList.size();
  }
}
