/*
 * Routes registerBlocks to a single abstract hook that a subclass must implement.
 */
package nl.nu.performance.api.client.interfaces

abstract class AbstractSlideshowSlideRegistry {
    open fun registerBlocks() {
        registerImageSlideshowSlide()
    }

    abstract fun registerImageSlideshowSlide()
}
