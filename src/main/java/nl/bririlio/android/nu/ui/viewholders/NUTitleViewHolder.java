/*
 * Fills a title row from an NUTitleModel, setting its text and color. Content of any other type is
 * ignored.
 */
package nl.bririlio.android.nu.ui.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.models.NUTitleModel;

public class NUTitleViewHolder extends NURecyclerViewHolderBase {

		@BindView(R.id.title)
		TextView title;

		public NUTitleViewHolder(View itemView) {
				super(itemView);
				ButterKnife.bind(this, itemView);
		}

		@Override
		public void fillData(NUContentModel contentModel) {
				if (contentModel != null && contentModel.getContent() instanceof NUTitleModel) {
						NUTitleModel titleModel = (NUTitleModel) contentModel.getContent();
						title.setText(titleModel.getTitle());
						// setTextColor(int) takes a color value directly, so the model's color is
						// used as ARGB here, unlike NUTitleMyTagsViewHolder, which resolves a
						// resource id.
						title.setTextColor(titleModel.getColor());
				}
		}

		@Override
		public void fillData(ArrayList<NUContentModel> contentModel) {

		}
}
