/*
 * Decides whether an element is hidden, given its show-on states and the current playback flags.
 */
package be.pellatix.advertising.banner.xandr.viewmodel

import be.pellatix.advertising.banner.xandr.model.ShowOnState

/**
 * Several states can hold at once: not paused, in the ad and interacted gives {playing,
 * interacted}.
 */
private fun buildShowOnState(paused: Boolean, interacted: Boolean, ended: Boolean, inAd: Boolean, error: Boolean) = setOfNotNull(
    if (!paused && inAd) ShowOnState.playing else null,
    if (interacted) ShowOnState.interacted else null,
    if (paused && inAd) ShowOnState.paused else null,
    if (ended) ShowOnState.completed else null,
    if (!ended && !inAd) ShowOnState.initial else null,
    if (error) ShowOnState.failed else null
)

/**
 * An empty list never hides. Otherwise the element is hidden when none of its states hold now, so
 * [paused] while playing is hidden.
 */
fun List<ShowOnState>.isHidden(paused: Boolean, interacted: Boolean, ended: Boolean, inAd: Boolean, error: Boolean) =
    if (isEmpty()) {
        false
    } else {
        intersect(buildShowOnState(paused, interacted, ended, inAd, error)).isEmpty()
    }
