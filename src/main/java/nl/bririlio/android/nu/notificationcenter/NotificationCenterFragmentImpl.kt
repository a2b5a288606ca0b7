/*
 * Notification-center fragment that styles the host toolbar and reports one page view for each
 * time the screen becomes visible. The toolbar theme and title are applied only when the host
 * activity is an NUToolbarActivity; otherwise the safe casts turn those calls into no-ops. The
 * pageTracked flag ties onCreate, onResume and onPause together, so a first launch sends one page
 * view rather than two.
 */
package nl.bririlio.android.nu.notificationcenter

import android.os.Bundle

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import nl.bririlio.android.nu.R
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity
import nl.bririlio.android.nu.analytics.event.NotificationCenterPageViewEvent
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker
import nl.bririlio.android.nu.ui.interfaces.NUFragmentThemeInterface
import nl.bririlio.android.nu.util.NUTheme

@AndroidEntryPoint
class NotificationCenterFragmentImpl : Hilt_NotificationCenterFragmentImpl(),
    NUFragmentThemeInterface {

    @Inject
    lateinit var pageTracker: PageTracker

    /**
     * Set by trackPage and cleared in onPause; while it is true, further trackPage calls send
     * nothing.
     */
    private var pageTracked = false

    override fun setToolbarTheme() {
        (activity as? NUToolbarActivity)?.themeToolbar(NUTheme.NU, true)
    }

    override fun setToolbarTitle() {
        (activity as? NUToolbarActivity)?.setToolbarTitle(R.string.topbar_notification_center)
    }

    override fun setToolbarSubTitle() {
    }

    override fun shouldStyleToolbar(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        trackPage()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setToolbarTheme()
        setToolbarTitle()
        setToolbarSubTitle()
    }

    override fun onResume() {
        super.onResume()
        trackPage()
    }

    override fun onPause() {
        super.onPause()
        // Clearing the flag here lets the next onResume count a return to the screen as a new page
        // view.
        pageTracked = false
    }

    private fun trackPage() {
        if (!pageTracked) {
            pageTracker.pageView(NotificationCenterPageViewEvent())
            pageTracked = true
        }
    }
}
