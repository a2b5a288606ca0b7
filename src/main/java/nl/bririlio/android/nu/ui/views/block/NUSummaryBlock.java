/*
 * Shows an article summary as an optional title above a vertical RecyclerView of bullets. Every
 * constructor inflates the layout and binds the two views. setData then shows or hides the title
 * and installs a new bullet adapter that uses the given color resource.
 */
package nl.bririlio.android.nu.ui.views.block;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.adapter.NUSummaryBulletAdapter;
import nl.bririlio.android.nu.models.NUSummaryModel;
import nl.bririlio.android.nu.ui.decorators.NUSummarySpaceItemDecoration;

public class NUSummaryBlock extends LinearLayout {

    @BindView(R.id.summaryTitle) TextView title;
    @BindView(R.id.bullets) RecyclerView bullets;

    public NUSummaryBlock(final Context context) {
        super(context);
        init();
    }

    public NUSummaryBlock(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public NUSummaryBlock(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    public void init() {
        final View containerView = View.inflate(getContext(), R.layout.view_summary_block, this);
        ButterKnife.bind(this, containerView);
    }

    public void setData(@NonNull final NUSummaryModel summaryModel, @ColorRes final int colorId) {
        // A null or empty title hides the view, and a non-empty one makes it visible again, so a
        // reused block switches correctly both ways.
        if (TextUtils.isEmpty(summaryModel.getTitle())) {
            title.setVisibility(GONE);
        } else {
            title.setText(summaryModel.getTitle());
            title.setVisibility(VISIBLE);
        }

        // Each call replaces the old adapter with a new one instead of updating the existing
        // adapter.
        NUSummaryBulletAdapter adapter = new NUSummaryBulletAdapter(summaryModel.getBullets(), colorId);
        bullets.setLayoutManager(new LinearLayoutManager(getContext()));
        // Item decorations add up on a RecyclerView, so the spacing is added only once. Without
        // this check, every setData call would add more space between the bullets.
        if (bullets.getItemDecorationCount() == 0) {
            bullets.addItemDecoration(new NUSummarySpaceItemDecoration((int) getContext().getResources().getDimension(R.dimen.article_summary_item_padding)));
        }
        bullets.setAdapter(adapter);
    }
}
