/*
 * Shows a JWPlayerView full screen by moving it out of its current parent into this dialog, then
 * puts it back when the dialog is dismissed. setPlayerView must run before the view is created,
 * because onCreateView adds the player only if it is already set. onStart makes the window fill
 * the screen on a black background, hides the system bars and forces landscape on phones.
 * onDismiss resets the orientation, reattaches the player to the parent it came from and then
 * forwards the dismissal to onDismissListener.
 */
package nl.nu.android.bff.domain.video

import android.app.Dialog
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.jwplayer.pub.view.JWPlayerView
import nl.nu.android.utility.extensions.isTablet

class FullscreenVideoDialog : DialogFragment() {
    private var playerView: JWPlayerView? = null
    private lateinit var layout: FrameLayout
    private var playerParentView: ViewGroup? = null

    var onDismissListener: DialogInterface.OnDismissListener? = null

    fun setPlayerView(playerView: JWPlayerView) {
        this.playerView = playerView
        // The old parent is remembered so onDismiss can return the player to it; the view is
        // detached here because a view with a parent cannot be added to the dialog layout.
        this.playerParentView = playerView.parent as? ViewGroup
        playerParentView?.removeView(playerView)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = FrameLayout(requireContext()).also {
            it.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // If setPlayerView was not called before this point, the dialog shows only the empty
            // black layout.
            if (playerView != null) {
                it.addView(playerView, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ))
            }
        }
        return layout
    }

    override fun onStart() {
        super.onStart()
        // A null activity makes this comparison false, so orientation is forced only on a known
        // non-tablet; tablets keep their current orientation.
        if (activity?.isTablet == false) {
            activity.also { it?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE }
        }
        dialog?.also {
            it.window?.also { window ->
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                window.setBackgroundDrawableResource(android.R.color.black)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val attrib = window.attributes
                    // On API 28 and later, short-edges mode lets the video draw into the display
                    // cutout area.
                    attrib.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    window.attributes = attrib
                }
                // Below API 30 the deprecated flags hide the bars, and sticky immersive mode lets
                // them reappear briefly on swipe; API 30 and later get the same result from the
                // insets controller.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    @Suppress("DEPRECATION")
                    it.window!!.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                } else {
                    dialog?.window?.insetsController?.hide(WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout())
                    dialog?.window?.insetsController?.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activity?.also {
            // Unspecified hands orientation back to the system; it does not restore whatever
            // orientation the activity requested before.
            it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }

        (playerView?.parent as? ViewGroup)?.removeView(playerView)
        // The player is first taken out of the dialog layout, since it can have only one parent,
        // and is then appended to its old parent; if there was no parent, it stays detached.
        playerParentView?.addView(playerView)

        // Runs after the reattachment, so the listener sees the player back in its original
        // parent.
        onDismissListener?.onDismiss(dialog)
    }
}
