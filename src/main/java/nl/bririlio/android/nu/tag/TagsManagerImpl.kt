/*
 * Keeps track of which tags the user follows, serving both the current and the legacy tag manager
 * interfaces with one push subscription service. Follow, unfollow, the legacy delete and the
 * Context form of registerNotification all go through the private registerNotification, which asks
 * the push manager to subscribe or unsubscribe the tag's id. Only when that request succeeds does
 * onTagStateChanged update the tag's flag and the in-memory map. Subscription questions are
 * answered by the push manager, while following() reads only the map, so the two answers can
 * differ, for instance for breaking tags, which are never stored.
 */
package nl.bririlio.android.nu.tag

import com.fenravo.android.core.util.BaseUtil
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import android.content.Context
import androidx.fragment.app.FragmentActivity
import nl.nu.android.push.PushSubscriptionManager
import nl.bririlio.android.core.block.api2.model.article.Tag
import nl.bririlio.android.core.block.manager.tag.TagState
import nl.bririlio.android.core.block.manager.tag.TagsManager
import nl.bririlio.android.core.block.manager.TagsManager as LegacyTagsManager
import nl.bririlio.android.core.block.models.TagsEventCategory
import nl.bririlio.android.core.block.models.TagsEventType
import nl.bririlio.android.core.block.util.Callback
import nl.bririlio.android.nu.article.analytics.ArticleEventTracker

@Singleton
class TagsManagerImpl @Inject constructor(
    val articleEventTracker: ArticleEventTracker,
    @Named("dpns") val pushManager: PushSubscriptionManager
) : TagsManager, LegacyTagsManager {

    /**
     * Followed tags keyed by tag id, and breaking tags never enter it. tags() returns this same
     * map object, so edits made by callers change it.
     */
    private var tags = HashMap<String, Tag>()

    override fun tags(): HashMap<String, Tag> = tags

    override fun hasNotification(slug: String): Boolean = isSubscribedTo(slug)

    override fun hasAtLeastOneNotification(vararg slugs: String): Boolean = slugs.any { hasNotification(it) }

    /**
     * Sends the subscription request; true once it is sent, the tag's state follows on success.
     */
    override fun registerNotification(context: Context, tag: Tag, register: Boolean): Boolean {
        // The failure callback does nothing, so a failed request leaves the tag's state as it was
        // while the method still returns true.
        registerNotification(tag, register, { onTagStateChanged(tag, register) }, {})
        return true
    }

    override fun get(normalized: String): Tag? = tags[normalized]

    /**
     * Reads only the in-memory map, so it knows just the tags followed through this instance, not
     * the subscriptions held by the push manager.
     */
    override fun following(tag: String): Boolean = tags.containsKey(tag)

    /**
     * The older callers' forms: the callback gets the tag when the change ends, whether or not it
     * succeeded.
     */
    override fun toggle(activity: FragmentActivity, tag: Tag, type: TagsEventType, category: TagsEventCategory, callback: Callback<Tag>) =
        toggle(tag, category, { callback.call(tag) }, { callback.call(tag) })

    override fun togglePromoted(activity: FragmentActivity, tag: Tag, category: TagsEventCategory, callback: Callback<Tag>) =
        togglePromoted(tag, category, { callback.call(tag) }, { callback.call(tag) })

    override fun delete(activity: FragmentActivity, tag: Tag, type: TagsEventType, category: TagsEventCategory, callback: Callback<Tag>) =
        unfollow(tag, { callback.call(tag) }, { callback.call(tag) })

    /**
     * Last-seen marks would go with the tags' database rows, which upsertDb does not keep.
     */
    override fun markLastSeen(tags: List<Tag>) {
    }

    private fun upsertDb(tag: Tag, subscribed: Boolean) {
    }

    /**
     * Normalizes the slug with BaseUtil before asking the push manager.
     */
    override fun isSubscribedTo(tag: String): Boolean = pushManager.isSubscribedTo(tag.normalized())

    override fun setSubscribed(
        subscribe: Boolean,
        tag: String,
        successCallback: (() -> Unit)?,
        failureCallback: ((Throwable) -> Unit)?
    ) {
    }

    override fun togglePromoted(
        tag: Tag,
        category: TagsEventCategory,
        successCallback: () -> Unit,
        failureCallback: (Throwable) -> Unit,
        cancelCallback: (() -> Unit)?
    ) {
        toggle(tag, category, successCallback, failureCallback, cancelCallback)
    }

    override fun toggle(
        tag: Tag,
        category: TagsEventCategory,
        successCallback: () -> Unit,
        failureCallback: (Throwable) -> Unit,
        cancelCallback: (() -> Unit)?
    ) {
    }

    /**
     * hasNotification repeats the isSubscribedTo check from the condition, so a Following result
     * carries the answer of a second call to the push manager.
     */
    private fun currentStateFor(tag: Tag): TagState =
        if (this.isSubscribedTo(tag.id)) TagState.Following(
            hasNotification(tag.id)
        ) else TagState.Unfollowed

    /**
     * withPush becomes the subscribe flag sent to the push manager, yet on success the tag is
     * marked as followed either way. With withPush false, the request sent is an unsubscribe.
     */
    private fun follow(
        tag: Tag,
        withPush: Boolean,
        successCallback: () -> Unit,
        failureCallback: (Throwable) -> Unit
    ) = registerNotification(tag, withPush, {
        // The model is updated before the caller's callback runs, so that callback already sees
        // the new following flag and map entry.
        onTagStateChanged(tag, following = true)
        successCallback()
    }, failureCallback)

    private fun unfollow(
        tag: Tag,
        successCallback: () -> Unit,
        failureCallback: (Throwable) -> Unit
    ) = registerNotification(tag, false, {
        // Clears the flag and the map entry before the caller hears of success.
        onTagStateChanged(tag, following = false)
        successCallback()
    }, failureCallback)

    /**
     * The success and failure callbacks are passed straight to the push manager, along with tag.id
     * as it is, not normalized.
     */
    private fun registerNotification(
        tag: Tag,
        register: Boolean,
        successCallback: () -> Unit,
        failureCallback: (Throwable) -> Unit
    ) = pushManager.setSubscribed(
            register,
            tag.id,
            successCallback,
            failureCallback
        )

    private fun onTagStateChanged(tag: Tag, following: Boolean) {
        updateModel(tag, following)
    }

    private fun updateModel(tag: Tag, following: Boolean) {
        // The flag is set on every tag, breaking or not, so the Tag object itself shows the change
        // even when the map does not.
        tag.following = following
        if (!tag.isBreaking) {
            upsertDb(tag, following)
            if (following) {
                tags[tag.id] = tag
            } else {
                tags.remove(tag.id)
            }
        }
    }

    private fun String.normalized() = BaseUtil.normalize(this)

    private val Tag.isBreaking: Boolean
        get() = this.id.isBreaking()

    /**
     * For example, an id of breaking_news counts as breaking and stays out of the map, while news
     * does not.
     */
    private fun String.isBreaking(): Boolean =
        startsWith("breaking_")
}
