/*
 * Shows slide images in rows of one or more columns, loading each image asynchronously through
 * Universal Image Loader. getCount turns the slide count into a row count, getView maps a row to
 * slide indices and fills one ImageView per column, and taps report the slide index, not the row,
 * to the listener given at construction. columnCount needs to be set before rows are first
 * inflated, since a recycled row keeps the ImageView array sized when it was created.
 */
package nl.bririlio.android.nu.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;
import nl.bririlio.android.nu.models.NUSlideModel;
import nl.bririlio.android.nu.util.NUUtil;

public class NUSlideListAdapter extends BaseAdapter {

    final Context context;
    private final OnItemClickListener itemClickListener;
    private final DisplayImageOptions options;

    ArrayList<NUSlideModel> slideCollection = new ArrayList<NUSlideModel>();
    private int columnCount = 1;

    public NUSlideListAdapter(Context context, OnItemClickListener clickListener) {
        this.context = context;
        this.itemClickListener = clickListener;

        // Options shared by every image: memory and disc caching, RGB_565 bitmaps using two bytes
        // per pixel, a 100 ms delay before loading, and the placeholder drawable while loading;
        // resetViewBeforeLoading clears a recycled view's old image first.
        this.options = new DisplayImageOptions.Builder()
                .cacheInMemory()
                .cacheOnDisc()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .delayBeforeLoading(100)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .resetViewBeforeLoading()
                .showStubImage(R.drawable.placeholder_photos)
                .build();
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    public ArrayList<NUSlideModel> getSlideCollection() {
        return this.slideCollection;
    }

    /**
     * Replaces the list reference without notifying, so the caller triggers notifyDataSetChanged
     * to redraw the rows.
     */
    public void setSlideCollection(ArrayList<NUSlideModel> slides) {
        this.slideCollection = slides;
    }

    @Override
    public int getCount() {
        // Rounds slides divided by columns to the nearest whole row: 5 slides in 2 columns gives
        // 2.5 + 0.5 = 3 rows, the last one half empty, while 4 slides give 2.0 + 0.5, which
        // truncates to 2.
        return slideCollection == null ? 0 : (int)(((float)slideCollection.size() / (float)columnCount) + 0.5f);
    }

    @Override
    public NUSlideModel getItem(int i) {
        return (slideCollection != null && (slideCollection.size() * 2 > i) ? slideCollection.get(i) : null);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if(view == null) {
            LayoutInflater mInflater = LayoutInflater.from(context);
            view = mInflater.inflate(R.layout.row_photo_slide, viewGroup, false);

            Tag tag = new Tag();
            tag.images = new ImageView[columnCount];
            // The first image view is always looked up; the second only in multi-column mode, so a
            // one-column row holds a single-entry array.
            tag.images[0] = (ImageView) view.findViewById(R.id.cartoon_image);

            if(columnCount > 1)
                tag.images[1] = (ImageView) view.findViewById(R.id.cartoon_image_2);

            view.setTag(tag);
        }

        String imageDimensionString;

        // One column uses the screen-based format directly; two columns ask for the format closest
        // to half the actual width, so the narrower cells load smaller images.
        if(columnCount == 1) {
            imageDimensionString = NUUtil.getClosestMediaFormatStd(context);
        } else {
            int width = NUUtil.getActualWidth(context, 0.5f);
            imageDimensionString = NUUtil.getClosestMediaFormatStd(width);
        }

        Tag tag = (Tag) view.getTag();
        String imageUrl;

        int[] position = new int[columnCount];

        if(columnCount > 1) {
            // In multi-column mode row i covers slides 2i and 2i+1: row 0 shows slides 0 and 1,
            // row 3 shows slides 6 and 7.
            position[0] = i != 0 ? (i * 2) : i;
            position[1] = position[0] + 1;
        } else {
            position[0] = i;
        }

        for(int iterator = 0; iterator < position.length; iterator++) {
            int itemPosition = position[iterator];

            // A cell past the last slide, such as the second cell of the final row when the count
            // is odd, is cleared and loses its click listener so a recycled view shows nothing
            // stale.
            if(itemPosition >= slideCollection.size()) {
                tag.images[iterator].setImageResource(0);
                tag.images[iterator].setOnClickListener(null);
                continue;
            }

            NUSlideModel slide = slideCollection.get(itemPosition);
            // A slide without a media id shows the stub image.
            if(slide.getMediaId() != null) {
                imageUrl = String.format(NUApplicationConfigurationModel.getInstance().getAppMediaImageUrlFormat(), slide.getMediaId(), imageDimensionString);
                ImageLoader.getInstance().displayImage(imageUrl, tag.images[iterator], this.options);
            } else {
                // Cancelling any pending load stops an earlier request for this recycled view from
                // replacing the placeholder later.
                ImageLoader.getInstance().cancelDisplayTask(tag.images[iterator]);
                tag.images[iterator].setImageResource(R.drawable.placeholder_photos);
            }

            // The listener carries the slide index rather than the row index, so a tap on the
            // right cell of row 1 reports slide 3.
            tag.images[iterator].setOnClickListener(new OnListItemClickListener(itemClickListener, itemPosition));
        }

        return view;
    }

    /**
     * Holder stored as each row's tag, so recycled rows skip the findViewById lookups.
     */
    private class Tag {
        public ImageView[] images;
    }

    private class OnListItemClickListener implements View.OnClickListener {
        private final OnItemClickListener callback;
        private final int positionId;

        private OnListItemClickListener(OnItemClickListener itemClickListener, int positionId) {
            this.callback = itemClickListener;
            this.positionId = positionId;
        }

        @Override
        public void onClick(View v) {
            callback.onItemClick(positionId);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int index);
    }
}
