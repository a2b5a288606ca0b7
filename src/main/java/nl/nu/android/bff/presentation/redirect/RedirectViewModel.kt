package nl.nu.android.bff.presentation.redirect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

import nl.nu.android.bff.domain.models.Redirect
import nl.nu.android.bff.domain.use_cases.redirect.GetRedirectIntentUseCase

/**
 * ViewModel that will retrieve the Navigation data for a [Redirect].
 * AssistedInject is used because the ViewModel takes the [Redirect]
 * as an argument to specify the request.
 */
class RedirectViewModel @AssistedInject constructor(
    @Assisted redirect: Redirect,
    private val getNavigationIntentUseCase: GetRedirectIntentUseCase,
    @Named("io") private val backgroundDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * The result of the navigation request is communicated through this single LiveData.
     */
    private val _navigationResult = MutableLiveData<GetRedirectIntentUseCase.Result>()
    val navigationResult: LiveData<GetRedirectIntentUseCase.Result> = _navigationResult

    init {
        // Launched once from init, so the request runs when the ViewModel is built and is not
        // repeated while it survives configuration changes.
        viewModelScope.launch(backgroundDispatcher) {
            val navigationResult = getNavigationIntentUseCase.invoke(redirect)
            // postValue is required because this runs on the background dispatcher, where setValue
            // would throw.
            _navigationResult.postValue(navigationResult)
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(redirect: Redirect): RedirectViewModel
    }

    companion object {

        /**
         * ViewModelProvider.Factory that provides our RedirectViewModel factory.
         */
        fun provideFactory(
            assistedFactory: Factory,
            redirect: Redirect
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is ignored, so this factory only ever yields the
                    // RedirectViewModel for the captured redirect.
                    return assistedFactory.create(redirect) as T
                }
            }
        }
    }
}
