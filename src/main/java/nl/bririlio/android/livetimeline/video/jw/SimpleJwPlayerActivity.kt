/*
 * Shows one video full-screen in a JW Player fragment, launched through start with the URL, csid
 * and media id as intent extras. Those extras are read lazily and fall back to the Freewheel
 * defaults. They feed the player config only on first creation. Each resume allows sensor
 * rotation, enables third-party cookies on the player's web views and plays; each pause stops
 * playback and hands orientation back to the activity behind.
 */
package nl.bririlio.android.livetimeline.video.jw

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity

import com.jwplayer.pub.view.JWPlayerSupportFragment
import com.jwplayer.pub.view.JWPlayerView
import com.jwplayer.pub.api.configuration.PlayerConfig
import com.jwplayer.pub.api.media.playlists.PlaylistItem
import com.fenravo.android.core.util.BaseUtil

import nl.bririlio.android.livetimeline.R

class SimpleJwPlayerActivity : AppCompatActivity() {

    companion object {
        const val KEY_VIDEO_URL = "KEY_VIDEO_URL"
        const val KEY_CSID = "KEY_CSID"
        const val KEY_MEDIA_ID = "KEY_MEDIA_ID"

        /**
         * A null csid or mediaId is left out of the intent, so the lazy fields below fall back to
         * their defaults.
         */
        fun start(activity: Activity, url: String, csid: String? = null, mediaId: String? = null) {
            Intent(activity, SimpleJwPlayerActivity::class.java).apply {
                putExtra(KEY_VIDEO_URL, url)
                csid?.let { putExtra(KEY_CSID, csid) }
                mediaId?.let { putExtra(KEY_MEDIA_ID, mediaId) }
                activity.startActivity(this)
            }
        }
    }

    private var fragment: JWPlayerSupportFragment? = null

    private val videoUrl: String by lazy { intent.extras?.getString(KEY_VIDEO_URL, "") ?: "" }
    /**
     * getString returns the default when the key is absent or holds null; the elvis covers a
     * missing extras bundle.
     */
    private val csid: String by lazy { intent.extras?.getString(KEY_CSID, FreewheelUrlFactory.FREEWHEEL_DEFAULT_STATIC_CSID) ?: FreewheelUrlFactory.FREEWHEEL_DEFAULT_STATIC_CSID }
    private val mediaIdExtra: String by lazy { intent.extras?.getString(KEY_MEDIA_ID, FreewheelUrlFactory.NO_ASSET_STRING) ?: FreewheelUrlFactory.NO_ASSET_STRING }
    private val FRAGMENT_TAG = "JW_PLAYER"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)

        setSupportActionBar(null)

        setContentView(R.layout.jw_activity)

        // On recreation the fragment manager has already restored the player fragment, so it is
        // looked up by tag rather than added a second time.
        if (savedInstanceState != null) {
            fragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) as JWPlayerSupportFragment?
        } else {
            fragment = JWPlayerSupportFragment.newInstance(createConfigBuilder(videoUrl).build())
            supportFragmentManager.beginTransaction().apply {
                add(R.id.fragmentContainer, fragment!!, FRAGMENT_TAG)
                commit()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        applyOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR)

        // If the fragment or its player view is null, neither cookies nor playback are touched.
        fragment?.playerView?.let {
            setCookies(it)
            it.getPlayer(this).play()
        }
    }

    override fun onPause() {
        super.onPause()

        fragment?.player?.pause()

        applyOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND)
    }


    private fun applyOrientation(orientation: Int) {
        val isTabletDevice = BaseUtil.isTabletDevice(this)
        // Orientation is only requested on phones running API 27 or later; tablets and older
        // versions keep their current setting.
        if (!isTabletDevice && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            requestedOrientation = orientation
        }
    }

    /**
     * Only direct children of the player view are checked, so web views nested deeper are not
     * reached.
     */
    private fun setCookies(playerView: JWPlayerView) {
        val childCount = playerView.childCount

        for (i in 0 until childCount) {
            val childAt = playerView.getChildAt(i)
            if (childAt is WebView) {
                //allow third-party cookies for this webview
                CookieManager.getInstance().setAcceptThirdPartyCookies(childAt, true)
            }
        }
    }


    private fun createConfigBuilder(url: String): PlayerConfig.Builder {
        val appContext = applicationContext
        val playlistItem = PlaylistItem.Builder().file(url).mediaId(mediaIdExtra).build()
        // Builds a one-item playlist from the URL and media id. It passes the playlist and csid to
        // JWUtil.createDefaultBuilder, whose builder onCreate finishes with build().
        return JWUtil.createDefaultBuilder(appContext, 0, playlistItem, csid, null)
    }
}
