/*
 * Supplies the pages of a swipeable article detail view, one fragment per article model. It is
 * opened either on a single article id, which yields one placeholder model, or on a list, which
 * setData can later replace. getItem picks a timeline fragment, an id-only detail fragment or a
 * detail fragment built from the model. getItemPosition makes every page be rebuilt after each
 * data change.
 */
package nl.bririlio.android.nu.adapter;

import android.os.Bundle;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.ui.fragments.NUTimelineFragment;
import nl.bririlio.android.nu.ui.phone.NUArticleDetailFragment;

public class NUArticleDetailPagerAdapter extends FragmentStatePagerAdapter {
	private ArrayList<NUArticleModel> items = new ArrayList<>();
	/**
	 * -1 means no single article id was given. Only the id constructor sets it; setData clears it.
	 */
	private long articleId = -1;

	public NUArticleDetailPagerAdapter(FragmentManager fm, long articleId) {
		super(fm);
		this.articleId = articleId;

		this.items = new ArrayList<>(1);
		// A single model holding only the id fills the one page, so getCount is 1.
		this.items.add(0, new NUArticleModel(articleId));
	}

	public NUArticleDetailPagerAdapter(FragmentManager fm, ArrayList<NUArticleModel> items) {
		super(fm);

		if (items != null) {
			// Entries are copied into the adapter's own list; a null list leaves it empty and no
			// page is created.
			this.items.addAll(items);
		}
	}

	public NUTimelineFragment getTimelineFragment(NUArticleModel articleModel, int timelineId) {
		return NUTimelineFragment.newInstance(articleModel, timelineId, false);
	}

	public NUArticleDetailFragment getArticleDetailFragment(NUArticleModel article) {
		return NUArticleDetailFragment.newInstance(article);
	}

    public NUArticleDetailFragment getArticleDetailFragment() {
        return new NUArticleDetailFragment();
    }

	public void setData(ArrayList<NUArticleModel> articles) {
		items = articles;
		articleId = -1;
		notifyDataSetChanged();
	}

	@Override
	public int getItemPosition(Object object) {
		// Reporting every page as gone makes notifyDataSetChanged rebuild all pages from the
		// current list, recreating even fragments whose article did not change.
		return POSITION_NONE;
	}

	public ArrayList<NUArticleModel> getData() {
		return items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Fragment getItem(int index) {
		Fragment fragment;

		if(index < items.size()) {
			NUArticleModel articleModel = items.get(index);
			// A timeline block takes priority; otherwise a positive id from the id constructor
			// yields a fragment that receives only that id under the articleId key, and in every
			// other case the model itself is handed over.
			if (articleModel.getTimelineBlock() != null) {
				fragment = getTimelineFragment(articleModel, articleModel.getTimelineBlock().getId());
			} else if (articleId > 0) {
                fragment = getArticleDetailFragment();

                Bundle bundle = new Bundle();
                bundle.putLong("articleId", articleId);

                fragment.setArguments(bundle);
            } else {
                fragment = getArticleDetailFragment(items.get(index));
            }
		} else {
			// An index past the end of the list gets an empty fragment rather than an exception.
			fragment = new Fragment();
		}

		return fragment;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// With no pages, nothing is instantiated and null is returned.
		return getCount() == 0 ? null : super.instantiateItem(container, position);
	}

	/**
	 * This method will be invoked when the current page is set.
	 *
	 * @param position  Index of currently selected page.
	 */
	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		super.setPrimaryItem(container, position, object);
		if (object instanceof Fragment) {
			Fragment f = (Fragment) object;
			View v = f.getView();
			if (v != null) {
				// Raises the selected page's view above its siblings in the container.
				v.bringToFront();
			}
		}
	}
}
