package nl.bririlio.android.core.block;

import android.view.View;

/**
 * Marker class which communicates to the block adapter that clicking on it's view is possible
 *
 * Override to have a concrete implementation of a clickhandler as needed
 *
 */
public class BlockBaseClickHandler implements BlockClickInterface {

    @Override
    public void onUrlLinkClicked(View view, String url, String target) {
    }

    @Override
    public void onAppLinkClicked(View view, String appLink) {
    }

    public void onExitLinkClicked(View view, String trackerName, String url) {
    }

    public void onForecastMoreLinkClicked(View view, String url) {
    }

    public void onRequireLocationPermissionClicked(View view, String trackerName) {
    }
}
