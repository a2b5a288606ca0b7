/*
 * Shows a single message from the notification_not_logged_in_title string, set on the binding's
 * text. NotificationCenterFragment replaces itself with this fragment when no user is logged in.
 */
package nl.bririlio.android.notificationcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import nl.bririlio.android.notificationcenter.databinding.FragmentNotificationCenterNotLoggedInBinding

/**
 * Shown in the notification center's place while no user is logged in.
 */
@AndroidEntryPoint
class NotificationCenterNotLoggedInFragment : Hilt_NotificationCenterNotLoggedInFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentNotificationCenterNotLoggedInBinding.inflate(inflater, container, false)
        binding.text = getString(R.string.notification_not_logged_in_title)
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(): NotificationCenterNotLoggedInFragment = NotificationCenterNotLoggedInFragment()
    }
}
