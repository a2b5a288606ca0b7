/*
 * Routes registerBlocks to a single abstract hook that a subclass must implement.
 */
package nl.nu.performance.api.client.interfaces

abstract class AbstractLocalActionRegistry {
    open fun registerBlocks() {
        registerLiveDataConnectionAction()
    }

    abstract fun registerLiveDataConnectionAction()
}
