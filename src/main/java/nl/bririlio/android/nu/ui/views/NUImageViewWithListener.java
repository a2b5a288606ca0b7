/*
 * An ImageView that tells a listener the first time a non-empty image is set through a resource
 * id, a drawable or a bitmap. Each setter passes its input to the superclass first and only then
 * may fire the listener. The listener is dropped after it runs, so a later image needs a new
 * setImageListener call.
 */
package nl.bririlio.android.nu.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class NUImageViewWithListener extends ImageView{

    public interface ImageLoadedListener {
        void onImageLoaded(ImageView imageView);
    }

    private ImageLoadedListener imageLoadedListener;

    public NUImageViewWithListener(Context context) {
        super(context);
    }

    public NUImageViewWithListener(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NUImageViewWithListener(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setImageListener(ImageLoadedListener imageLoadListener) {
        this.imageLoadedListener = imageLoadListener;
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // A resId of 0 or below sets the image but does not fire the listener.
        if (resId > 0)
            triggerLoadedListener();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (drawable != null)
            triggerLoadedListener();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        if (bm != null)
            triggerLoadedListener();
    }

    private void triggerLoadedListener() {
        if (imageLoadedListener != null) {
            this.imageLoadedListener.onImageLoaded(this);
            // Clearing the field after the call makes the listener fire at most once per
            // registration.
            this.imageLoadedListener = null;
        }
    }
}
