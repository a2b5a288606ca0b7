/*
 * A ViewGroup that stacks its content children full-size and adds two overlays: a navigation strip
 * on the right and a title view to its left. update() scans an article's heading tags, finds each
 * heading's vertical offset among the rendered TextViews, and stores the offsets in the overlay's
 * position map. When the overlay reports a selection, the title shows that heading next to it and
 * the first child is scrolled to the heading's offset. onMeasure moves both overlays to the end of
 * the child list, so they draw on top and the first content child becomes index 0.
 */
package nl.bririlio.android.nu.ui.views;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.ui.views.metro.NUMetroOverlayView;
import nl.bririlio.android.nu.ui.views.metro.NUMetroTitleView;

public class NUMetroNavigationView extends ViewGroup implements NUMetroOverlayView.MetroOverlayInterface {
    /**
     * Given in dp and converted to pixels in init; for example, at density 2.0 it becomes 20 px.
     */
    private int padding = 10;
    /**
     * The top of the selected metro view, added to the overlay's vertical offset when the title is
     * laid out.
     */
    private int titleTopOffset = 0;

    private NUMetroOverlayView overlayView;
    private NUMetroTitleView titleView;

    public NUMetroNavigationView(Context context) {
        super(context);
        init(context);
    }

    public NUMetroNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NUMetroNavigationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Re-set padding
        padding = (int)(padding * context.getResources().getDisplayMetrics().density);

        overlayView = new NUMetroOverlayView(context);
        overlayView.setId(R.id.metro_navigation_overlay);
        overlayView.setMetroOverlayInterface(this);
        // INVISIBLE rather than GONE, so the overlay is still measured and laid out while hidden;
        // the title stays GONE and takes no space until a selection is made.
        overlayView.setVisibility(INVISIBLE);
        addView(overlayView);

        titleView = new NUMetroTitleView(context);
        titleView.setVisibility(GONE);
        addView(titleView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = 0;
        int maxWidth = 0;

        int numberOfChildren = getChildCount();
        for( int i = 0; i < numberOfChildren; i++ ) {
            View childView = getChildAt(i);
            if( childView != null && childView.getVisibility() != GONE ) {
                // Every non-GONE child gets the parent's own specs, and the view takes the largest
                // child size, but no less than the suggested minimum.
                measureChild(childView, widthMeasureSpec, heightMeasureSpec);
                maxWidth = Math.max(maxWidth, childView.getMeasuredWidth());
                maxHeight = Math.max(maxHeight, childView.getMeasuredHeight());
            }
        }

        maxHeight = Math.max(maxHeight, getSuggestedMinimumHeight());
        maxWidth = Math.max(maxWidth, getSuggestedMinimumWidth());

        // bringChildToFront moves a child to the end of the list, which puts the overlays on top
        // and shifts the first content child to index 0.
        bringChildToFront(overlayView);
        bringChildToFront(titleView);
        setMeasuredDimension(resolveSize(maxWidth, widthMeasureSpec), resolveSize(maxHeight, heightMeasureSpec));
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        // Pressed state is shown on touch right away instead of after the delay used for
        // scrollable containers.
        return false;
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int numberOfChildren = getChildCount();
        for (int i = 0; i < numberOfChildren; i++) {
            View childView = getChildAt(i);
            if (childView != null ) {
                if ( childView == overlayView && childView.getVisibility() != GONE ) {
                    int overlayWidth = overlayView.getMeasuredWidth();
                    int overlayHeight = overlayView.getMeasuredHeight();

                    // Centres the overlay vertically using integer division; for example, height
                    // 1000 with an overlay of 400 gives an offset of 300, and with a width of 1080
                    // and padding of 20 the overlay spans x 1000–1060.
                    int overlayYOffset = Math.round((getMeasuredHeight() - overlayHeight) / 2);

                    childView.layout(getMeasuredWidth() - padding - overlayWidth, overlayYOffset, getMeasuredWidth() - padding, overlayYOffset + overlayHeight);
                } else if( childView == titleView && childView.getVisibility() != GONE ) {
                    int titleWidth = titleView.getMeasuredWidth();
                    int titleHeight = titleView.getMeasuredHeight();

                    int overlayWidth = overlayView.getMeasuredWidth();
                    int overlayHeight = overlayView.getMeasuredHeight();

                    int overlayYOffset = Math.round((getMeasuredHeight() - overlayHeight) / 2);

                    // The title's right edge sits three paddings left of the overlay, so with the
                    // numbers above it is 1080 − 60 − 60 = 960, and the title starts at 960 minus
                    // its width.
                    int xOffset = getMeasuredWidth() - overlayWidth - titleWidth - padding*3;
                    int yOffset = titleTopOffset + overlayYOffset;

                    childView.layout(xOffset, yOffset, getMeasuredWidth() - overlayWidth - padding*3, yOffset + titleHeight);
                } else if( childView.getVisibility() != GONE ) {
                    // Content children fill the whole view.
                    childView.layout(0, 0, r - l, b - t);
                }
            }
        }
    }

    @Override
    public void onMetroOverlaySelected(View metroView, String title, int y) {
        // getTop() is relative to the metro view's own parent; the title is shown at that height
        // plus the overlay's centring offset.
        titleTopOffset = metroView.getTop();
        titleView.setText(title);
        titleView.setVisibility(VISIBLE);
        titleView.requestLayout();

        // Index 0 is the content child only after onMeasure has moved the overlays to the end.
        View scrollView = getChildAt(0);
        if( scrollView != null ) {
            scrollView.scrollTo(0,y);
        }
    }

    private LinkedHashMap<String,Integer> determinePositions(NUArticleModel article, ViewGroup viewGroup, LinkedHashMap<String,Integer> currentPositions) {
        if( currentPositions == null ) {
            currentPositions = new LinkedHashMap<>();
        }

        if( article != null && article.hasNavigationBlock() ) {

            // Matches an h tag followed by one digit or '+'; because the match is lazy and there
            // is no DOTALL, each heading's text must be on a single line.
            Pattern pattern = Pattern.compile("<h[0-9+]>(.*?)</h[0-9+]>");
            String[] parts = article.getBodyBlocks();

            for (String part : parts) {
                Matcher matcher = pattern.matcher(part);
                while (matcher.find()) {
                    // Search in stored views
                    int yPos = 0;
                    // yPos adds up the measured heights of the children before the match, so the
                    // stored value is the line top within the matching TextView plus the height of
                    // every child above it.
                    for (int i = 0; i < viewGroup.getChildCount(); i++) {
                        View view = viewGroup.getChildAt(i);
                        if (view != null) {
                            if (view instanceof TextView) {
                                TextView textView = (TextView) view;
                                String content = null;
                                if (textView.getText() != null) {
                                    content = textView.getText().toString();
                                }
                                if (content != null && content.length() > 0) {
                                    String group = matcher.group(1);
                                    // The raw captured text, including any inline tags, is
                                    // searched in the displayed text, but the key is stored after
                                    // stripHtml. A repeated heading overwrites its value but keeps
                                    // its first place in the LinkedHashMap.
                                    int index = content.indexOf(group);
                                    if (index >= 0) {
                                        if (textView.getLayout() != null) {
                                            int line = textView.getLayout().getLineForOffset(index);
                                            int baseLine = textView.getLayout().getLineTop(line);
                                            currentPositions.put(stripHtml(group), baseLine + yPos);
                                            // Stops at the first TextView containing the heading,
                                            // so that child's height is not added.
                                            break;
                                        }
                                    }
                                }
                            }
                            yPos += view.getMeasuredHeight();
                        }
                    }
                }
            }

        }
        return currentPositions;
    }

    public void update(NUArticleModel article, ViewGroup viewGroup) {
        // The returned map is discarded, so entries reach the overlay only when getPositions()
        // returns a non-null map, which is then filled in place.
        determinePositions(article,viewGroup,overlayView.getPositions());
    }

    public String stripHtml(String html) {
        // Renders tags and entities to plain text; for example, "A &amp; <b>B</b>" becomes "A &
        // B".
        return Html.fromHtml(html).toString();
    }

    public void show() {
        show(0);
    }

    public void show(long delay) {
    }

    public void hide() {
        hide(0);
    }

    public void hide(long delay) {
    }

    public boolean isVisible() {
        return false;
    }
}
