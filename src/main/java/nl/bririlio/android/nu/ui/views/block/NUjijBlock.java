/*
 * Inline block that shows a title in upper case, a description and an underlined link text, hiding
 * each one that is empty and hiding itself for a null model. Construction inflates the layout and
 * binds the three text views, so setData relies on a constructor having run. A click anywhere on
 * the block walks the context chain to find the hosting Activity. If that Activity is an
 * NUToolbarActivity, it opens the bottom sheet for the stored article id.
 */
package nl.bririlio.android.nu.ui.views.block;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;
import nl.bririlio.android.nu.models.articleblock.NUBlockNUjijModel;
import nl.bririlio.android.nu.nujij.NUjijContributionBottomSheetDialogFragment;

public class NUjijBlock extends LinearLayout implements View.OnClickListener {

    @BindView(R.id.nujij_inline_block_title) TextView titleView;
    @BindView(R.id.nujij_inline_block_description) TextView descriptionView;
    @BindView(R.id.nujij_inline_block_link) TextView linkView;

    /**
     * -1 means no article; onClick turns any id of zero or below into null.
     */
    private long articleId = -1;

    public NUjijBlock(Context context) {
        super(context);
        init();
    }

    public NUjijBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public NUjijBlock(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void init() {
        // With this block as root, View.inflate attaches the layout and returns the block itself,
        // so the click listener set below covers the whole block.
        View view = View.inflate(getContext(), R.layout.view_nujij_inline_block, this);
        ButterKnife.bind(this, view);

        view.setOnClickListener(this);
    }

    public void setData(NUBlockNUjijModel model) {
        if (model != null) {
            setVisibility(View.VISIBLE);
            // Overwritten on each non-null model; a null model hides the block but keeps the
            // previous id.
            articleId = model.getArticleId();
            setText(titleView, model.getTitle(), true);
            setText(descriptionView, model.getDescription(), false);

            if (!TextUtils.isEmpty(model.getLinkText())) {
                linkView.setVisibility(View.VISIBLE);
                // The text is wrapped in an underline tag and parsed as HTML, so any markup inside
                // the link text is also interpreted.
                linkView.setText(Html.fromHtml(String.format("<u>%s</u>", model.getLinkText())));
            } else {
                linkView.setVisibility(View.GONE);
            }
        } else {
            setVisibility(View.GONE);
        }
    }

    private void setText(TextView view, String text, boolean uppercase) {
        if (!TextUtils.isEmpty(text)) {
            // toUpperCase without a Locale uses the device's default locale.
            view.setText(uppercase ? text.toUpperCase() : text);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Unwraps ContextWrappers until an Activity is found; a theme wrapper around an Activity, for
     * example, yields the Activity after one step. Returns null once the chain reaches a context
     * that is not a wrapper.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        Activity activity = getActivity();
        // Outside an NUToolbarActivity the click does nothing. For articleId 1234 the sheet gets
        // "1234"; for -1 it gets null.
        if (activity != null && activity instanceof NUToolbarActivity) {
            ((NUToolbarActivity) activity).showNUjijBottomSheet(articleId > 0 ? String.valueOf(articleId) : null, NUjijContributionBottomSheetDialogFragment.Sheet.INLINE_BLOCK);
        }
    }
}
