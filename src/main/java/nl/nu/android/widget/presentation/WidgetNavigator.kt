/*
 * Turns widget navigation actions into Android intents and launches them from the application
 * context. Legacy, BFF and external actions are each built by their matching factory and passed to
 * startActivityWithBackStack. Other action kinds are logged as errors and start nothing. Before
 * launching, the app's tasks are checked. If one of them belongs to this package, the target opens
 * alone; otherwise a home screen intent is launched beneath it, so back navigation lands in the
 * app.
 */
package nl.nu.android.widget.presentation

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import dagger.hilt.android.qualifiers.ApplicationContext
import nl.nu.android.bff.domain.models.SwipelaneModel
import nl.nu.android.bff.domain.models.actions.BffPresentationMode
import nl.nu.android.bff.domain.models.actions.NavigationAction
import nl.nu.android.bff.presentation.navigation.Navigator
import nl.nu.android.bff.presentation.navigation.factory.BFFNavigationIntentFactory
import nl.nu.android.bff.presentation.navigation.factory.ExternalNavigationIntentFactory
import nl.nu.android.bff.presentation.navigation.factory.LegacyNavigationIntentFactory
import nl.nu.android.utility.extensions.withFlagsForBackgroundContext
import timber.log.Timber
import javax.inject.Inject

class WidgetNavigator @Inject constructor(
    @ApplicationContext private val context: Context,
    private val legacyNavigationIntentFactory: LegacyNavigationIntentFactory,
    private val bffNavigationIntentFactory: BFFNavigationIntentFactory,
    private val externalNavigationIntentFactory: ExternalNavigationIntentFactory
) : Navigator {
    override fun navigate(
        intent: NavigationAction,
        swipelaneData: SwipelaneModel?,
        presentationMode: BffPresentationMode?,
        callback: (Boolean) -> Unit
    ) {
        processIntent(intent)
    }

    private fun processIntent(intent: NavigationAction) {
        // Each branch is a NavigationAction subtype. Login, dismiss, action menu and logout have
        // no meaning from a widget, so they only report an IllegalArgumentException through Timber
        // without throwing it.
        when (intent) {
            is NavigationAction.LegacyNavigationAction -> startActivityWithBackStack(legacyNavigationIntentFactory.createAndroidIntent(context, intent))

            is NavigationAction.BFFNavigationAction -> startActivityWithBackStack(bffNavigationIntentFactory.createAndroidIntent(context, intent))

            is NavigationAction.ExternalNavigationAction -> startActivityWithBackStack(externalNavigationIntentFactory.createAndroidIntent(context, intent))

            is NavigationAction.OpenLogin -> Timber.e(IllegalArgumentException("Trying to open the login from a Widget. That is currently not supported"))
            is NavigationAction.DismissScreen -> Timber.e(IllegalArgumentException("DismissTarget in a Widget doesn't make any sense"))
            is NavigationAction.OpenActionMenu -> Timber.e(IllegalArgumentException("Trying to open the ActionMenu from a Widget. That doesn't makes any sense"))
            is NavigationAction.Logout -> Timber.e(IllegalArgumentException("Trying to open the LogoutDialog"))
        }
    }

    private fun startActivityWithBackStack(androidIntent: Intent?) {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appTasks = activityManager.appTasks
        // Without a running task of this app, the home screen is put below the target as back stack
        val hasOwnTask = appTasks.any {
            // A task counts as ours when the component package of its base intent equals this
            // app's package; a null component never matches.
            it.taskInfo.baseIntent.component?.packageName == context.packageName
        }
        // If the factory returned null, nothing is launched.
        androidIntent?.let {
            context.startActivities(
                if (hasOwnTask) {
                    arrayOf(
                        it.withFlagsForBackgroundContext(),
                    )
                } else {
                    // startActivities stacks the array in order, so the home screen comes first
                    // and the target sits on top; pressing back from the target then returns to
                    // home. The launcher category is added only to the home intent.
                    arrayOf(
                        getBackStackIntent()
                            .withFlagsForBackgroundContext()
                            .addCategory(Intent.CATEGORY_LAUNCHER),
                        it.withFlagsForBackgroundContext(),
                    )
                },
            )
        }
    }

    private fun getBackStackIntent() = legacyNavigationIntentFactory.createAndroidIntent(
        context,
        NavigationAction.LegacyNavigationAction.OpenHomeScreen(
            null,
            null,
            null,
            emptyList(),
        ),
    )
}
