/*
 * Dagger scope annotation, retained at runtime, for network-related bindings.
 */
package nl.nu.android.network.dagger

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class NetworkScope
