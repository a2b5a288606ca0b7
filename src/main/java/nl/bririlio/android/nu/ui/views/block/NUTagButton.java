/*
 * A checkable pill-shaped button for one article tag that reports user toggles to an
 * OnTagViewListener. setTag stores the tag and its starting state, checks the button to match and
 * installs a click handler. The handler reads the checked state after CompoundButton has toggled
 * it and passes that state to toggleTag, which notifies the listener only when the state differs
 * from the stored one. The handler is removed on detach and put back on attach.
 */
package nl.bririlio.android.nu.ui.views.block;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import nl.bririlio.android.nu.R;

/**
 * Custom CompoundButton, shows a toggle-like button with specified title
 * and notifies the listener when it is toggled.
 */
public class NUTagButton extends CompoundButton {

    /**
     * The last known follow state. toggleTag compares each click against it and ignores clicks
     * that would not change it.
     */
    private boolean following = false;
    private String tag;
    private NUTagView.OnTagViewListener listener;
    private OnClickListener clickListener;

    public NUTagButton(Context context) {
        super(context);
        init(context);
    }

    public NUTagButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NUTagButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public NUTagButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(final Context context) {
        setBackground(context.getResources().getDrawable(R.drawable.article_tag_frame));
        setTextColor(context.getResources().getColorStateList(R.color.article_block_button_text_color));
        int height = context.getResources().getDimensionPixelSize(R.dimen.article_page_share_button_height);
        int padding = context.getResources().getDimensionPixelSize(R.dimen.article_tag_button_padding_horizontal);

        setHeight(height);
        setPadding(padding, 0, padding, 0);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setTag(final String tag, boolean following) {

        this.tag = tag;
        this.following = following;

        setChecked(this.following);
        setText(tag);

        // CompoundButton toggles its checked state in performClick before it calls the click
        // listener, so isChecked here is already the new state.
        setOnClickListener(clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof CompoundButton) {
                    boolean isChecked = ((CompoundButton) v).isChecked();
                    toggleTag(NUTagButton.this, isChecked);
                }
            }
        });
    }

    /**
     * Puts back the handler saved by setTag; a button that never got setTag stays without one.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (clickListener != null) {
            setOnClickListener(clickListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After detach, clicks no longer reach toggleTag until the view is attached again.
        setOnClickListener(null);
    }

    /**
     * Example: with following false, a click checks the button, so isChecked is true and differs.
     * following becomes true and the listener receives ON; a second call with true then returns
     * early.
     */
    public void toggleTag(NUTagButton tagButton, boolean isChecked) {
        if (following == isChecked) {
            //this is not an actual change, so ignore it
            return;
        }

        following = isChecked;

        if (listener != null) {
            listener.onTagToggled(tag, tagButton, isChecked ? NUTagView.TagState.ON : NUTagView.TagState.OFF);
        }
    }

    public void setToggleListener(NUTagView.OnTagViewListener listener) {
        this.listener = listener;
    }

    /**
     * Changes only the stored state, not the checked display, so the next toggleTag compares
     * against this value.
     */
    public void setFollowing(boolean following) {
        this.following = following;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
