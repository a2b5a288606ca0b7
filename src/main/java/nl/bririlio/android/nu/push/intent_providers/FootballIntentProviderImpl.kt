/*
 * Builds the intent for a football push notification: UrlRedirectActivity is opened with the sport
 * push deep link, read from the injected EnvironmentController each time provide is called.
 */
package nl.bririlio.android.nu.push.intent_providers

import android.content.Context
import android.content.Intent

import javax.inject.Inject

import nl.nu.android.bff.presentation.redirect.UrlRedirectActivity
import nl.nu.android.configurations.environments.EnvironmentController
import nl.nu.android.push.intent_providers.FootballIntentProvider

class FootballIntentProviderImpl @Inject constructor(
    private val environmentController: EnvironmentController
) : FootballIntentProvider {

    override fun provide(context: Context, matchId: Int): Intent {

        return UrlRedirectActivity.newInstance(
            context, environmentController.sportPushDeepLink
        )
    }
}
