package nl.nu.android.di.scopes

/**
 * Base component for custom Dagger components for BindingScoped bindings.
 */
interface CustomBindingComponent
