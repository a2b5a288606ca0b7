package be.pellatix.advertising.banner.base.util

import be.pellatix.advertising.banner.base.warn

/**
 * A generic class that provides an instance that is constructed using a lambda function.
 * The instance is lazily constructed and recreated only if the result of the lambda function changes.
 *
 * @param value Function that returns the current value.
 * @param builder Function that builds the instance based on the value.
 */
class ChangeAwareInstance<ValueType, InstanceType>(
    private val value: () -> ValueType,
    private val builder: (ValueType) -> InstanceType
) {

    /**
     * lastInput starts as null, but the null instance check still forces the first build, even for
     * a null input.
     */
    private var instance: InstanceType? = null
    private var lastInput: ValueType? = null

    /**
     * Gets the instance, creating or recreating it if necessary.
     * If the value function returns the same value as the last time, the existing instance is returned.
     * If the value function returns a different value, the builder function is called to create a new instance.
     *
     * @return The instance, or null if an error occurs.
     */
    fun get(): InstanceType? = try {
            val currentValue = value() // Get the current value
            // Also rebuilds when the builder returned null last time. Inputs are compared with
            // equals.
            if (instance == null || currentValue != lastInput) { // Check if the value has changed
                // lastInput is set only after the builder succeeds. A throwing builder is retried
                // with the same input on the next call.
                instance = builder(currentValue) // Build a new instance
                lastInput = currentValue // Update the last input
            }
            instance // Return the instance
        } catch (e: Exception) {
            // Errors from value() or builder give null, even when an older instance already
            // exists.
            warn("Error while getting instance: ${e.message}", e) // Log the error
            null // Return null if an error occurs
        }


    /**
     * Gets the instance like [get], but requires it to be available.
     *
     * @return The instance.
     * @throws IllegalStateException if the instance is not available.
     */
    fun getRequired(): InstanceType =
        get() ?: throw IllegalStateException(
            "Instance is not available. Ensure the value is set before calling getRequired() or use nullable get() method."
        )


    /**
     * Lazy version of the instance.
     * [get] will be called when the instance is requested.
     */
    fun lazy(): Lazy<InstanceType?> = object : Lazy<InstanceType?> {
        override val value: InstanceType?
            get() = this@ChangeAwareInstance.get()

        // Always true, and every read of value runs get() again. The result is not cached like a
        // standard lazy, and it may change or be null.
        override fun isInitialized(): Boolean = true
    }
}
