/*
 * Dagger scope annotation, retained at runtime, for bindings tied to the navigation component.
 */
package nl.nu.android.navigation.dagger

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class NavigationScope
