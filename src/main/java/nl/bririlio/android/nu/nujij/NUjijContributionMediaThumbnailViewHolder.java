/*
 * Shows one media path as a thumbnail with a delete button. fillData checks the media type, then
 * draws either a rotated image thumbnail or a video frame with an m:ss duration label. Both
 * buttons report the stored path to a weakly held listener.
 */
package nl.bririlio.android.nu.nujij;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.util.NUImageUtil;

public class NUjijContributionMediaThumbnailViewHolder extends RecyclerView.ViewHolder {

  ImageView thumbnail;
  ImageButton delete;
  TextView videoTime;

  private WeakReference<ThumbnailClickListener> clickListener;
  private String path;

  public NUjijContributionMediaThumbnailViewHolder(View itemView) {
    super(itemView);
    thumbnail = itemView.findViewById(R.id.thumbnailImage);
    delete = itemView.findViewById(R.id.delete);
    videoTime = itemView.findViewById(R.id.video_time);

    // Both handlers read the path field at click time, so they report whatever fillData stored
    // last, which is null before any bind. They do nothing when no reference was set or its target
    // was collected.
    thumbnail.setOnClickListener(view -> {
      if (clickListener != null && clickListener.get() != null) {
        clickListener.get().open(path);
      }
    });

    delete.setOnClickListener(view -> {
      if (clickListener != null && clickListener.get() != null) {
        clickListener.get().delete(path);
      }
    });
  }

  public void setClickListener(WeakReference<ThumbnailClickListener> listener) {
    clickListener = listener;
  }

  public void fillData(String path) {
    // A null path returns early, leaving the path field and the views as the previous bind set
    // them.
    if (path == null) return;

    this.path = path;
    final File file = new File(path);
    if (file.exists()) {
      String uri = path.charAt(0) == '/' ? "file://" + path : path;
      String type = NUImageUtil.getMediaType(itemView.getContext(), Uri.parse(uri));
      if ("image".equals(type)) {
        Bitmap bitmap = NUImageUtil.getRotatedThumbnail(file);
        thumbnail.setImageBitmap(bitmap);
        videoTime.setVisibility(View.GONE);
      } else if ("video".equals(type)) {
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(this.path, MediaStore.Images.Thumbnails.MINI_KIND);
        thumbnail.setImageBitmap(bitmap);
        videoTime.setText(getVideoDuration(uri));
        videoTime.setVisibility(View.VISIBLE);
      }
    }
  }

  private String getVideoDuration(String uri) {
    MediaPlayer player = MediaPlayer.create(itemView.getContext(), Uri.parse(uri));
    // MediaPlayer.create returns null when it cannot prepare the source, which gives an empty
    // label. Otherwise the player is released as soon as the duration is read.
    if (player == null) return "";
    int duration = player.getDuration();
    player.release();
    // Minutes are taken within the hour and seconds within the minute. For example, 3725000 ms
    // gives 62 − 60 = 2 minutes and 3725 − 3720 = 5 seconds, formatted as " 2:05". Hours are
    // dropped.
    return String.format(Locale.ROOT, "%2d:%02d",
        TimeUnit.MILLISECONDS.toMinutes(duration) - TimeUnit.HOURS.toMinutes(
            TimeUnit.MILLISECONDS.toHours(duration)),
        TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(
            TimeUnit.MILLISECONDS.toMinutes(duration)));
  }

  public interface ThumbnailClickListener {
    void open(String path);

    void delete(String path);
  }
}
