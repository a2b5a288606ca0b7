package nl.nu.android.ui.view.image

/**
 * Holds the different ways an animated image can be repeated.
 */
sealed interface AnimationRepeatMode {
    data object Looped : AnimationRepeatMode
    /**
     * Finite stops after repeatCount repeats; Looped has no limit.
     */
    data class Finite(val repeatCount: Int) : AnimationRepeatMode
}
