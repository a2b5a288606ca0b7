package nl.nu.android.di.scopes

/**
 * Base builder for custom Dagger components for BindingScoped bindings.
 *
 * @see [CustomBindingComponent] for more information.
 */
interface CustomBindingComponentBuilder {
    /**
     * Returns the base type, so callers needing a specific component must cast.
     */
    fun build(): CustomBindingComponent
}
