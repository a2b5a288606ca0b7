/*
 * A vertical footer under an article that shows a title and a list of related content. After
 * setArticleAndSection and setAdapter, startRequest asks the related-articles helper for content
 * by the section slug and article ID. The reply arrives in onReceivedRelatedArticles, which
 * replaces the related block in the card adapter and shows or hides the parent view. On large
 * tablets the list is a three-column grid; elsewhere it is a vertical list.
 */
package nl.bririlio.android.nu.ui.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.adapter.NUCardLayoutRecyclerAdapter;
import nl.bririlio.android.nu.api.v2.helper.ArticlesHelper;
import nl.bririlio.android.nu.api.v2.helper.RelatedArticlesHelper;
import nl.bririlio.android.nu.api.v2.service.NULastModified;
import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.models.NUSectionModel;
import nl.bririlio.android.nu.ui.decorators.NUArticleFooterGridSpacingItemDecoration;

public class NUArticleFooter extends LinearLayout implements ArticlesHelper.ArticlesListener, RelatedArticlesHelper.ArticlesListener {
	protected TextView titleView;
	protected RecyclerView recyclerView;
	protected RecyclerView.Adapter adapter;
	/**
	 * One last-modified record per request kind, kept for the life of the view and passed to the
	 * helper.
	 */
	protected final NULastModified lastModifiedGetArticles = new NULastModified();
	protected final NULastModified lastModifiedGetRelatedArticles = new NULastModified();
	protected NUSectionModel sectionModel;
	protected NUArticleModel articleModel;

	public NUArticleFooter(Context context) {
		super(context);
		init();
	}

	public NUArticleFooter(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public NUArticleFooter(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * Stores the models only; init is not run, so this constructor creates neither the title nor
	 * the recycler view.
	 */
	public NUArticleFooter(Context context, NUSectionModel sectionModel, NUArticleModel articleModel) {
		super(context);
		this.sectionModel = sectionModel;
		this.articleModel = articleModel;
	}

	protected void init() {
		setOrientation(VERTICAL);

		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without attaching; only the TextView found inside it is added to this layout.
		View titleLayout = inflater.inflate(R.layout.row_title, this, false);
		titleView = (TextView) titleLayout.findViewById(R.id.title);
		titleView.setPadding(0, 0, 0, getContext().getResources().getDimensionPixelSize(R.dimen.article_page_block_title_padding));

		recyclerView = new RecyclerView(getContext());
		addView(titleView);
		addView(recyclerView);
	}

	public void setArticleAndSection(NUSectionModel sectionModel, NUArticleModel articleModel) {
		this.sectionModel = sectionModel;
		this.articleModel = articleModel;
	}

	public void setAdapter(RecyclerView.Adapter adapter) {
		this.adapter = adapter;
		recyclerView.setAdapter(adapter);
		// Three columns on large tablets, with a spacing decoration that uses the front-page grid
		// spacing.
		if (getResources().getBoolean(R.bool.isLargeTablet)) {
			recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
			recyclerView.addItemDecoration(new NUArticleFooterGridSpacingItemDecoration(3, getContext().getResources().getDimensionPixelSize(R.dimen.frontpage_grid_article_spacing), false));
		} else {
			recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		}
	}

	public RecyclerView.Adapter getAdapter(){
		return this.adapter;
	}

	public void startRequest() {
		// sectionModel and articleModel must be set first, since their slug and ID are read here.
		RelatedArticlesHelper.getInstance(this, null, lastModifiedGetRelatedArticles).getRelatedArticles(null, sectionModel.getSlug(), articleModel.getId(), null, null );
	}

	/**
	 * Article-chunk results are ignored; only related articles update the footer.
	 */
	@Override
	public void onReceivedArticles(LinkedHashMap<String, ArrayList<NUContentModel>> contentChunks, Object object) {
	}

	@Override
	public void onReceivedRelatedArticles(Uri request, ArrayList<NUContentModel> contentModels, boolean cached) {
		View view = (View) this.getParent();
		// Content is updated only for a NUCardLayoutRecyclerAdapter and a non-empty result;
		// otherwise the parent view is hidden.
		if (getContext()!=null && getAdapter() != null && getAdapter() instanceof NUCardLayoutRecyclerAdapter && contentModels.size() != 0 ) {
			if (view != null) view.setVisibility(VISIBLE);
			NUCardLayoutRecyclerAdapter adapter = (NUCardLayoutRecyclerAdapter) getAdapter();

			String relatedName = getContext().getString(R.string.article_detail_related_content);

			// Remove the existing related section (type 10 is a section header) and its items
			boolean hasStartIndex = false;
			// Example: data of [related header, a, b, other header, c] loses its first three items
			// and stops at the other header, leaving [other header, c].
			Iterator<NUContentModel> iterator = adapter.getData().iterator();
			while (iterator.hasNext()) {
				NUContentModel contentModel = iterator.next();

				if (!hasStartIndex) {
					// Each type-10 entry's content is cast to NUSectionModel so its name can be
					// compared with the localised related title.
					if (contentModel.getType() == 10 && ((NUSectionModel) contentModel.getContent()).getName().equals(relatedName)) {
						hasStartIndex = true;
						iterator.remove();
					}
				} else {
					if (contentModel.getType() == 10) {
						break;
					} else {
						iterator.remove();
					}
				}
			}

			titleView.setText(relatedName.toUpperCase());
			titleView.setTextColor(getContext().getResources().getColor(R.color.general_text_color));
			// The received list is extended with the remaining adapter data, so new related items
			// come first in what addAll receives; the caller's list is modified.
			contentModels.addAll(adapter.getData());
			adapter.addAll(contentModels);
			// A full refresh, since items were both removed and added across the list.
			adapter.notifyDataSetChanged();

		} else{
			if (view != null) view.setVisibility(GONE);
		}
	}
}
