/*
 * Loads one action menu's items and exposes them as presentation models through LiveData. The menu
 * id is read once at construction from the saved state, so the fragment arguments choose the menu;
 * without an id nothing loads and actionMenuItems never gets a value. The use case runs in
 * viewModelScope and hands its results to present.
 */
package nl.nu.android.bff.presentation.action_menu

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.nu.android.bff.domain.models.ActionMenuItemData
import nl.nu.android.bff.domain.use_cases.action_menu.GetActionMenuItemsUseCase

@HiltViewModel
class ActionMenuBottomSheetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getActionMenuItemsUseCase: GetActionMenuItemsUseCase,
) : ViewModel() {
    private val _actionMenuItems = MutableLiveData<List<ActionMenuItemPresentationModel>>()
    val actionMenuItems: LiveData<List<ActionMenuItemPresentationModel>> = _actionMenuItems

    init {
        loadMenu(
            savedStateHandle.get<String?>(ARG_ACTION_MENU_ID),
        )
    }

    /**
     * Returns the launched job, or null when there is no id.
     */
    private fun loadMenu(id: String?): Job? {
        return id?.let {
            viewModelScope.launch {
                getActionMenuItemsUseCase(
                    it,
                    ::present,
                )
            }
        }
    }

    @VisibleForTesting
    fun present(menuItems: List<ActionMenuItemData>) {
        // Replaces the whole list and keeps order, so item data at index 0 becomes the model at
        // index 0.
        _actionMenuItems.value =
            menuItems.map { actionMenuItemData ->
                actionMenuItemData.toPresentationModel()
            }
    }

    private fun ActionMenuItemData.toPresentationModel(): ActionMenuItemPresentationModel {
        return ActionMenuItemPresentationModel(
            title = title,
            icon = icon,
            clickIntent = navigationIntent,
        )
    }

    companion object {
        const val ARG_ACTION_MENU_ID = "ARG_ACTION_MENU_ID"
    }
}
