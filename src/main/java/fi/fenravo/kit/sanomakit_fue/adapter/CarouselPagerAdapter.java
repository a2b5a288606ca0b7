/*
 * Feeds a list of carousel pages to a pager and builds one CarouselPageFragment per page on
 * demand. getCount and getItem read the same list, so a null list yields zero pages.
 */
package fi.fenravo.kit.sanomakit_fue.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import fi.fenravo.kit.sanomakit_fue.fragment.CarouselPageFragment;
import fi.fenravo.kit.sanomakit_fue.model.CarouselPage;

import java.util.List;

public class CarouselPagerAdapter extends FragmentStatePagerAdapter {

    private List<CarouselPage> mCarouselPageList;

    public CarouselPagerAdapter(FragmentManager fm, List<CarouselPage> carouselPageList) {
        super(fm);
        mCarouselPageList = carouselPageList;
    }

    /**
     * A null or empty list, or an index past the end, yields null instead of a fragment; with
     * three pages, position 3 returns null.
     */
    @Override
    public Fragment getItem(int position) {
        CarouselPage carouselPage = getCarouselItem(position);
        return carouselPage != null ? CarouselPageFragment.newInstance(carouselPage) : null;
    }

    private CarouselPage getCarouselItem(int position) {
        if (mCarouselPageList != null && !mCarouselPageList.isEmpty() && mCarouselPageList.size() > position) {
            return mCarouselPageList.get(position);
        }
        return null;
    }

    @Override
    public int getCount() {
        return mCarouselPageList != null ? mCarouselPageList.size() : 0;
    }
}
