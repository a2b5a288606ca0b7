/*
 * Scope annotation: a binding marked with it is created once per TrackingComponent instance. It is
 * kept at runtime.
 */
package nl.nu.android.tracking.dagger

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TrackingScope
