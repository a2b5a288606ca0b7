/*
 * Binds a push-notification status block into its data-binding layout and reports one impression
 * per view holder through the injected tracker. Injection runs in init, so tracker is set before
 * any setter can use it. setData and setClickHandler do nothing when the view has no binding
 * attached, and they expect the block and handler to be the concrete types they cast to.
 */
package nl.bririlio.android.nu.notification.viewholders

import android.view.View

import androidx.databinding.DataBindingUtil

import javax.inject.Inject

import nl.bririlio.android.core.article.ArticleBlockClickInterface
import nl.bririlio.android.core.block.BlockBaseClickHandler
import nl.bririlio.android.core.block.adapters.viewholders.BlockViewHolder
import nl.bririlio.android.core.block.models.Block
import nl.bririlio.android.nu.dagger.NuInjectHelper
import nl.bririlio.android.nu.databinding.ArticlePushNotificationStatusBlockBinding
import nl.bririlio.android.nu.manager.NUPushManager
import nl.bririlio.android.nu.notification.analytics.PushNotificationStatusEventTracker
import nl.bririlio.android.nu.notification.models.PushNotificationStatusBlock

class PushNotificationStatusViewHolder(itemView: View) : BlockViewHolder(itemView) {

    @Inject
    lateinit var tracker: PushNotificationStatusEventTracker

    /**
     * Latches after the first report, so later calls with canBeFired true send nothing more.
     */
    private var tracked: Boolean = false

    init {
        NuInjectHelper.getInjectComponent().inject(this)
    }

    override fun setData(baseBlock: Block) {
        DataBindingUtil.getBinding<ArticlePushNotificationStatusBlockBinding>(itemView)?.let {
            it.block = baseBlock as PushNotificationStatusBlock
        }
    }

    override fun setClickHandler(clickHandler: BlockBaseClickHandler) {
        DataBindingUtil.getBinding<ArticlePushNotificationStatusBlockBinding>(itemView)?.let {
            it.handler = clickHandler as ArticleBlockClickInterface
        }
    }

    override fun setTrackingCanBeFired(canBeFired: Boolean) {
        // The state is read from the push manager when tracking is first allowed: breaking pushes
        // off gives "promote", on gives "disabled".
        if (canBeFired && !tracked) {
            val state = if (!NUPushManager().isBreakingPushEnabled(itemView.context)) {
                "promote"
            } else {
                "disabled"
            }
            tracker.show(state)

            tracked = true
        }
    }
}
