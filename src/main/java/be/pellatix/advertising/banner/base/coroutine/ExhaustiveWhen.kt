/*
 * Identity extension; calling it on a when makes the when an expression, so the compiler requires
 * every case to be covered.
 */
package be.pellatix.advertising.banner.base.coroutine

internal fun <T : Any> T.exhaustive(): T = this
