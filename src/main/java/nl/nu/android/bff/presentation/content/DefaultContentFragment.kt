/*
 * Creates a content fragment whose loading type and optional pager position travel in its
 * arguments bundle. It supplies the base class with a fragment-scoped `ContentViewModel` and an
 * injected `DefaultFragmentNavigator` as its navigator.
 */
package nl.nu.android.bff.presentation.content

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import nl.nu.android.bff.domain.models.screen.ScreenLoadingType
import nl.nu.android.bff.presentation.navigation.DefaultFragmentNavigator
import nl.nu.android.bff.presentation.navigation.Navigator

@AndroidEntryPoint
open class DefaultContentFragment : Hilt_DefaultContentFragment() {

    companion object {
        /**
         * This overload stores a null pager position.
         */
        @JvmStatic
        fun newInstance(loadingType: ScreenLoadingType): DefaultContentFragment =
            newInstance(loadingType, null)

        @JvmStatic
        fun newInstance(loadingType: ScreenLoadingType, pagerPosition: Int?) =
            DefaultContentFragment().apply {
                // `bundleOf` throws `IllegalArgumentException` for value types a Bundle cannot
                // hold.
                arguments = bundleOf(
                    "SCREEN_LOADING_TYPE" to loadingType,
                    "PAGER_POSITION" to pagerPosition
                )
            }
    }

    @Inject
    internal lateinit var defaultNavigator: DefaultFragmentNavigator

    /**
     * `viewModels()` scopes the view model to this fragment, so each instance, such as each pager
     * page, gets its own `ContentViewModel`.
     */
    private val viewModel: ContentViewModel by viewModels()

    override val contentViewModel: ContentViewModel get() = viewModel

    override val navigator: Navigator get() = defaultNavigator
}
