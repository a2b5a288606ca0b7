/*
 * Turns one input into one result; the tracking SDK's builders implement it.
 */
package be.pellatix.tracking.builder

interface Builder<in Param, out Result> {
    fun build(param: Param): Result
}
