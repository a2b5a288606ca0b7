/*
 * Runtime exception that wraps a cause; only code in this module can construct it.
 */
package be.pellatix.advertising.banner.base

class ParsingException internal constructor(
    originalException: Exception
) : RuntimeException(originalException)
