/*
 * Registers layout element kinds: registerBlocks calls five abstract hooks once each in
 * alphabetical order. A subclass supplies each registration or overrides registerBlocks to change
 * the set.
 */
package nl.nu.performance.api.client.interfaces

abstract class AbstractLayoutElementRegistry {
    open fun registerBlocks() {
        registerContainerElement()
        registerDividerElement()
        registerImageElement()
        registerSpacingElement()
        registerTextElement()
    }

    abstract fun registerContainerElement()

    abstract fun registerDividerElement()

    abstract fun registerImageElement()

    abstract fun registerSpacingElement()

    abstract fun registerTextElement()
}
