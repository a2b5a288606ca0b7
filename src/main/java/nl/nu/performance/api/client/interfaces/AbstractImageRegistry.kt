/*
 * Runs three abstract image-kind hooks in a fixed order; subclasses decide what each one
 * registers.
 */
package nl.nu.performance.api.client.interfaces

abstract class AbstractImageRegistry {
    open fun registerBlocks() {
        registerGenericImage()
        registerGraphic()
        registerLottieAnimation()
    }

    abstract fun registerGenericImage()

    abstract fun registerGraphic()

    abstract fun registerLottieAnimation()
}
