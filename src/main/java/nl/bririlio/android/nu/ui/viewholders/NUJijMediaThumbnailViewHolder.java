/*
 * Shows a picked media file as a thumbnail in a list: a rotated thumbnail for images, or a video
 * frame plus its duration for videos. Taps on the thumbnail or the delete button pass the last
 * path given to fillData, or null before any, to a listener. That listener is held through a weak
 * reference, so taps do nothing once it is gone.
 */
package nl.bririlio.android.nu.ui.viewholders;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.util.NUImageUtil;

public class NUJijMediaThumbnailViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.thumbnailImage)
    ImageView thumbnail;

    @BindView(R.id.delete)
    ImageButton delete;

    @BindView(R.id.video_time)
    TextView videoTime;

    private WeakReference<ThumbnailClickListener> clickListener;
    private String path;

    public NUJijMediaThumbnailViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }

    public void setClickListener(WeakReference<ThumbnailClickListener> clickListener) {
        this.clickListener = clickListener;
    }

    public void fillData(String path) {

        if (path != null) {
            this.path = path;
            File imgFile = new  File(path);
            // A missing file leaves the views as they were. An empty path never reaches the charAt
            // check, because a file with an empty path does not exist.
            if(imgFile.exists()) {
                String uri = path;
                if (uri.charAt(0) == '/') {
                    uri = "file://" + path;
                }
                String mediaType = NUImageUtil.getMediaType(itemView.getContext(), Uri.parse(uri));
                // Media types other than image or video leave the thumbnail unchanged.
                if ("image".equals(mediaType)) {
                    Bitmap myBitmap = NUImageUtil.getRotatedThumbnail(imgFile);
                    thumbnail.setImageBitmap(myBitmap);
                    videoTime.setVisibility(View.GONE);
                } else if ("video".equals(mediaType)) {
                    thumbnail.setImageBitmap(ThumbnailUtils.createVideoThumbnail(this.path, MediaStore.Video.Thumbnails.MINI_KIND));
                    videoTime.setText(getVideoDuration(uri));
                    videoTime.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * Returns minutes within the hour and seconds within the minute, with minutes padded to width
     * two. For example, 125000 ms gives " 2:05", and 3725000 ms also gives " 2:05" because hours
     * are dropped. An empty string comes back when the player cannot be created.
     */
    private String getVideoDuration(String uri) {
        MediaPlayer mp = MediaPlayer.create(itemView.getContext(), Uri.parse(uri));
        if (mp == null) return "";
        int millis = mp.getDuration();
        mp.release();
        return String.format("%2d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)), TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
    }

    @OnClick(R.id.thumbnailImage)
    public void imageClicked() {
        if (clickListener != null && clickListener.get() != null ) {
            clickListener.get().open(path);
        }
    }

    @OnClick(R.id.delete)
    public void delete() {
        if (clickListener != null && clickListener.get() != null ) {
            clickListener.get().delete(path);
        }
    }

    public interface ThumbnailClickListener {
        void open(String path);
        void delete(String path);
    }

}
