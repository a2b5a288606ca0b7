/*
 * Shows an action menu as a Compose bottom sheet listing the items the view model loads for the
 * menu id held in the fragment arguments. Create it through newInstance, which stores that id
 * where the view model reads it and sets the click handler. A click forwards the item's action to
 * that handler, or closes the sheet when the handler is unset, as on an instance the system
 * recreated.
 */
package nl.nu.android.bff.presentation.action_menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.nu.android.bff.domain.models.actions.NavigationAction
import nl.nu.android.bff.presentation.views.bottomsheet.BottomSheet
import nl.nu.android.utility.images.ImageLoader

@AndroidEntryPoint
class ActionMenuBottomSheetFragment : Hilt_ActionMenuBottomSheetFragment() {
    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Assigned only by newInstance and not kept in the arguments bundle, so it is unset on an
     * instance the system recreates.
     */
    private lateinit var navigationHandler: (actionId: NavigationAction) -> Unit

    private val viewModel: ActionMenuBottomSheetViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Each emitted list is appended to items, and remember keeps the same Observer, so
                // calling observe again on recomposition does not register a second one for this
                // owner.
                val items = remember { mutableStateListOf<ActionMenuItemPresentationModel>() }
                viewModel.actionMenuItems.observe(
                    viewLifecycleOwner,
                    remember {
                        Observer { items.addAll(it) }
                    },
                )
                BottomSheet(
                    items = items,
                    imageLoader = imageLoader,
                    navigationHandler = { action ->
                        if (this@ActionMenuBottomSheetFragment::navigationHandler.isInitialized) {
                            // A null action is ignored and the sheet stays open.
                            action?.let(navigationHandler)
                        } else {
                            // Without a handler, a click can only close the sheet.
                            this@ActionMenuBottomSheetFragment.dismiss()
                        }
                    },
                    onDismiss = remember(this@ActionMenuBottomSheetFragment) { { this@ActionMenuBottomSheetFragment.dismiss() } },
                )
            }
        }
    }

    companion object {
        fun newInstance(
            actionMenuId: String,
            navigationHandler: (actionId: NavigationAction) -> Unit,
        ): ActionMenuBottomSheetFragment =
            ActionMenuBottomSheetFragment().also {
                // This key matches the one the view model reads from its SavedStateHandle, which
                // the default viewModels() factory fills from these arguments.
                it.arguments = bundleOf(ActionMenuBottomSheetViewModel.ARG_ACTION_MENU_ID to actionMenuId)
                it.navigationHandler = navigationHandler
            }
    }
}
