package be.pellatix.advertising.banner.builder

import java.io.PrintWriter
import java.io.StringWriter

/**
 * A [Builder] that converts an [Exception] to a [String] containing detailed information about an Error.
 *
 * This usually contains information about a cause of the [Exception].
 *
 * @param stringWriter The [StringWriter] used to utilize its [StringWriter.toString] functionality.
 */
internal class StackTraceStringBuilder(
    private val stringWriter: StringWriter = StringWriter()
) : Builder<Exception, String> {
    /**
     * Only the cause's stack trace is printed, not the exception's own. Without a cause, the fixed
     * text "Unknown error" is returned.
     */
    override fun build(input: Exception): String {
        val cause = input.cause
        return if (cause == null) {
            "Unknown error"
        } else {
            stringWriter.buffer.setLength(0)
            cause.printStackTrace(PrintWriter(stringWriter))
            stringWriter.toString()
        }
    }
}
