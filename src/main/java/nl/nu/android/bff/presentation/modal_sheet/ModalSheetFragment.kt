/*
 * Hosts a modal sheet screen whose current loading type, content and close requests all come from
 * one ModalSheetViewModel. newInstance packs the remaining screen loading types and an optional
 * recreation Intent into the arguments. Once the view exists, a close event finishes the host
 * activity and may relaunch the activity that opened the sheet.
 */
package nl.nu.android.bff.presentation.modal_sheet

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.nu.android.bff.domain.models.screen.ScreenLoadingType
import nl.nu.android.bff.presentation.navigation.Navigator

@AndroidEntryPoint
class ModalSheetFragment : Hilt_ModalSheetFragment<ModalSheetViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(
            loadingTypes: List<ScreenLoadingType>,
            recreationIntent: Intent?
        ) = ModalSheetFragment().apply {
            // The keys are plain strings, so any code reading these arguments has to use exactly
            // the same spellings.
            arguments = bundleOf(
                "KEY_REMAINING_SCREENS" to loadingTypes,
                "PARAM_RECREATE_INTENT" to recreationIntent
            )
        }
    }

    @Inject
    lateinit var navigatorFactory: ModalSheetNavigator.ModalSheetNavigatorFactory
    private val viewModel: ModalSheetViewModel by viewModels()
    /**
     * This is evaluated on every access, so it follows whichever screen the view model currently
     * reports rather than a value fixed at creation.
     */
    override val screenLoadingTypeArgument: ScreenLoadingType
        get() = viewModel.getCurrentScreenLoadingType()
    override val contentViewModel: ModalSheetViewModel
        get() = viewModel

    /**
     * The navigator is built lazily on first access. That access must come after injection, or the
     * lateinit navigatorFactory throws.
     */
    private val modalSheetNavigator by lazy {
        navigatorFactory.create(
            viewModel,
            eventProcessor.launcher,
        )
    }
    override val navigator: Navigator
        get() = modalSheetNavigator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun observeViewModel() {
        // The observer is bound to the view lifecycle, which is why it is registered only after
        // super.onViewCreated. A null activity, or one already finishing, skips the whole step, so
        // a repeated close event neither finishes nor relaunches a second time.
        viewModel.closeModalLiveData.observe(viewLifecycleOwner) { intent ->
            if (activity?.isFinishing == false) {
                activity?.finish()
                recreateModalSheetInitiatorActivity(intent)
            }
        }
    }

    /**
     * A null intent means nothing is relaunched, and only in that case is the Unit? result null.
     */
    private fun recreateModalSheetInitiatorActivity(intent: Intent?): Unit? =
        intent?.let { startActivity(it) }
}
