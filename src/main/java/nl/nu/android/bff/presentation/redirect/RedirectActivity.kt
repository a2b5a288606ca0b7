/*
 * Abstract screen that resolves a Redirect and then moves on. Subclasses supply redirectArgument,
 * and the view model is built from it through the assisted factory. Observing navigationResult
 * either shows an error message or passes the resolved action to the navigator, whose callback
 * finishes this activity.
 */
package nl.nu.android.bff.presentation.redirect

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import nl.nu.android.bff.domain.models.Redirect
import nl.nu.android.bff.domain.models.actions.NavigationAction
import nl.nu.android.bff.domain.use_cases.redirect.GetRedirectIntentUseCase
import nl.nu.android.bff.presentation.R
import nl.nu.android.bff.presentation.databinding.ActivityRedirectBinding
import nl.nu.android.bff.presentation.navigation.DefaultActivityNavigator

abstract class RedirectActivity : AppCompatActivity() {
  protected abstract val redirectArgument: Redirect

  @Inject internal lateinit var defaultNavigator: DefaultActivityNavigator
  @Inject lateinit var viewModelAssistedFactory: RedirectViewModel.Factory

  /**
   * The factory lambda runs only on the first access of viewModel, in observeViewModel, so
   * redirectArgument is read then and not when the activity is constructed.
   */
  private val viewModel: RedirectViewModel by viewModels {
    RedirectViewModel.provideFactory(viewModelAssistedFactory, redirectArgument)
  }

  private lateinit var viewDataBinding: ActivityRedirectBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewDataBinding = ActivityRedirectBinding.inflate(layoutInflater)
    setContentView(viewDataBinding.root)

    // Observation starts only after the binding is set, because handleError writes into it.
    observeViewModel()
  }

  private fun observeViewModel() {
    // Because the activity is the lifecycle owner, results arrive only while it is started. After
    // recreation, the last result is delivered again to the new observer.
    viewModel.navigationResult.observe(this) { result ->
      when (result) {
        is GetRedirectIntentUseCase.Result.Failure -> handleError()
        is GetRedirectIntentUseCase.Result.Redirect -> handleNavigation(result.navigationIntent)
      }
    }
  }

  private fun handleError() {
    // On failure the activity stays open and shows the error text in place of navigating.
    viewDataBinding.message.text = getString(R.string.redirect_error)
  }

  /**
   * Only a loading-type action passes its presentation mode; every other action, and the second
   * argument, get null.
   */
  private fun handleNavigation(intent: NavigationAction) {
    // Close this activity once navigation to the redirect target has been handled
    defaultNavigator.navigate(
      intent,
      null,
      (intent as? NavigationAction.BFFNavigationAction.ToScreenByLoadingType)?.presentationMode
    ) {
      finish()
    }
  }
}
