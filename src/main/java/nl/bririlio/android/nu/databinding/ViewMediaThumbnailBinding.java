/*
 * Binds the view_media_thumbnail layout, whose FrameLayout root holds a delete ImageButton, a
 * thumbnail ImageView and a video-time TextView. inflate builds the tree, attaches it only on
 * request, and hands it to bind. bind finds the three children by id in that order and throws a
 * NullPointerException naming the first one missing.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.bririlio.android.nu.R;

public final class ViewMediaThumbnailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView videoTime;

  private ViewMediaThumbnailBinding(@NonNull FrameLayout rootView, @NonNull ImageButton delete,
      @NonNull ImageView thumbnailImage, @NonNull TextView videoTime) {
    this.rootView = rootView;
    this.delete = delete;
    this.thumbnailImage = thumbnailImage;
    this.videoTime = videoTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMediaThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMediaThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so parent only contributes layout params here. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_media_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMediaThumbnailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: in a layout lacking only video_time, delete and thumbnailImage are found, the
      // third lookup returns null, and the message names video_time.
      id = R.id.delete;
      ImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.thumbnailImage;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.video_time;
      TextView videoTime = ViewBindings.findChildViewById(rootView, id);
      if (videoTime == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A missing child is therefore
      // reported before a wrong root type could throw ClassCastException.
      return new ViewMediaThumbnailBinding((FrameLayout) rootView, delete, thumbnailImage,
          videoTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
