/*
 * Shows the logged in user's notifications in a RecyclerView, or swaps itself for the
 * not-logged-in fragment. onCreateView builds the adapter with one view type per notification
 * type. onViewCreated registers the adapter's listener with the data manager through the view
 * model, and onDestroyView unregisters it. onPause asks for the unread notifications to be marked
 * read. The adapter starts with an empty list and gets the current notifications as soon as its
 * listener is added.
 */
package nl.bririlio.android.notificationcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import nl.bririlio.android.core.block.BlockTypeManager
import nl.bririlio.android.core.block.models.BlockType
import nl.bririlio.android.notificationcenter.adapters.NotificationCenterAdapter
import nl.bririlio.android.notificationcenter.api.firebase.data.NotificationCenterTypes
import nl.bririlio.android.notificationcenter.databinding.FragmentNotificationCenterLoggedInBinding
import nl.bririlio.android.notificationcenter.models.NotificationItem
import nl.bririlio.android.notificationcenter.ui.decorators.DivididerItemDecorator
import nl.bririlio.android.notificationcenter.viewholders.NotificationViewHolder
import nl.bririlio.android.notificationcenter.viewholders.UnsupportedItemViewHolder
import nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterViewModel

/**
 * The logged in user's notifications, newest first; a user who is not logged in gets
 * [NotificationCenterNotLoggedInFragment] in its place.
 */
@AndroidEntryPoint
open class NotificationCenterFragment : Hilt_NotificationCenterFragment() {

    private val viewModel: NotificationCenterViewModel by viewModels()

    private var adapter: NotificationCenterAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentNotificationCenterLoggedInBinding.inflate(inflater, container, false)
        val blockTypeManager = BlockTypeManager()
        // Every notification type gets a view type. The unsupported type uses its own holder and
        // layout, while all others share NotificationViewHolder and notification_item.
        NotificationCenterTypes.values().forEach { type ->
            val unsupported = type == NotificationCenterTypes.unsupported
            blockTypeManager.registerBlockType(
                BlockType(
                    if (unsupported) UnsupportedItemViewHolder::class.java else NotificationViewHolder::class.java,
                    if (unsupported) R.layout.notification_item_unsupported else R.layout.notification_item,
                    type.type,
                    NotificationItem::class.java,
                    BlockType.nextBlockTypeId()
                )
            )
        }
        val adapter = NotificationCenterAdapter(blockTypeManager, viewModel.notificationClickHandler, mutableListOf())
        binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        // The divider is added only when the drawable resolves; without it the list shows no
        // separators.
        ContextCompat.getDrawable(inflater.context, R.drawable.notification_divider)?.let { divider ->
            binding.recyclerView.addItemDecoration(
                DivididerItemDecorator(resources.getDimensionPixelSize(R.dimen.notification_center_default_width), divider)
            )
        }
        binding.recyclerView.adapter = adapter
        this.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!viewModel.isLoggedIn()) {
            // Puts the not-logged-in fragment into this fragment's container under the same tag,
            // and returns before any listener is added, so a logged out user never subscribes.
            parentFragmentManager.beginTransaction()
                .replace(id, NotificationCenterNotLoggedInFragment.newInstance(), tag)
                .commit()
            return
        }
        // Adding the listener delivers the current list at once, so the adapter fills without
        // waiting for Firestore.
        adapter?.let { viewModel.addNotificationListener(it.listener) }
    }

    override fun onPause() {
        super.onPause()
        // On every pause, whether the user leaves the screen or backgrounds the app, the unread
        // notifications are sent to be marked read.
        viewModel.markNotificationsAsRead()
    }

    override fun onDestroyView() {
        // The data manager is a singleton, so the listener must be removed here, or it would keep
        // a reference to the destroyed view's adapter.
        adapter?.let { viewModel.removeNotificationListener(it.listener) }
        adapter = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(): NotificationCenterFragment = NotificationCenterFragment()
    }
}
