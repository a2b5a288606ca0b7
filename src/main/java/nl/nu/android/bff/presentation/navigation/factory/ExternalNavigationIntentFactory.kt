/*
 * Builds Intents that hand control to other apps: external URLs, system settings screens, video
 * URLs and a share sheet. createAndroidIntent checks the action subtype and calls one private
 * builder per case. Only the URL branch can return null, when the parser's result has no intent.
 * The settings intents carry FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is
 * started from a non-activity Context.
 */
package nl.nu.android.bff.presentation.navigation.factory

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import javax.inject.Inject
import nl.nu.android.bff.domain.models.actions.NavigationAction
import nl.nu.android.utility.url.ExternalUrlParser
import nl.nu.performance.api.client.enums.SystemSetting

class ExternalNavigationIntentFactory @Inject constructor(
  private val externalUrlParser: ExternalUrlParser
) {

  /**
   * The return type is nullable because of the external URL branch, so callers must handle a null
   * result.
   */
  fun createAndroidIntent(
    context: Context,
    navigationIntent: NavigationAction.ExternalNavigationAction
  ): Intent? =
    when (navigationIntent) {
      is NavigationAction.ExternalNavigationAction.OpenExternalUrl -> createExternalUrlIntent(
        navigationIntent
      )
      is NavigationAction.ExternalNavigationAction.OpenSystemSetting ->
        createSystemSettingsIntent(context, navigationIntent)
      is NavigationAction.ExternalNavigationAction.OpenYouTubeVideo ->
        createYoutubeIntent(navigationIntent)
      is NavigationAction.ExternalNavigationAction.Share -> createShareIntent(navigationIntent)
    }

  private fun createExternalUrlIntent(
    navigationIntent: NavigationAction.ExternalNavigationAction.OpenExternalUrl
  ): Intent? = externalUrlParser.parseExternalAppUrl(navigationIntent.url).intent

  /**
   * This covers every SystemSetting value. LOCATION has no screen of its own here, so it opens
   * this app's details page.
   */
  private fun createSystemSettingsIntent(
    context: Context,
    navigationIntent: NavigationAction.ExternalNavigationAction.OpenSystemSetting
  ) =
    when (navigationIntent.setting) {
      SystemSetting.NOTIFICATION ->
        createNotificationSettingsIntent(context)
      SystemSetting.LOCATION ->
        createDefaultSettingsIntent(context)
    }

  @Suppress("MaxLineLength")
  private fun createNotificationSettingsIntent(context: Context) =
    Intent().apply {
      action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
      addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      // The package extra picks which app's notification page opens, in this case the calling
      // app's.
      putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
    }

  private fun createDefaultSettingsIntent(context: Context) =
    Intent().apply {
      action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
      // For a package name a.b, the data becomes package:a.b, which opens the details screen of
      // that package.
      data = Uri.parse("package:${context.packageName}")
      addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

  @Suppress("MagicNumber")
  private fun createYoutubeIntent(navigationIntent: NavigationAction.ExternalNavigationAction.OpenYouTubeVideo) =
    Intent(Intent.ACTION_VIEW, Uri.parse(navigationIntent.url)).apply {
      putExtra(EXTRA_FORCE_FULLSCREEN, true)
      putExtra(EXTRA_FINISH_ON_ENDED, true)
    }

  private fun createShareIntent(navigationIntent: NavigationAction.ExternalNavigationAction.Share) =
    Intent().apply {
      // ACTION_SEND with a text/plain type offers the share text to any app that accepts plain
      // text.
      action = Intent.ACTION_SEND
      putExtra(Intent.EXTRA_TEXT, navigationIntent.shareText)
      type = "text/plain"
    }.let { Intent.createChooser(it, null) }

  companion object {
    /**
     * These keys name the extras set on the video intent.
     */
    private const val EXTRA_FORCE_FULLSCREEN = "force_fullscreen"
    private const val EXTRA_FINISH_ON_ENDED = "finish_on_ended"
  }
}
