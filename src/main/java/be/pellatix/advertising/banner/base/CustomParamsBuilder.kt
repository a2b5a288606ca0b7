/*
 * Builds custom key-value parameters from a context and a mapping of names.
 */
package be.pellatix.advertising.banner.base

import android.content.Context

interface CustomParamsBuilder {
    fun create(context: Context, mappings: Map<String, String>): Map<String, String>
}
