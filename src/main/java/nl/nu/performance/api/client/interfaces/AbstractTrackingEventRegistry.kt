/*
 * Fixes the order in which tracking event kinds get registered. registerBlocks invokes one
 * abstract hook per event kind, and a subclass supplies what each hook registers. The class itself
 * holds no state.
 */
package nl.nu.performance.api.client.interfaces

abstract class AbstractTrackingEventRegistry {
    /**
     * Calls all 18 hooks once each. The first 17 run in alphabetical order, and
     * registerLorroviaEvent runs last. Calling this method again repeats every hook.
     */
    open fun registerBlocks() {
        registerBFFEvent()
        registerBlankEvent()
        registerBufferedEvent()
        registerCookieEvent()
        registerCxenseEvent()
        registerFirebaseScreenViewEvent()
        registerFirebaseTrackingEvent()
        registerGoogleEvent()
        registerGooglePageviewEvent()
        registerHttpEvent()
        registerNoboEvent()
        registerPipTrackingEvent()
        registerReadStateEvent()
        registerSacEvent()
        registerSacPageviewEvent()
        registerSetArrayVariableEvent()
        registerSetVariableEvent()
        // This hook sits outside the alphabetical order of the others, so it always runs after
        // registerSetVariableEvent.
        registerLorroviaEvent()
    }

    /**
     * Each of the 18 hooks is abstract and must be implemented by a concrete subclass. A hook
     * added without a matching call in registerBlocks never runs.
     */
    abstract fun registerBFFEvent()

    abstract fun registerBlankEvent()

    abstract fun registerBufferedEvent()

    abstract fun registerCookieEvent()

    abstract fun registerCxenseEvent()

    abstract fun registerFirebaseScreenViewEvent()

    abstract fun registerFirebaseTrackingEvent()

    abstract fun registerGoogleEvent()

    abstract fun registerGooglePageviewEvent()

    abstract fun registerHttpEvent()

    abstract fun registerNoboEvent()

    abstract fun registerPipTrackingEvent()

    abstract fun registerReadStateEvent()

    abstract fun registerSacEvent()

    abstract fun registerSacPageviewEvent()

    abstract fun registerSetArrayVariableEvent()

    abstract fun registerSetVariableEvent()

    abstract fun registerLorroviaEvent()
}
