package nl.bririlio.android.nu.article;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import nl.bririlio.android.core.article.ArticleFragment;
import nl.bririlio.android.core.block.api2.model.ItemType;
import nl.bririlio.android.nu.timeline.TimelineFragment;

import timber.log.Timber;

/**
 * Base item view pager adapter that creates a fragment for each item of its {@link ItemMap}.
 */
public class ItemViewPagerAdapter extends FragmentStatePagerAdapter {

    protected ItemMap itemMap = new ItemMap();

    public ItemViewPagerAdapter(final FragmentManager fm) {
        super(fm);
    }

    /**
     * The map is held by reference, so later changes to it change what getItem and getCount
     * return.
     */
    public void setData(ItemMap itemMap) {
        this.itemMap = itemMap;
    }

    @Override
    public Fragment getItem(int position) {
        final String id = itemMap.getId(position);
        final String type = itemMap.getType(position);
        // Comparing through the constant's equals means a null type falls through to the unknown
        // branch.
        if (ItemType.ARTICLE.toString().equals(type)) {
            return createArticleFragment(id);
        } else if (ItemType.TIMELINE.toString().equals(type)) {
            return TimelineFragment.newInstance(id, false, null);
        } else {
            // An empty Fragment still fills the page, so the page count stays equal to the map
            // size.
            Timber.e("Unknown type: %s -- %s", type, id);
            return new Fragment();
        }
    }

    /**
     * Creates the fragment for the given article ID. This method can be overridden to return another
     * fragment.
     *
     * @param id    The ID by which the fragment will be initialized.
     * @return The fragment for the article.
     */
    public ArticleFragment createArticleFragment(final String id) {
        return CoreArticleFragment.newInstance(id);
    }

    /**
     * instantiateItem returns the fragment the adapter already holds for that position, or creates
     * one through getItem. A null container gives null.
     */
    protected Fragment getFragment(final ViewGroup container, int position) {
        Fragment fragment = null;
        if (container != null) {
            fragment = (Fragment) instantiateItem(container, position);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return itemMap.size();
    }
}
