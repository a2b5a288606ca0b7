package fi.fenravo.kit.sanomakit_fue;

import android.app.Activity;

import fi.fenravo.kit.sanomakit_fue.model.PermissionResult;

/**
 * Callbacks from the FUE screens to the app. Each click method returns whether the app handled the
 * click itself.
 */
public interface FueActionListener {
    /**
     * Called when FUE has finished.
     *
     * @param activity {@link Activity} where FUE is located.
     * @param userSeenAllScreens {@code true} if user has seen all screens and {@code false} otherwise.
     */
    void onFueFinished(Activity activity, boolean userSeenAllScreens);

    /**
     * Called when left button has been clicked.
     *
     * @param activity   {@link Activity} where FUE is located.
     * @param screenType type of screen where the button is located.
     * @return {@code true} if click event has been handled and {@code false} otherwise.
     */
    boolean onLeftButtonClicked(Activity activity, String screenType);

    /**
     * Called when right button has been clicked.
     *
     * @param activity   {@link Activity} where FUE is located.
     * @param screenType type of screen where the button is located.
     * @return {@code true} if click event has been handled and {@code false} otherwise.
     */
    boolean onRightButtonClicked(Activity activity, String screenType);

    /**
     * Called when action button has been clicked.
     *
     * @param activity         {@link Activity} where FUE is located.
     * @param permissionResult result of the permission request for the screen.
     * @return {@code true} if click event has been handled and {@code false} otherwise.
     */
    boolean onActionButtonClicked(Activity activity, PermissionResult permissionResult);
}
