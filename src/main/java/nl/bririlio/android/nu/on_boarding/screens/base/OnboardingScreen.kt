package nl.bririlio.android.nu.on_boarding.screens.base

import android.content.Context
import nl.bririlio.android.nu.on_boarding.header_binding.HeaderBackgroundImageBinder
import nl.bririlio.android.nu.on_boarding.header_binding.OnboardingHeaderBinder
import nl.bririlio.android.nu.on_boarding.models.OnboardingScreenStyle
import nl.bririlio.android.nu.on_boarding.ui.OnboardingScreenContainer

/**
 * An interface that has several properties and methods to setup an onboarding screen. Classes should
 * implement this interface to be able to become an onboarding screen.
 */
interface OnboardingScreen {
    /**
     * All properties in this class that are related to a certain UI
     * element can have a title, a message and/or a label. If a subclass implementation of this
     * property is overridden then it should check if the correct set is set.
     * See [OnboardingScreenStyle] for more information.
     */

    /**
     * This property defines the order the screen will be showed. The lower the number, the more
     * priority (which means it will be showed earlier).
     */
    val priority: Int
    /**
     * This property defines the screen style and UI elements that will be visible.
     * You have to change this property to show or hide other UI elements.
     * Check [OnboardingScreenStyle] for more information.
     */
    val style: OnboardingScreenStyle

    /**
     * This property checks if the screen should be showed.
     * This property is checked before a screen will be showed to the user,
     * so properties like the priority won't be used when this property returns false.
     * @return True when the screen should be shown.
     */
    val isDisplayRequired: Boolean

    /**
     * Checks if back press can continue flow and go to next screen
     */
    fun shouldContinueFlowOnBackPress(): Boolean
    /**
     * This property defines the tracking label and will also be used in tracking codes.
     */
    val trackingLabel: String

    /**
     * This property contains all required information to bind a header view to this onboaring
     * screen
     */
    val headerBinder: OnboardingHeaderBinder

    /**
     * This property contains the background image binder for headers
     */
    val headerBackgroundImageBinder: HeaderBackgroundImageBinder
        get() = HeaderBackgroundImageBinder(null)

    /**
     * The method that will be invoked when the screen starts showing. Its for telling the screen
     * implementation that the screen is now shown.
     * @param container The container which shows the screen.
     */
    fun onStartShowing(container: OnboardingScreenContainer) {

    }

    /**
     * The method that will be invoked when the screen is now hiding. Its for telling the screen
     * implementation that the screen doesn't show anymore.
     * @param container The container which shows the screen.
     */
    fun onFinishedShowing(container: OnboardingScreenContainer)

    /**
     * The method that will be invoked when the "Back" or "Disable" button is clicked.
     * @param container The container which shows the screen.
     */
    fun onSkipClicked(container: OnboardingScreenContainer)

    /**
     * Invoked when the main action button is clicked. There is no default, and each implementation
     * decides whether and when to call goToNextScreenOrFinish.
     */
    fun onActionButtonClicked(container: OnboardingScreenContainer)

    /**
     * The method that will be invoked when the second button is clicked.
     *
     * By default this does nothing.
     * @param container The container which shows the screen.
     */
    fun onSecondaryButtonClicked(container: OnboardingScreenContainer) {

    }

    /**
     * Implement this the title of the screen.
     */
    fun getTitle(context: Context): CharSequence
    /**
     * Implement this the message text of the screen. Override this method if you would like to do
     * the formatting yourself.
     */
    fun getMessage(context: Context): CharSequence {
        // An empty message by default. Screens whose style shows a message are expected to
        // override this.
        return ""
    }
    /**
     * Returns the bullet point lines of the screen. The default is an empty list, so screens
     * without bullets need not override it.
     */
    fun getBulletPointTextList(context: Context): List<String> {
        return listOf()
    }

    /**
     * Implemeht this the label text of the screen. Override this method if you would like to do
     * the formatting yourself.
     */
    fun getLabel(context: Context): CharSequence {
        // An empty label by default. Screens whose style shows a label are expected to override
        // this.
        return ""
    }

    /**
     * Implement this to provide the text on the main action button of the screen.
     */
    fun getActionButtonTitle(context: Context): CharSequence

    /**
     * Implement this to provide the text on the secondary action button of the screen.
     * @see onSecondaryButtonClicked
     */
    fun getSecondaryButtonTitle(context: Context): CharSequence {
        // An empty title by default. The click handler also does nothing by default, so a screen
        // showing a secondary button should override both together.
        return ""
    }

    /**
     * Implement this to provide the text on the skip (top left) button of the screen.
     * @see onSkipClicked
     */
    fun getSkipButtonTitle(context: Context): CharSequence
}
