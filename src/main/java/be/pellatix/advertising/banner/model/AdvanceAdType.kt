/*
 * Lists advanced ad kinds, with INTERSCROLLER as its only constant.
 */
package be.pellatix.advertising.banner.model

enum class AdvanceAdType {
    INTERSCROLLER,
}
