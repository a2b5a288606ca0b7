/*
 * Shows a followed tag's title in its color with a notification on/off icon. Taps on its
 * notification and remove controls become item clicks on the base class's adapter-level listener,
 * carrying codes 406 and 405 with the tag model. The click handlers send titleModel, which stays
 * null until fillData has run with tag-state content.
 */
package nl.bririlio.android.nu.ui.viewholders;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.models.NUTagStateModel;

public class NUTitleMyTagsViewHolder extends NURecyclerViewHolderBase {

		@BindView(R.id.row_tags_title)
		TextView title;
		@BindView(R.id.row_tags_notifications)
		ImageView notifications;

		/**
		 * Kept from the last successful fillData so the click handlers can send it; null before
		 * that.
		 */
		private NUTagStateModel titleModel;

		public NUTitleMyTagsViewHolder(View itemView) {
				super(itemView);
				ButterKnife.bind(this, itemView);
		}

		@Override
		public void fillData(NUContentModel contentModel) {
				// Content of any other type leaves the row unchanged, including titleModel.
				if (contentModel != null && contentModel.getContent() instanceof NUTagStateModel) {
						titleModel = (NUTagStateModel) contentModel.getContent();
						title.setText(titleModel.getTitle());
						// getColor(id) on Resources takes a color resource id. Newer SDKs use the
						// two-argument form with a null theme, and older ones use the
						// single-argument form.
						if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
								title.setTextColor(title.getResources().getColor(titleModel.getColor(), null));
						} else {
								title.setTextColor(title.getResources().getColor(titleModel.getColor()));
						}
						// The icon reflects the stored notification flag; it is updated only on
						// rebind, not by the click handlers.
						notifications.setImageResource(titleModel.hasNotification() ? R.drawable.ic_notification_on : R.drawable.ic_notification_off);
				}
		}

		@Override
		public void fillData(ArrayList<NUContentModel> contentModel) {

		}

		// 406: toggle notifications action for a tag
		@OnClick(R.id.row_tags_notifications)
		public void onClickNotifications(View view) {
				// Both handlers do nothing when no listener was set or the listener has been
				// collected.
				if (clickListener != null && clickListener.get() != null) {
						clickListener.get().onItemClicked(view, new NUContentModel(406, titleModel));
				}
		}

		// 405: remove action for a tag
		@OnClick(R.id.row_tags_remove)
		public void onClickRemove(View view) {
				if (clickListener != null && clickListener.get() != null) {
						clickListener.get().onItemClicked(view, new NUContentModel(405, titleModel));
				}
		}
}
