package nl.nu.android.navigation.dagger

/**
 * Gives access to the root NavigationComponent.
 */
interface NavigationComponentProvider {
    /**
     * Callers get the one shared component here instead of building their own.
     */
    fun navigationComponent(): NavigationComponent
}
