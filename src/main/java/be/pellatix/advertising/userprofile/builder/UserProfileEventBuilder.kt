package be.pellatix.advertising.userprofile.builder

import be.pellatix.advertising.userprofile.base.model.UserProfileEvent

/**
 * Build a UserProfileEvent from a map containing the details about the event.
 *
 * @throws IllegalArgumentException when given an unknown event method
 */
internal object UserProfileEventBuilder : Builder<Map<String, String>, UserProfileEvent> {

    private const val METHOD = "method"

    private const val METHOD_EVENT = "PerformanceEvent"
    private const val METHOD_LINKUSERS = "LinkUsers"
    private const val METHOD_SCREENVIEW = "PageViewEvent"

    override fun build(param: Map<String, String>): UserProfileEvent {
        // A missing "method" key gives null, which falls to the exception; names must match
        // exactly, case included.
        return when (val method = param[METHOD]) {
            // The whole map, including the method entry, is passed into the event.
            METHOD_EVENT -> UserProfileEvent.Performance(param)
            METHOD_LINKUSERS -> UserProfileEvent.LinkUsers(param)
            METHOD_SCREENVIEW -> UserProfileEvent.PageView(param)
            else -> throw IllegalArgumentException("Unable to construct UserProfileEvent, got in unknown method: $method")
        }
    }
}
