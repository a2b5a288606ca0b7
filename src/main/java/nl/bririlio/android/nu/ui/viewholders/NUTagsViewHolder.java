/*
 * Hands a tags model to the bound NUTagView. Callers can attach a tag listener straight onto that
 * view.
 */
package nl.bririlio.android.nu.ui.viewholders;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.models.NUTagsModel;
import nl.bririlio.android.nu.ui.views.block.NUTagView;

public class NUTagsViewHolder extends NURecyclerViewHolderBase {

		@BindView(R.id.row_tags_recommended_tagview)
		NUTagView tagView;

		public NUTagsViewHolder(View itemView) {
				super(itemView);
				ButterKnife.bind(this, itemView);
		}

		@Override
		public void fillData(NUContentModel contentModel) {
				// 120: content type of a tags block
				if(contentModel != null && contentModel.getType() == 120) {
						// The cast is guarded only by the type check above. Content of any other
						// type leaves the view showing what it had before.
						tagView.setTags((NUTagsModel) contentModel.getContent());
				}
		}

		@Override
		public void fillData(ArrayList<NUContentModel> contentModel) {

		}

		/**
		 * The listener goes directly to tagView rather than through the base class's weak
		 * references.
		 */
		public void setTagViewListener(NUTagView.OnTagViewListener listener) {
				tagView.setTagViewListener(listener);
		}
}
