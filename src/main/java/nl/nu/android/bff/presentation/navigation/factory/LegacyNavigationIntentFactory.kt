/*
 * Contract for turning a legacy navigation action into an Android Intent; the non-null return type
 * means implementations must always produce one.
 */
package nl.nu.android.bff.presentation.navigation.factory

import android.content.Context
import android.content.Intent
import nl.nu.android.bff.domain.models.actions.NavigationAction

interface LegacyNavigationIntentFactory {
  fun createAndroidIntent(
    context: Context,
    navigationIntent: NavigationAction.LegacyNavigationAction
  ): Intent
}
