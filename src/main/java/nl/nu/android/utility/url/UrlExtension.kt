/*
 * A URL counts as internal only when its host ends with ".news.example".
 */
package nl.nu.android.utility.url

import android.net.Uri

fun String.isInternal() = Uri.parse(this).isInternal()

fun Uri.isInternal() = host?.endsWith(".news.example") ?: false
