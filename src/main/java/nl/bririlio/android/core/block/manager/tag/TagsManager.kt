/*
 * Contract for following and unfollowing tags on top of push subscriptions; the toggle calls
 * report their outcome through callbacks rather than return values.
 */
package nl.bririlio.android.core.block.manager.tag

import nl.nu.android.push.PushSubscriptionManager
import nl.bririlio.android.core.block.api2.model.article.Tag
import nl.bririlio.android.core.block.models.TagsEventCategory

interface TagsManager : PushSubscriptionManager {
    /**
     * Callers may omit cancelCallback because it defaults to null, while the success and failure
     * callbacks are required.
     */
    fun toggle(tag: Tag, category: TagsEventCategory, successCallback: () -> Unit, failureCallback: (throwable: Throwable) -> Unit, cancelCallback: (() -> Unit)? = null)
    fun togglePromoted(tag: Tag, category: TagsEventCategory, successCallback: () -> Unit, failureCallback: (throwable: Throwable) -> Unit, cancelCallback: (() -> Unit)? = null)

    fun hasNotification(slug: String): Boolean
    fun tags(): HashMap<String, Tag>
}
