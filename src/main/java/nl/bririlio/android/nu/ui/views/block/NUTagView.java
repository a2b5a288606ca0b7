/*
 * Shows an uppercase header and a flow of NUTagButtons, one for each tag in an NUTagsModel.
 * setTags rebuilds the buttons only when the new model differs from the current one, and hides the
 * parent view when there are no tags. Each button gets the listener from setTagViewListener when
 * it is created, so the listener must be set before setTags for those buttons to report toggles.
 */
package nl.bririlio.android.nu.ui.views.block;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.models.NUTagsModel;
import nl.bririlio.android.nu.ui.views.NUFlowLayout;

public class NUTagView extends LinearLayout {

    @BindView(R.id.view_tag_container) NUFlowLayout tagContainer;
    @BindView(R.id.title) TextView titleView;
    private NUTagsModel tags;

    /**
     * The buttons this view added to the container; their count tells the next rebuild how many
     * children to remove.
     */
    private final ArrayList<NUTagButton> rows = new ArrayList<>();

    private OnTagViewListener listener;

    public NUTagView(Context context) {
        this(context, null, 0);
    }

    public NUTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NUTagView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);

        final LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        layoutInflater.inflate(R.layout.view_tag_view, this, true);
        ButterKnife.bind(this);

        String sectionName = getContext().getString(R.string.article_detail_tags_header);
        titleView.setText(sectionName.toUpperCase());
        titleView.setTextColor(getContext().getResources().getColor(R.color.general_text_color));
    }

    public void setTagViewListener(OnTagViewListener listener) {
        this.listener = listener;
    }

    /**
     * Returning false makes child buttons show their pressed state at once instead of after a
     * short delay.
     */
    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    public void setTags(NUTagsModel tags) {
        // An equal model is skipped, so calling again with the same tags keeps the existing
        // buttons and their checked states.
        if (this.tags == null || !this.tags.equals(tags)) {
            this.tags = tags;
            HashMap<String, Boolean> tagMap = this.tags.getTags();
            // The parent's visibility is changed below, so this view must already have a ViewGroup
            // parent.
            ViewGroup parent = (ViewGroup) getParent();

            if (tagMap.size() == 0) {
                parent.setVisibility(GONE);
                return;
            }
            parent.setVisibility(VISIBLE);
            // Removes the first rows.size() children, which are the buttons added by the previous
            // rebuild.
            tagContainer.removeViews(0, rows.size());
            rows.clear();
            // HashMap gives no fixed key order, so the order of the buttons is not guaranteed.
            for (String tag : tagMap.keySet()) {
                NUTagButton button = new NUTagButton(getContext());
                button.setTag(tag, tagMap.get(tag));
                button.setToggleListener(listener);
                tagContainer.addView(button);
                rows.add(button);
            }
            requestLayout();
            invalidate();
        }
    }

    public enum TagState {
        ON, OFF
    }

    public interface OnTagViewListener {

        void onTagToggled(String tag, NUTagButton button, TagState state);
    }
}
