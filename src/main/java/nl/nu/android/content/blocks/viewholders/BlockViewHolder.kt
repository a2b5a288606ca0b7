/*
 * Base RecyclerView holder that injects its navigation and tracking dependencies from the
 * application, sets block padding, and sends the block's show, hide and activate tracking events.
 * bind stores the block that the attach and detach callbacks report on, so bind has to run before
 * the view is attached.
 */
package nl.nu.android.content.blocks.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import nl.nu.android.content.blocks.ext.applyInsets
import nl.nu.android.content.dagger.ContentComponentProvider
import nl.nu.android.navigation.ActionHandler
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.interfaces.Target
import nl.nu.performance.api.client.interfaces.TrackingEvent
import nl.nu.performance.api.client.tracking.TrackingEngine
import timber.log.Timber

abstract class BlockViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    @Inject
    internal lateinit var actionHandler: ActionHandler

    @Inject
    internal lateinit var trackingEngine: TrackingEngine

    private lateinit var block: Block

    /**
     * The application context must implement ContentComponentProvider, or this cast throws while
     * the holder is being constructed.
     */
    init {
        (view.context.applicationContext as ContentComponentProvider)
            .contentComponent()
            .inject(this)

        // Added once per holder, so show and hide follow each attach and detach of the view.
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = onShow()
            override fun onViewDetachedFromWindow(v: View) {
                onHide()
                // The listener stays registered so a recycled holder keeps sending show and hide events.
            }
        })
    }

    open fun bind(block: Block) {
        // With no insets the padding is reset to zero, so a recycled view does not keep the
        // previous block's padding.
        block.insets?.applyInsets(view) ?: view.setPadding(0, 0, 0, 0)
        this.block = block
    }

    @JvmOverloads
    open fun onInteract(target: Target? = null) {
        // Activate events are tracked only when the action handler returns an action, and only
        // after it has run; a null target logs a warning.
        target?.let {
            actionHandler.createAction(it)?.run {
                execute(view.context)
                it.trackers?.activate?.let { events -> track(events) }
            }
        } ?: Timber.w("onInteract() with target = null!")
    }

    // called when the view is attached to the window
    fun onShow() {
        // Reports on the block from the latest bind.
        block.trackers?.show?.let { track(it) }
    }

    // called when the view is detached from the window
    fun onHide() {
        block.trackers?.hide?.let { track(it) }
    }

    private fun track(events: List<TrackingEvent>) {
        // Events go to the tracking engine one at a time, in list order.
        events.forEach { event -> trackingEngine.track(event) }
    }
}
