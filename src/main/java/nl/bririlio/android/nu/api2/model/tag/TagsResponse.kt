/*
 * Response wrapper holding a list of tags whose entries may be null.
 */
package nl.bririlio.android.nu.api2.model.tag

import nl.bririlio.android.core.block.api2.model.article.Tag

data class TagsResponse(val tags: List<Tag?>)
