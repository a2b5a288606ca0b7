/*
 * Lists the two initialisation options; the enum carries no behaviour of its own.
 */
package be.pellatix.advertising.userprofile.config

enum class InitialisationOption {
    SHIPPED,
    CLEAR_CACHE,
}
