/*
 * Converts the block's optional timestamp strings into dates; a null field gives null without
 * calling the parser.
 */
package nl.nu.android.bff.presentation.views.blocks.ext

import java.util.Date
import nl.nu.android.ui.formatting.dates.parseToDate
import nl.nu.performance.api.client.objects.PublicationTimestampBlock

fun PublicationTimestampBlock.updatedAtDate(): Date? = updatedAt?.parseToDate()
fun PublicationTimestampBlock.publishedAtDate(): Date? = publishedAt?.parseToDate()
