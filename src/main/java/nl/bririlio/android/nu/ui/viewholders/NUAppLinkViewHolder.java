/*
 * Shows an app link row by putting the link text of the row's app model into the title view. The
 * holder registers itself as the row's click listener only when the factory's APP_LINK entry is
 * marked clickable.
 */
package nl.bririlio.android.nu.ui.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.adapter.factory.NUViewHolderFactory;
import nl.bririlio.android.nu.models.NUAppModel;
import nl.bririlio.android.nu.models.NUContentModel;

public class NUAppLinkViewHolder extends NURecyclerViewHolderBase {

    @BindView(R.id.title)
    TextView title;

    public NUAppLinkViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);

        if (NUViewHolderFactory.APP_LINK.clickable) {
            itemView.setOnClickListener(this);
        }
    }

    @Override
    public void fillData(NUContentModel contentModel) {
        if (contentModel != null) {
            // The content must be an app model; the cast throws ClassCastException for any other
            // content.
            NUAppModel model = (NUAppModel) contentModel.getContent();
            title.setText(model.getLinkText());
        }
    }

    @Override
    public void fillData(ArrayList<NUContentModel> contentModels) { /* no impl. */ }

}
