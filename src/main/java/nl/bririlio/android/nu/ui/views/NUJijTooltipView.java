/*
 * A tooltip card that starts hidden, is tinted with a chosen colour, is placed under an anchor
 * view and hides itself when tapped. init inflates the layout into this view and binds
 * tooltipContainer and tooltipArrow, so they exist before setData uses them. setData stores the
 * anchor and colour, tints both backgrounds, reads the anchor's window position in countLocation
 * and then places the card in setPosition. A tap reports the click to NUSettingsManager and hides
 * the view again.
 */
package nl.bririlio.android.nu.ui.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import androidx.annotation.ColorRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.manager.NUSettingsManager;

public class NUJijTooltipView extends LinearLayout implements View.OnClickListener{

    @BindView(R.id.tooltip_container)
    LinearLayout tooltipContainer;

    @BindView(R.id.tooltip_arrow)
    ImageView tooltipArrow;

    private View anchorView;
    private int colorResource;
    private int[] location;

    public NUJijTooltipView(Context context) {
        super(context);
        init();
    }

    public NUJijTooltipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NUJijTooltipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public NUJijTooltipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void init(){
        View rootView = inflate(this.getContext(), R.layout.tooltip, this);
        // The view starts GONE and this class never sets it visible, so the caller must show it.
        setVisibility(GONE);
        setOrientation(LinearLayout.VERTICAL);
        ButterKnife.bind(this, rootView);
        setOnClickListener(this);
        setClickable(true);
    }

    public void setData(View anchorView, @ColorRes int colorResourceId){
        this.anchorView = anchorView;
        colorResource = colorResourceId;

        //Colourize views
        tintDrawable(tooltipContainer.getBackground());
        tintDrawable(tooltipArrow.getBackground());

        countLocation();
        setPosition();
    }

    private Drawable tintDrawable(Drawable drawable){
        if (drawable != null) {
            // mutate gives this drawable its own state, so the colour filter does not spread to
            // other drawables loaded from the same resource.
            drawable = drawable.mutate();
            drawable.setColorFilter(getResources().getColor(colorResource), PorterDuff.Mode.SRC_ATOP);
            drawable.invalidateSelf();
        }
        return drawable;
    }

    private void countLocation(){
        if(anchorView!=null){
            // location stays null when there is no anchor, and then setPosition does nothing.
            location = new int[2];
            anchorView.getLocationInWindow(location);
        }
    }

    public int getStatusBarHeight(){
        int result = 0;
        // getIdentifier returns 0 when the dimension is not found, so the height then stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0)
            result = getResources().getDimensionPixelSize(resourceId);
        return result;
    }

    private void setPosition(){
        if(location != null) {
            Resources resources = getResources();

            // The card's left edge is one margin plus one tooltip width in from the right screen
            // edge; for example, 1080 px wide, a 16 margin and a 300 width give xPos 764.
            int xPos = getResources().getDisplayMetrics().widthPixels
                    - resources.getDimensionPixelSize(R.dimen.nujij_tooltip_margin_horizontal) //Margin from right
                    - resources.getDimensionPixelSize(R.dimen.nujij_tooltip_width); //Width of the tooltip

            //On actionbar, statusbar is included in the y position, thus we need to subtract here
            int yPos = location[1]+anchorView.getHeight() - getStatusBarHeight() - resources.getDimensionPixelSize(R.dimen.nujij_tooltip_arrow_height);

            // Lines the arrow's centre up with the anchor's centre; for example, an anchor at x
            // 900 that is 96 wide, with xPos 764 and a 24-wide arrow, gives 900 - 764 + 48 - 12 =
            // 172.
            int arrowOffset = location[0]-xPos+(anchorView.getWidth()/2) - resources.getDimensionPixelSize(R.dimen.nujij_tooltip_arrow_width)/2;

            setTranslationX(xPos);
            setTranslationY(yPos);
            tooltipArrow.setTranslationX(arrowOffset);
        }
    }

    @Override
    public void onClick(View v) {
        NUSettingsManager.tooltipClicked(getContext());
        setVisibility(GONE);
    }
}
