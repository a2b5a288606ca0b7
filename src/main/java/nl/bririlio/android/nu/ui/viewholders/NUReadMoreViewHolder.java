/*
 * Shows a read more label for a section row. fillData upper-cases the frontpage_read_more string
 * formatted with the section's name. The holder listens for row clicks only when the READ_MORE
 * factory entry is clickable.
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
import nl.bririlio.android.nu.models.NUSectionModel;

public class NUReadMoreViewHolder extends NURecyclerViewHolderBase {

    @BindView(R.id.read_more)
    TextView readMore;

    public NUReadMoreViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        if (NUViewHolderFactory.READ_MORE.clickable) {
            itemView.setOnClickListener(this);
        }
    }

    @Override
    public void fillData(ArrayList<NUContentModel> contentModel) {}

    @Override
    public void fillData(NUContentModel contentModel) {
        // A null model, or content that is not a NUSectionModel, leaves the previous label in
        // place.
        if (contentModel != null && contentModel.getContent() instanceof NUSectionModel) {
            NUSectionModel menu = (NUSectionModel) contentModel.getContent();
            // toUpperCase applies the default locale to the whole formatted string, section name
            // included.
            readMore.setText(NUApplication.getAppContext().getResources().getString(R.string.frontpage_read_more, menu.getName()).toUpperCase());
        }
    }
}
