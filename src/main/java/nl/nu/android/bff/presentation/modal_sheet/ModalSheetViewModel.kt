/*
 * Steps a modal sheet through a queue of screen loading types that is restored from
 * SavedStateHandle, where the head of the queue is the screen being shown. Each dismiss either
 * drops the head, saves the shorter queue and tells the screen interactor about the new head, or,
 * on the last screen, posts the stored recreate intent to closeModalLiveData.
 */
package nl.nu.android.bff.presentation.modal_sheet

import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import javax.inject.Inject

import nl.nu.android.bff.domain.ScreenInteractor
import nl.nu.android.bff.domain.models.screen.ScreenLoadingType
import nl.nu.android.bff.presentation.content.ContentViewModel
import nl.nu.android.bff.presentation.content.ScreenPresenterImpl

class ModalSheetViewModel @Inject constructor(
    screenPresenterFactory: ScreenPresenterImpl.ScreenPresenterFactory,
    screenInteractorFactory: ScreenInteractor.ScreenInteractorFactory,
    private val stateHandle: SavedStateHandle
) : ContentViewModel(screenPresenterFactory, screenInteractorFactory) {

    /**
     * Queue of screens still to show, with element 0 as the current one; it must be non-empty
     * whenever getCurrentScreenLoadingType runs.
     */
    private val remainingScreenLoadingTypes: MutableList<ScreenLoadingType>

    private val _closeModalLiveData = MutableLiveData<Intent>()
    val closeModalLiveData: LiveData<Intent> = _closeModalLiveData

    init {
        // A missing key gives an empty queue, and first() on it throws NoSuchElementException.
        remainingScreenLoadingTypes =
            stateHandle.get<List<ScreenLoadingType>>(KEY_REMAINING_SCREENS)?.toMutableList() ?: mutableListOf()
    }

    fun getCurrentScreenLoadingType(): ScreenLoadingType {
        return remainingScreenLoadingTypes.first()
    }

    /**
     * Returns true on both branches, so the dismiss is reported as handled.
     */
    fun processDismissIntent(): Boolean {
        if (hasNextScreen()) {
            goToNextScreen()
        } else {
            // Posts null if no intent was stored under PARAM_RECREATE_INTENT.
            _closeModalLiveData.value = getNextActivityIntent()
        }

        return true
    }

    /**
     * More than one, because the head is already showing: [A, B] advances, while [B] closes.
     */
    private fun hasNextScreen() = remainingScreenLoadingTypes.size > 1

    private fun goToNextScreen() {
        remainingScreenLoadingTypes.removeAt(0)
        // The shortened queue is saved so that a restore after process death resumes at the new
        // head.
        saveStateForProcessDeath()
        screenInteractor.onNextScreenAvailable(getCurrentScreenLoadingType())
    }

    private fun saveStateForProcessDeath() {
        stateHandle.set(KEY_REMAINING_SCREENS, remainingScreenLoadingTypes)
    }

    private fun getNextActivityIntent() : Intent? {
        return stateHandle.get(PARAM_RECREATE_INTENT)
    }

    companion object {
        const val PARAM_RECREATE_INTENT = "PARAM_RECREATE_INTENT"
        const val KEY_REMAINING_SCREENS = "KEY_REMAINING_SCREENS"
    }
}
