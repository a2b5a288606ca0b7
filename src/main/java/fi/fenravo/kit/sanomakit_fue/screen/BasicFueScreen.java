/*
 * Supplies the hooks FragmentedFueScreen needs. Three of them fetch their values from
 * FUE.getInstance(this) on each call, and the animation hooks return fixed results or do nothing.
 */
package fi.fenravo.kit.sanomakit_fue.screen;

import android.view.View;

import fi.fenravo.kit.sanomakit_fue.FUE;
import fi.fenravo.kit.sanomakit_fue.FueActionListener;
import fi.fenravo.kit.sanomakit_fue.FuePermissionProvider;
import fi.fenravo.kit.sanomakit_fue.model.BaseScreenData;
import fi.fenravo.kit.sanomakit_fue.model.ScreenOrientation;

/**
 * BasicFueScreen is the default implementation of {@link FragmentedFueScreen}. It takes the action listener,
 * permission provider and supported screen orientation from {@link FUE} and applies no view animations.
 */
public class BasicFueScreen extends FragmentedFueScreen {

    @Override
    protected FueActionListener getActionListener() {
        return FUE.getInstance(this).getFueActionListener();
    }

    @Override
    protected FuePermissionProvider getPermissionProvider() {
        return FUE.getInstance(this).getFuePermissionProvider();
    }

    @Override
    protected ScreenOrientation getSupportedScreenOrientation() {
        return FUE.getInstance(this).getSupportedScreenOrientation();
    }


    @Override
    public boolean isLogoAnimated(String screenType) {
        // The screenType argument is not used; the flag comes from the data that
        // getBaseScreenDataByScreenType() returns, and a null result counts as not animated.
        BaseScreenData data = getBaseScreenDataByScreenType();
        return data != null && data.isAnimateViews();
    }

    @Override
    public long getAnimationDelay(String onScreen) {
        // Zero delay and zero interval, so nothing waits before or between animations.
        return 0;
    }

    @Override
    public long getAnimationInterval(String onScreen) {
        return 0;
    }

    @Override
    public void applyAnimationForView(String onScreen, View view, long animIndex) {

    }
}
