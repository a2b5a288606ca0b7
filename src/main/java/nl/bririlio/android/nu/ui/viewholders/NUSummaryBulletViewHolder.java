/*
 * Renders one summary bullet. HTML text is parsed into styled text. A CustomBulletSpan, built from
 * dimension-resource padding and radius and the given color, covers the whole text. Links get the
 * same color and are made tappable.
 */
package nl.bririlio.android.nu.ui.viewholders;

import androidx.annotation.ColorRes;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.util.CustomBulletSpan;

public class NUSummaryBulletViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.bullet_text)
		TextView bulletText;

		public NUSummaryBulletViewHolder(View itemView) {
				super(itemView);
				ButterKnife.bind(this, itemView);
				// LinkMovementMethod is what makes links from Html.fromHtml respond to taps. It is
				// set once because the view is reused across binds.
				bulletText.setMovementMethod(LinkMovementMethod.getInstance());
		}

		public void setData(String bullettext, @ColorRes int color) {
				Spanned result = Html.fromHtml(bullettext);
				SpannableStringBuilder resultString = new SpannableStringBuilder(result);
				// The span runs from 0 to the parsed text's length with exclusive bounds. color is
				// a resource id (@ColorRes) resolved through Resources, not a raw ARGB value.
				resultString.setSpan(new CustomBulletSpan(itemView.getContext().getResources().getDimensionPixelSize(R.dimen.article_summary_bullet_padding), itemView.getContext().getResources().getColor(color),
						itemView.getContext().getResources().getDimensionPixelSize(R.dimen.article_summary_bullet_radius)),
						0, result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				bulletText.setText(resultString);
				bulletText.setLinkTextColor(itemView.getContext().getResources().getColor(color));
		}
}
