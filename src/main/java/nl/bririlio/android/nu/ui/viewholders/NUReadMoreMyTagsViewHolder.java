/*
 * Shows a read more label for a tag filter. fillData formats the frontpage_read_more string with
 * the filter's tag name and upper-cases it. The holder listens for row clicks only when the
 * READ_MORE_MY_TAGS factory entry is clickable.
 */
package nl.bririlio.android.nu.ui.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.NUApplication;
import nl.bririlio.android.nu.adapter.factory.NUViewHolderFactory;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.models.NUFilterStateModel;

public class NUReadMoreMyTagsViewHolder extends NUReadMoreViewHolder {

    /**
     * Hides NUReadMoreViewHolder's readMore field; after binding, both fields refer to the
     * read_more view.
     */
    @BindView(R.id.read_more)
    TextView readMore;

    public NUReadMoreMyTagsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        if (NUViewHolderFactory.READ_MORE_MY_TAGS.clickable) {
            itemView.setOnClickListener(this);
        }
    }

    @Override
    public void fillData(ArrayList<NUContentModel> contentModel) {}

    @Override
    public void fillData(NUContentModel contentModel) {
        if (contentModel != null) {
            // The content is cast without a type check, so it must be a NUFilterStateModel.
            NUFilterStateModel menu = (NUFilterStateModel) contentModel.getContent();
            readMore.setText(NUApplication.getAppContext().getResources().getString(R.string.frontpage_read_more, menu.getTagName()).toUpperCase());
        }
    }
}
