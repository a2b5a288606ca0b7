package be.pellatix.advertising.banner.xandr.model

/**
 * When decoded with kotlinx.serialization, input must match these lowercase constant names
 * exactly; renaming breaks decoding.
 */
enum class ShowOnState {
    playing, //The element will be shown when the ad is playing
    interacted, //The element will be shown when the ad is interacted with
    paused,  //The element will be shown when the ad has no focus
    completed, //The element will be shown when the ad is completed
    initial, //the element is shown before a "playing" event occurs
    failed, //the ad has failed to load
}
