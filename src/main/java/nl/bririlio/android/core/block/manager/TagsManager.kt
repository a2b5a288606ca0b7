/*
 * Declares the operations for keeping tags: lookups over a string-keyed map, notification and
 * follow state checked by slug or name, and changes that need a FragmentActivity and report the
 * updated Tag through a Callback.
 */
package nl.bririlio.android.core.block.manager

import android.content.Context
import androidx.fragment.app.FragmentActivity
import nl.bririlio.android.core.block.api2.model.article.Tag
import nl.bririlio.android.core.block.models.TagsEventCategory
import nl.bririlio.android.core.block.models.TagsEventType
import nl.bririlio.android.core.block.util.Callback

interface TagsManager {

    fun tags(): HashMap<String, Tag>

    fun hasAtLeastOneNotification(vararg slugs: String): Boolean

    fun hasNotification(slug: String): Boolean

    fun registerNotification(context: Context, tag: Tag, register: Boolean): Boolean

    fun get(normalized: String): Tag?

    fun following(tag: String): Boolean

    /**
     * Toggle and delete take an event type and category alongside the tag, and they report back
     * through the callback rather than a return value.
     */
    fun toggle(
            activity: FragmentActivity,
            tag: Tag,
            type: TagsEventType,
            category: TagsEventCategory,
            callback: Callback<Tag>
    )

    fun togglePromoted(
            activity: FragmentActivity,
            tag: Tag,
            category: TagsEventCategory,
            callback: Callback<Tag>
    )

    fun delete(
            activity: FragmentActivity,
            tag: Tag,
            type: TagsEventType,
            category: TagsEventCategory,
            callback: Callback<Tag>
    )

    fun markLastSeen(tags: List<Tag>)
}
