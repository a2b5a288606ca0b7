/*
 * Wraps a Picasso instance to load images either asynchronously into a view or synchronously as a
 * bitmap.
 */
package nl.bririlio.android.nu.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.IOException;

public class ImageLoaderUtil {
    private Picasso picasso;

    public ImageLoaderUtil(Picasso picasso) {
        this.picasso = picasso;
    }

    public void loadImage(String url, ImageView imageView) {
        picasso.load(url).into(imageView);
    }

    @Nullable
    public Bitmap loadImageSync(String url) {
        // get blocks the calling thread until the image arrives. An IOException is printed and
        // becomes a null return.
        RequestCreator requestCreator = picasso.load(url);
        try {
            return requestCreator.get();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
