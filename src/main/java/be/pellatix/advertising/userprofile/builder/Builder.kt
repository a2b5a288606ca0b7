package be.pellatix.advertising.userprofile.builder

/**
 * Turns one input into one result; the input is contravariant and the result covariant.
 */
interface Builder<in Param, out Result> {
    fun build(param: Param): Result
}
