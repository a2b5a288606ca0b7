/*
 * Merges the content, tracking and navigation provider interfaces so that one object can supply
 * all three components.
 */
package nl.nu.android.dagger

import nl.nu.android.content.dagger.ContentComponentProvider
import nl.nu.android.navigation.dagger.NavigationComponentProvider
import nl.nu.android.tracking.dagger.TrackingComponentProvider

interface CompositeComponentProviders : ContentComponentProvider, TrackingComponentProvider,
    NavigationComponentProvider
