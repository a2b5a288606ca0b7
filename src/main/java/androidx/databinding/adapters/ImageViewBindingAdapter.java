// Stand-in for the data binding adapters library (androidx.databinding:databinding-adapters), which the registry does not serve: the ImageView setter that the bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
