/*
 * An abstract tooltip bubble that inflates tutorial_tooltip and binds its container, arrow, text
 * and icon. It starts hidden, vertical and clickable, and any click hides it. setData stores the
 * anchor and colour resource, tints the container and arrow backgrounds, records the anchor's
 * window position, then calls the subclass's setPosition. Subclasses place the bubble using
 * location, anchorView and, if needed, getStatusBarHeight.
 */
package nl.bririlio.android.nu.ui.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;

public abstract class NUTooltipView extends LinearLayout implements View.OnClickListener {

    @BindView(R.id.tooltip_container)
    LinearLayout tooltipContainer;
    @BindView(R.id.tooltip_arrow)
    ImageView tooltipArrow;
    @BindView(R.id.tooltip_text)
    TextView tooltipText;
    @BindView(R.id.tooltip_icon)
    ImageView tooltipIcon;

    protected int[] location;
    protected View anchorView;
    protected int colorResource;

    public NUTooltipView(Context context) {
        super(context);
        init();
    }

    public NUTooltipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NUTooltipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public NUTooltipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Runs from every constructor, before a subclass's own field initialisers. Any override of
     * initViewParameters must not rely on subclass fields.
     */
    public void init() {
        View view = View.inflate(getContext(), R.layout.tutorial_tooltip, this);
        ButterKnife.bind(this, view);
        initViewParameters();
    }

    protected void initViewParameters() {
        // setData does not change visibility, so the tooltip stays hidden until something else
        // shows it.
        setVisibility(GONE);
        setOrientation(VERTICAL);
        setOnClickListener(this);
        setClickable(true);
    }

    public void setData(View anchorView, int colorResource) {
        this.anchorView = anchorView;
        this.colorResource = colorResource;

        // colorResource must be assigned first because tintDrawable reads it.
        tintDrawable(tooltipContainer.getBackground());
        tintDrawable(tooltipArrow.getBackground());

        // The location is computed before setPosition so placement uses the anchor's current
        // position.
        countLocation();
        setPosition();
    }

    protected abstract void setPosition();

    protected Drawable tintDrawable(Drawable drawable) {
        if (drawable != null) {
            // mutate gives this view its own drawable state, so the colour filter does not
            // recolour other drawables loaded from the same resource.
            drawable = drawable.mutate();
            drawable.setColorFilter(ContextCompat.getColor(getContext(), colorResource), PorterDuff.Mode.SRC_ATOP);
            drawable.invalidateSelf();
        }
        return drawable;
    }

    protected void countLocation() {
        // With a null anchor, location keeps its earlier value, which is null on the first call,
        // so setPosition must cope with that.
        if (anchorView != null) {
            location = new int[2];
            // getLocationInWindow fills the array with window coordinates. For example, an anchor
            // 40px from the left and 300px from the top gives {40, 300}.
            anchorView.getLocationInWindow(location);
        }
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name. An id of 0 means it was not
        // found, and the method then returns 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");

        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void onClick(View v) {
        setVisibility(GONE);
    }
}
