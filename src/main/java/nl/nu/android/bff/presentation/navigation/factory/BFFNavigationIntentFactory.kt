/*
 * Maps in-app navigation actions to Android Intents. createAndroidIntent checks which action
 * subtype it was given and hands it to a private builder. Search, slideshow and section actions
 * open activities in this module, and the app-rating action builds an ACTION_VIEW intent on a
 * market URI. Swipelane data and presentation mode default to null and are used only by the
 * loading-type branch.
 */
package nl.nu.android.bff.presentation.navigation.factory

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import nl.nu.android.bff.domain.models.SwipelaneModel
import nl.nu.android.bff.domain.models.actions.BffPresentationMode
import nl.nu.android.bff.domain.models.actions.NavigationAction
import nl.nu.android.bff.presentation.content.ContentActivity
import nl.nu.android.bff.presentation.search.SearchActivity
import nl.nu.android.bff.presentation.slideshow.SlideShowActivity

/**
 * The factory holds no state, so one injected instance can serve any number of calls.
 */
class BFFNavigationIntentFactory @Inject constructor() {
  /**
   * The when is the return value, so the compiler requires a branch for every subtype; a new
   * BFFNavigationAction subtype needs a branch here.
   */
  fun createAndroidIntent(
    context: Context,
    navigationIntent: NavigationAction.BFFNavigationAction,
    swipelaneData: SwipelaneModel? = null,
    presentationMode: BffPresentationMode? = null
  ): Intent =
    when (navigationIntent) {
      is NavigationAction.BFFNavigationAction.OpenSearch -> createSearchIntent(context)
      is NavigationAction.BFFNavigationAction.OpenSlideshow ->
        createSlideshowIntent(context, navigationIntent)
      is NavigationAction.BFFNavigationAction.ToScreenByLoadingType ->
        createSectionIntent(context, navigationIntent, swipelaneData, presentationMode)
      is NavigationAction.BFFNavigationAction.OpenAppRating -> {
        createOpenAppRating()
      }
      is NavigationAction.BFFNavigationAction.OpenConsent -> {
        Intent()
      }
    }

  private fun createSearchIntent(context: Context): Intent =
    Intent(context, SearchActivity::class.java)

  /**
   * This intent names no component, so the system picks which app handles the market scheme, and
   * no Context is needed.
   */
  private fun createOpenAppRating(): Intent =
    Intent(
      Intent.ACTION_VIEW,
      Uri.parse("market://details?id=com.example.app"),
    )

  /**
   * Delegates to SlideShowActivity, passing the list id and the current image id from the action
   * unchanged.
   */
  private fun createSlideshowIntent(
    context: Context,
    navigationIntent: NavigationAction.BFFNavigationAction.OpenSlideshow
  ) = SlideShowActivity.createIntent(
    context,
    navigationIntent.imagesListId,
    navigationIntent.currentImageId
  )

  /**
   * Swipelane data and presentation mode go to ContentActivity as given, nulls included.
   */
  private fun createSectionIntent(
    context: Context,
    navigationIntent: NavigationAction.BFFNavigationAction.ToScreenByLoadingType,
    swipelaneData: SwipelaneModel?,
    presentationMode: BffPresentationMode?
  ) =
    ContentActivity.createIntentForLoadingType(
      context,
      navigationIntent.loadingType,
      swipelaneData,
      presentationMode
    )
}
