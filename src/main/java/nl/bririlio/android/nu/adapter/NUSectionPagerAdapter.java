/*
 * Turns a list of menu items into the pages of a view pager, creating one fragment per item on
 * demand. getItem picks the fragment kind from the item: the front page flag first, then the slug
 * compared against four section string resources, and otherwise a generic section fragment built
 * from the item's title and slug. The protected factory methods and setAdditionalArguments are
 * hooks that a subclass can override to change which fragments or extra arguments are used.
 * Because getItemPosition always reports POSITION_NONE, each setData call makes the pager drop and
 * rebuild all of its pages.
 */
package nl.bririlio.android.nu.adapter;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.NUApplication;
import nl.bririlio.android.nu.models.NUMenuItemModel;
import nl.bririlio.android.nu.models.NUSectionModel;
import nl.bririlio.android.nu.ui.fragments.NUFrontpageFragment;
import nl.bririlio.android.nu.ui.fragments.NUMyTagsFragment;
import nl.bririlio.android.nu.ui.fragments.NURecentFragment;
import nl.bririlio.android.nu.ui.fragments.NUSectionFragment;
import nl.bririlio.android.nu.ui.fragments.NUTimelineFragment;
import nl.bririlio.android.nu.ui.fragments.NUTop10Fragment;

import timber.log.Timber;

public class NUSectionPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Menu items backing the pages, one page per entry, kept by reference and replaced as a whole
     * by setData.
     */
    private ArrayList<NUMenuItemModel> items;

    public NUSectionPagerAdapter(Context context, FragmentManager fm, ArrayList<NUMenuItemModel> pagerItems) {
        super(fm);
        // Routing through setData means the constructor already calls notifyDataSetChanged for the
        // initial items.
        setData(pagerItems);
    }

    protected Fragment getFrontpageFragment() {
        return new NUFrontpageFragment();
    }

    protected Fragment getSectionFragment(NUSectionModel section) {
        return NUSectionFragment.newInstance(section);
    }

    protected Fragment getFilterFragment() {
        return new NUMyTagsFragment();
    }

    protected Fragment getRecentFragment() {
        return NURecentFragment.newInstance();
    }

    protected Fragment getTop10Fragment() {
        return NUTop10Fragment.newInstance();
    }

    protected Fragment getTimelineFragment() {
        return NUTimelineFragment.newInstance(null, -1, false);
    }

    public void setData(ArrayList<NUMenuItemModel> pagerItems) {
        this.items = pagerItems;
        // Combined with getItemPosition returning POSITION_NONE, this makes the pager recreate
        // every page instead of reusing the existing fragments.
        this.notifyDataSetChanged();
    }

    public ArrayList<NUMenuItemModel> getData() {
        return this.items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every fragment as no longer present forces the state adapter to destroy and
        // recreate pages after each data change, so page contents always match the current list at
        // the cost of rebuilding them.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int index) {
        Fragment fragment;

        // A missing list or an index at or past the end falls to the else branch and yields an
        // empty placeholder fragment instead of throwing.
        if (items != null && index < items.size()) {
            Bundle arguments = new Bundle();

            NUMenuItemModel pagerItem = items.get(index);
            // The front page fragment is returned as created, without the merged argument bundle
            // that the other branches set.
            if (pagerItem.isFrontpage()) {
                fragment = getFrontpageFragment();
            } else {
                NUSectionModel section = new NUSectionModel(pagerItem.getTitle(), pagerItem.getSlug());
                // The slug checks run in order, ignore case, and the first matching resource wins;
                // a slug matching none of them gets a generic section fragment.
                if (NUApplication.getAppContext().getString(R.string.filter_section).equalsIgnoreCase(pagerItem.getSlug())) {
                    fragment = getFilterFragment();
                } else if(NUApplication.getAppContext().getString(R.string.recent_section).equalsIgnoreCase(pagerItem.getSlug())) {
                    fragment = getRecentFragment();
                } else if(NUApplication.getAppContext().getString(R.string.top10_section).equalsIgnoreCase(pagerItem.getSlug())) {
                    fragment = getTop10Fragment();
                } else if(NUApplication.getAppContext().getString(R.string.timeline_section).equalsIgnoreCase(pagerItem.getSlug())) {
                    fragment = getTimelineFragment();
                } else {
                    fragment = getSectionFragment(section);
                }


                // Subclass arguments go in first and the fragment's own arguments are copied over
                // them, so when both set the same key the value from the fragment factory wins.
                arguments = setAdditionalArguments(index, arguments);

                Bundle savedArguments = fragment.getArguments();
                if (savedArguments != null) {
                    arguments.putAll(savedArguments);
                }

                fragment.setArguments(arguments);
            }

            Timber.i("Getting fragment for viewpager: %s", fragment);
        } else {
            Timber.i("Illegal state! Asking for index %d of %s", index, items);
            fragment = new Fragment();
        }

        return fragment;
    }

    public Bundle setAdditionalArguments(int index, Bundle arguments) {
        return arguments;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        Timber.i("Destroying object: %s", object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With no items the pager gets null instead of a fragment, so the base class is never
        // asked to create a page for an empty list.
        return getCount() == 0 ? null : super.instantiateItem(container, position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);

        if (object instanceof Fragment) {
            Fragment primary = (Fragment) object;
            View view = primary.getView();
            if (view != null) {
                // Raising the current page's view above its siblings in the container makes the
                // selected fragment draw on top of the neighbouring pages.
                view.bringToFront();
            }
        }
    }

}
