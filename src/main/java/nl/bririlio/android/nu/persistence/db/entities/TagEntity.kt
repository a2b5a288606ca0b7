/*
 * Converts between the stored tag row and the api Tag model, mapping tag.id to slug.
 */
package nl.bririlio.android.nu.persistence.db.entities

import nl.bririlio.android.core.block.api2.model.article.Tag

class TagEntity(
    var slug: String,
    var name: String?,
    var subscribed: Boolean,
) {
    companion object {
        fun convertFromTag(tag: Tag, subscribed: Boolean): TagEntity = TagEntity(tag.id, tag.name, subscribed)
    }

    /**
     * A null name becomes an empty string.
     */
    fun convertToTag(): Tag = Tag(slug, name.orEmpty(), subscribed)
}
