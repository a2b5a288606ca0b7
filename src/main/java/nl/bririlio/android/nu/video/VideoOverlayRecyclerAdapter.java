/*
 * Turns a list of VideoModel entries into a RecyclerView of overlay player rows, with one header
 * row at adapter position 1 once there are at least two videos. getListPosition maps adapter
 * positions to list indexes, getPosition maps them back, and getItemCount adds the header slot.
 * Player holders report user actions to this adapter, which passes them on to the callback set
 * through setHolderCallback. Each row's dimmed look follows the overlay state read from the
 * controller on bind and on attach. setSmallestWidth must be called before rows are created for
 * their width to apply.
 */
package nl.bririlio.android.nu.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jwplayer.pub.view.JWPlayerView;

import java.util.ArrayList;
import java.util.List;

import nl.bririlio.android.core.block.models.VideoModel;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.databinding.VideoOverlayItemRowBinding;

public class VideoOverlayRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OverlayPlayerHolder.HolderCallback {
  private static final int TYPE_PLAYER = 0;
  private static final int TYPE_HEADER = 1;
  /**
   * Holds the videos without the header: list index 0 sits at adapter position 0 and any index i
   * >= 1 at position i + 1, leaving position 1 for the header.
   */
  private final List<VideoModel> videoModelList;
  private LifecycleOwner lifecycleOwner;
  private OverlayPlayerHolder.HolderCallback holderCallback;
  /**
   * Width given to the header's text field and to new player rows; it stays 0 until
   * setSmallestWidth is called, and rows already created keep the width they got.
   */
  private int smallestWidth;
  private VideoOverlayController kijkPlayersController;

  public VideoOverlayRecyclerAdapter(LifecycleOwner lifecycleOwner) {
    this.lifecycleOwner = lifecycleOwner;
    this.videoModelList = new ArrayList<>();
  }

  /**
   * Each HolderCallback method here passes the call on to holderCallback, and the call is dropped
   * when no callback is set.
   */
  @Override public void playBackRequested(VideoModel videoModel) {
    if (holderCallback != null) {
      holderCallback.playBackRequested(videoModel);
    }
  }

  @Override public void setFullscreen(JWPlayerView view, boolean requestingFullscreen) {
    if (holderCallback != null) {
      holderCallback.setFullscreen(view, requestingFullscreen);
    }
  }

  @Override public void stopRequested(VideoModel videoModel) {
    if (holderCallback != null) {
      holderCallback.stopRequested(videoModel);
    }
  }

  @Override public void detachRequested(JWPlayerView jwPlayerView, VideoModel videoModel) {
    if (holderCallback != null) {
      holderCallback.detachRequested(jwPlayerView, videoModel);
    }
  }

  @Override public void shareVideo(VideoModel videoModel, View anchorView) {
    if (holderCallback != null) {
      holderCallback.shareVideo(videoModel, anchorView);
    }
  }

  @Override public void openNuJijComments(VideoModel videoModel, View anchorView) {
    if (holderCallback != null) {
      holderCallback.openNuJijComments(videoModel, anchorView);
    }
  }

  public void setHolderCallback(OverlayPlayerHolder.HolderCallback holderCallback) {
    this.holderCallback = holderCallback;
  }

  public void setController(VideoOverlayController kijkPlayersController) {
    this.kijkPlayersController = kijkPlayersController;
  }

  /**
   * Returns -1 when the video is absent and 0 for the first video; any later index is shifted past
   * the header, so index 2 gives adapter position 3.
   */
  public int getPosition(VideoModel video) {
    int model = videoModelList.indexOf(video);
    if(model <= 0) {
      return model;
    } else {
      return model + 1;
    }
  }
  /**
   * Adds without a duplicate check, unlike addModel, which skips a model already in the list by
   * equals.
   */
  public void addModels(List<VideoModel> videoModels) {
    int currentSize = getItemCount();
    this.videoModelList.addAll(videoModels);
    notifyItemChanges(currentSize);
  }

  public void addModel(VideoModel videoModel) {
    if (!this.videoModelList.contains(videoModel)) {
      int currentSize = getItemCount();
      this.videoModelList.add(videoModel);
      notifyItemChanges(currentSize);
    }
  }

  /**
   * Takes the item count from before the change. Going from one video (count 1) to two (count 3)
   * notifies 2 items inserted at position 1, covering the new header and the new row. From an
   * empty adapter the whole set is refreshed, even when nothing was added.
   */
  private void notifyItemChanges(int currentSize) {
    if (currentSize > 0) {
      if (currentSize < getItemCount()) {
        notifyItemRangeInserted(currentSize, getItemCount() - currentSize);
      }
    } else {
      notifyDataSetChanged();
    }
  }

  /**
   * Applies the controller's current dim state again each time a row is attached, not only when it
   * is bound.
   */
  @Override public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
    super.onViewAttachedToWindow(holder);
    if (holder instanceof OverlayPlayerHolder) {
      OverlayPlayerHolder playerHolder = (OverlayPlayerHolder) holder;
      playerHolder.setDimState(isOverlayDimmed(), false);
    }
    if (holder instanceof HeaderOverlayPlayerHolder) {
      HeaderOverlayPlayerHolder headerOverlayPlayerViewHolder = (HeaderOverlayPlayerHolder) holder;
      headerOverlayPlayerViewHolder.setDimState(isOverlayDimmed(), false);
    }
  }

  @Override public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
    super.onViewDetachedFromWindow(holder);
    if (holder instanceof OverlayPlayerHolder) {
      OverlayPlayerHolder playerHolder = (OverlayPlayerHolder) holder;
      playerHolder.onDetach();
    }
  }

  /**
   * Any view type other than TYPE_PLAYER gets a header holder; player holders get this adapter as
   * their callback.
   */
  @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    if (viewType == TYPE_PLAYER) {
      return new OverlayPlayerHolder(this.lifecycleOwner, createPlayerLayoutBinding(parent), this);
    } else {
      return new HeaderOverlayPlayerHolder(getHeaderLayout(parent));
    }
  }

  private View getHeaderLayout(@NonNull ViewGroup parent) {
    Context context = parent.getContext();
    LayoutInflater layoutInflater = LayoutInflater.from(context);

    View view = layoutInflater.inflate(R.layout.overlay_related_item_header, parent, false);
    ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(smallestWidth, ConstraintLayout.LayoutParams.WRAP_CONTENT);
    view.findViewById(R.id.relatedEditText).setLayoutParams(layoutParams);

    return view;
  }

  private VideoOverlayItemRowBinding createPlayerLayoutBinding(@NonNull ViewGroup parent) {
    Context context = parent.getContext();
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    VideoOverlayItemRowBinding binding = VideoOverlayItemRowBinding.inflate(layoutInflater, parent, false);
    binding.setWidth(smallestWidth);

    return binding;
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof OverlayPlayerHolder) {
      int listPosition = getListPosition(position);
      VideoModel videoModel = videoModelList.get(listPosition);
      OverlayPlayerHolder playerHolder = (OverlayPlayerHolder) holder;
      playerHolder.onBind(videoModel, isOverlayDimmed());
    } else if (holder instanceof HeaderOverlayPlayerHolder) {
      HeaderOverlayPlayerHolder headerOverlayPlayerViewHolder = (HeaderOverlayPlayerHolder) holder;
      headerOverlayPlayerViewHolder.onBind(isOverlayDimmed());
    }
  }

  /**
   * Rows show as not dimmed while no controller is set.
   */
  private boolean isOverlayDimmed() {
    return kijkPlayersController != null && kijkPlayersController.getOverlayState().isDimmed();
  }

  /**
   * A single video gets no header: 1 model gives 1 item, and 3 models give 4.
   */
  @Override public int getItemCount() {
    int size = videoModelList.size();

    return size > 1 ? size + 1 : size;
  }

  public VideoModel getItem(int position) {
    int listPosition = getListPosition(position);
    return this.videoModelList.get(listPosition);
  }

  public void setSmallestWidth(int smallestWidth) {
    this.smallestWidth = smallestWidth;
  }

  /**
   * Positions 0 and 1 map unchanged, while position 3 maps to list index 2.
   */
  private int getListPosition(int position) {
    if (position > 1) {
      return position - 1;
    }
    return position;
  }

  /**
   * Position 1 is the header whenever it exists; with one video the adapter has no position 1.
   */
  @Override public int getItemViewType(int position) {
    if (position == 1) {
      return TYPE_HEADER;
    }
    return TYPE_PLAYER;
  }
}
