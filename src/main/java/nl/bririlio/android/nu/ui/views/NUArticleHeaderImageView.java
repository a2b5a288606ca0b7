package nl.bririlio.android.nu.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.ui.views.enums.ArticleHeaderSizeMode;

/**
 * Header image of an article. In OriginalSize mode it keeps the aspect ratio of the original image
 * (original_width × original_height) at the width it is given; in FixedSize mode it measures as a
 * plain image view.
 */
public class NUArticleHeaderImageView extends AppCompatImageView {

    private int originalWidth;
    private int originalHeight;
    private ArticleHeaderSizeMode sizeMode = ArticleHeaderSizeMode.FixedSize;

    public NUArticleHeaderImageView(Context context) {
        this(context, null);
    }

    public NUArticleHeaderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NUArticleHeaderImageView);
            originalWidth = a.getInt(R.styleable.NUArticleHeaderImageView_original_width, 0);
            originalHeight = a.getInt(R.styleable.NUArticleHeaderImageView_original_height, 0);
            sizeMode = ArticleHeaderSizeMode.fromMode(a.getInt(R.styleable.NUArticleHeaderImageView_sizing_mode, 1));
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (sizeMode == ArticleHeaderSizeMode.OriginalSize && originalWidth > 0 && originalHeight > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            setMeasuredDimension(width, width * originalHeight / originalWidth);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
