/*
 * Dagger scope annotation. Bindings marked with it share one instance within a component that
 * carries this scope.
 */
package nl.nu.android.di.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.BINARY)
annotation class BindingScoped
