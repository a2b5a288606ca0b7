/*
 * Drives the onboarding screen sequence for the UI. On creation it loads the screens on an IO
 * coroutine and posts the first screen that needs display, or Finished, through
 * activeScreenLiveData. Button clicks are tracked and then forwarded to the active screen.
 * goToNextScreenOrFinish lets the active screen finish and then picks again from the start of the
 * list. Back presses either advance the flow or end it, as the active screen decides.
 */
package nl.bririlio.android.nu.on_boarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.bririlio.android.nu.on_boarding.analytics.OnboardingTracker
import nl.bririlio.android.nu.on_boarding.screens.base.OnboardingScreen
import nl.bririlio.android.nu.on_boarding.ui.OnboardingScreenContainer

class OnboardingViewModel @Inject constructor(
    private val onboardingTracker: OnboardingTracker,
    private val onboardingScreensProvider: OnboardingScreensProvider
) : ViewModel() {

    private var activeScreen: OnboardingScreen? = null
    /**
     * Assigned only by the init coroutine, so it must be set before goToNextScreenOrFinish runs,
     * or reading it throws.
     */
    private lateinit var screens: List<OnboardingScreen>

    private val _activeScreenLiveData = MutableLiveData<OnboardingResponse>()
    val activeScreenLiveData: LiveData<OnboardingResponse> = _activeScreenLiveData

    init {
        CoroutineScope(Dispatchers.IO).launch {
            screens = onboardingScreensProvider.screens
            goToNextScreenIfAny()
        }
    }

    fun goToNextScreenOrFinish(container: OnboardingScreenContainer) {
        handleScreenClose(container)
        goToNextScreenIfAny()
    }

    private fun handleScreenClose(container: OnboardingScreenContainer) {
        activeScreen?.onFinishedShowing(container)
    }

    private fun goToNextScreenIfAny() {
        val nextScreen = determineActiveScreen()
        activeScreen = nextScreen
        if (nextScreen != null) {
            trackViewShown(nextScreen)
            // postValue is used because this can run on the IO thread; observers receive it on the
            // main thread, and if several values are posted quickly only the last is delivered.
            _activeScreenLiveData.postValue(OnboardingResponse.ScreenToDisplay(nextScreen))
        } else {
            _activeScreenLiveData.postValue(OnboardingResponse.Finished)
        }
    }

    private fun determineActiveScreen(): OnboardingScreen? {
        // The list is searched from the start each time. If breaking push no longer requires
        // display after finishing, sport push is picked next; if it still does, it is shown again.
        return screens.firstOrNull {
            it.isDisplayRequired
        }
    }

    fun onSkipButtonClicked(container: OnboardingScreenContainer, buttonName: String) {
        // activeScreen is null before loading completes or after the flow finished, so the click
        // is ignored and not tracked.
        val activeScreenNonNull = activeScreen ?: return
        trackAction(activeScreenNonNull, buttonName)
        activeScreenNonNull.onSkipClicked(container)
    }

    fun onActionButtonClicked(container: OnboardingScreenContainer, buttonName: String) {
        val activeScreenNonNull = activeScreen ?: return
        trackAction(activeScreenNonNull, buttonName)
        activeScreenNonNull.onActionButtonClicked(container)
    }

    fun onSecondaryButtonClicked(container: OnboardingScreenContainer, buttonName: String) {
        val activeScreenNonNull = activeScreen ?: return
        trackAction(activeScreenNonNull, buttonName)
        activeScreenNonNull.onSecondaryButtonClicked(container)
    }

    private fun trackViewShown(screen: OnboardingScreen) {
        onboardingTracker.screenShown(screen.trackingLabel)
    }

    private fun trackAction(activeScreen: OnboardingScreen, buttonName: String) {
        onboardingTracker.buttonClick(activeScreen.trackingLabel, buttonName)
    }

    fun didHandleBack(container: OnboardingScreenContainer): Boolean {
        // Returning false lets the caller handle back itself when no screen is active.
        val activeScreenNonNull = activeScreen ?: return false
        onboardingTracker.close(activeScreenNonNull.trackingLabel)

        // When the screen says to continue, it gets onFinishedShowing and the next screen is
        // chosen. Otherwise the flow ends at once without that callback.
        if (activeScreenNonNull.shouldContinueFlowOnBackPress()) {
            goToNextScreenOrFinish(container)
        } else {
            _activeScreenLiveData.postValue(OnboardingResponse.Finished)
        }
        return true
    }
}
