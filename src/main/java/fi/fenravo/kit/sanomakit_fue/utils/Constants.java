/*
 * Shared constants grouped into nested interfaces, so callers write names such as
 * Constants.Bundle.FUE_CONFIG; as interface fields they are implicitly public, static and final.
 */
package fi.fenravo.kit.sanomakit_fue.utils;

public interface Constants {

    interface Bundle {

        String FUE_CAROUSEL_DATA = "fueCarouselData";
        String FUE_BUTTON_DATA = "fueButtonData";
        String FUE_CONFIG = "fueConfig";
        String FUE_CONFIG_FILE_NAME = "fueConfigFileName";
        String FUE_INCLUDED_SCREENS = "fueIncludedScreens";
        String FUE_ACTUAL_SCREEN_TYPE = "fueActualScreenType";
        String FUE_SCREEN_TYPE = "fueScreenType";
        String FUE_SCREEN_ORIENTATION = "fueScreenOrientation";
        String FUE_IS_SKIP_PAGE = "fueIsSkipPage";
        String FUE_ACTUAL_VIDEO_POSITION = "fueActualVideoPosition";
        String FUE_SKIP_PAGE = "fueSkipPage";
    }

    /**
     * Each request code has its own value, so results can be told apart by code.
     */
    interface RequestCode {

        int FUE_SCREEN_REQUEST_CODE = 1;
        int FUE_SERVICE_ACCESS_REQUEST = 2;
    }
}
