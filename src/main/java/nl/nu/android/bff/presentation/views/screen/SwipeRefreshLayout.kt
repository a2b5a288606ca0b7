package nl.nu.android.bff.presentation.views.screen

import android.content.Context
import android.util.AttributeSet
import nl.nu.android.bff.domain.models.ScreenEvent

/**
 * The pull to refresh of a screen: a pull sends OnPullToRefresh to the event handler.
 */
class SwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : androidx.swiperefreshlayout.widget.SwipeRefreshLayout(context, attrs) {

    var eventHandler: ScreenEventHandler? = null

    init {
        setOnRefreshListener { eventHandler?.onEvent(ScreenEvent.OnPullToRefresh) }
    }
}
