/*
 * Builds one FUE screen from the config JSON and the screen type in its arguments, parsed with the
 * shared FUE Gson. The same class serves both a screen and its skip page, and the fragment tag
 * decides which one. When the host activity is a FragmentedFueScreen, that activity decides
 * whether the logo animates and with what delay. Then a carousel pager is set up, with page dots
 * only when there is more than one page.
 */
package fi.fenravo.kit.sanomakit_fue.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import fi.fenravo.kit.sanomakit_base.view.indicator.CirclePageIndicator;
import fi.fenravo.kit.sanomakit_fue.FUE;
import fi.fenravo.kit.sanomakit_fue.R;
import fi.fenravo.kit.sanomakit_fue.adapter.CarouselPagerAdapter;
import fi.fenravo.kit.sanomakit_fue.model.BaseScreenData;
import fi.fenravo.kit.sanomakit_fue.model.FueConfig;
import fi.fenravo.kit.sanomakit_fue.screen.FragmentedFueScreen;
import fi.fenravo.kit.sanomakit_fue.utils.Constants;
import fi.fenravo.kit.sanomakit_fue.utils.FileUtils;
import fi.fenravo.kit.sanomakit_fue.utils.ImageUtil;

/**
 * One screen of a {@link FragmentedFueScreen}: its background color, logo and carousel. The
 * arguments hold the FUE config and the screen type; the fragment tagged "skip" shows the screen's
 * skip page.
 */
public class FueContentFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fue_content, container, false);
        Bundle arguments = getArguments();
        // Without arguments or a config string, the bare layout is returned.
        if (arguments == null || arguments.getString(Constants.Bundle.FUE_CONFIG) == null) {
            return view;
        }
        String screenType = arguments.getString(Constants.Bundle.FUE_SCREEN_TYPE);
        FueConfig fueConfig = FUE.getGson().fromJson(arguments.getString(Constants.Bundle.FUE_CONFIG), FueConfig.class);
        BaseScreenData data = fueConfig.get(screenType);
        // A fragment tagged "skip" uses the skip data nested in the screen's data. If that data is
        // missing, the bare layout is returned.
        if (data != null && "skip".equals(getTag())) {
            data = data.getSkip();
        }
        if (data == null) {
            return view;
        }

        if (data.getBackgroundColor() != null) {
            view.setBackgroundColor(data.getBackgroundColor().toInt());
        }

        ImageView logo = (ImageView) view.findViewById(R.id.logo);
        // The logo name is looked up as one of the app's drawables. An unknown name gives id 0 and
        // no bitmap, and the logo is then made invisible.
        int logoId = data.getLogoImage() != null ? FileUtils.getResourceByName(requireContext(), "drawable", data.getLogoImage()) : 0;
        Bitmap logoBitmap = logoId != 0 ? ImageUtil.getImageBitmapFromResource(requireContext(), logoId) : null;
        if (logoBitmap != null) {
            logo.setImageBitmap(logoBitmap);
            // Animation is only possible inside a FragmentedFueScreen. In any other host the logo
            // is shown still.
            if (getActivity() instanceof FragmentedFueScreen) {
                FragmentedFueScreen screen = (FragmentedFueScreen) getActivity();
                if (screen.isLogoAnimated(screenType)) {
                    screen.applyAnimationForView(screenType, logo, screen.getAnimationDelay(screenType));
                }
            }
        } else {
            // INVISIBLE keeps the logo's space, so the carousel below does not move.
            logo.setVisibility(View.INVISIBLE);
        }

        ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        CirclePageIndicator pageIndicator = (CirclePageIndicator) view.findViewById(R.id.pagerIndicator);
        // The adapter is set even when the carousel is null or empty.
        viewPager.setAdapter(new CarouselPagerAdapter(getChildFragmentManager(), data.getCarousel()));
        // Dots are only shown for two or more pages. With one page or none the indicator is GONE
        // and is never attached to the pager.
        if (data.getCarousel() == null || data.getCarousel().size() < 2) {
            pageIndicator.setVisibility(View.GONE);
        } else {
            pageIndicator.setViewPager(viewPager);
        }
        return view;
    }
}
