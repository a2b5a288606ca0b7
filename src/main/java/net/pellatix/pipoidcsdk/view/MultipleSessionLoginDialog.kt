/*
 * Shows a popup that lists several stored sessions by email and reports which one the user picks,
 * through callbacks set by the caller. Before showing it, the caller puts a HashSet of PipSession
 * under "sessions" in the arguments. onCreateView turns that set into list rows, and tapping a row
 * passes back that row's session id. Close, other-address and dismiss events are only forwarded,
 * so the caller's callbacks decide what happens next, including closing the dialog.
 */
package net.pellatix.pipoidcsdk.view

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.SimpleAdapter
import androidx.fragment.app.DialogFragment
import net.pellatix.pipoidcsdk.R
import net.pellatix.pipoidcsdk.databinding.MultipleSessionPopupBinding
import net.pellatix.pipoidcsdk.model.PipSession

class MultipleSessionLoginDialog : DialogFragment() {

    private lateinit var binding: MultipleSessionPopupBinding

    /**
     * All four callbacks are optional, and an event whose callback is null is ignored. They are
     * plain fields rather than arguments, so a fragment instance the system recreates starts with
     * all of them null.
     */
    var onPopupCloseButtonClick: (() -> Unit)? = null
    var onEmailClicked : ((usedSessionId: String) -> Unit)? = null
    var onPopupDismiss: (() -> Unit)? = null
    var onLoginWithOtherAddressClick: (() -> Unit)? = null

    /**
     * Every dismissal is passed to onPopupDismiss after the base class has handled it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onPopupDismiss?.let {
            it()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // With a null container, which is the usual case for a dialog, inflate returns the layout
        // root itself, and that root is what gets bound below.
        val view = inflater.inflate(R.layout.multiple_session_popup, container)

        // The transparent background and the missing title bar mean only the inflated layout is
        // drawn, not the default dialog frame.
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }

        binding = MultipleSessionPopupBinding.bind(view)

        // requireArguments throws if no arguments were set, and the unchecked cast fails if
        // "sessions" holds some other type.
        val sessions = requireArguments().getSerializable("sessions") as HashSet<PipSession>
        // A HashSet has no defined order, so the order is fixed once here. The adapter and the
        // click handler both read this same list, which keeps each row position matched to its
        // session id.
        val emailSessionsList = sessions.map { session ->
            HashMap<String, String>().apply {
                put("email", session.email)
                put("sessionId", session.sessionId)
            }
        }
        // Each row shows only its "email" value, bound to mpSessionAddress. The "sessionId" value
        // stays hidden and is read by the click handler.
        val from = arrayOf("email")
        val to = intArrayOf(R.id.mpSessionAddress)

        binding.mpSessionList.adapter =
            SimpleAdapter(view.context, emailSessionsList, R.layout.session_in_multiple_session, from, to)

        binding.mpSessionList.setOnItemClickListener { _, _, position, _ ->
            val usedSessionDescription = emailSessionsList[position]
            Log.d("PIPOIDC_MODULE", "session item clicked $position")
            // The !! cannot fail for these rows, because every map built above gets a "sessionId"
            // entry.
            onEmailClicked?.let { it(usedSessionDescription["sessionId"]!!) }
        }

        // Neither this button nor the other-address link dismisses the dialog on its own.
        binding.closeButton.setOnClickListener {
            onPopupCloseButtonClick?.let {
                it()
            }
        }

        binding.mpOtherAddressLink.setOnClickListener {
            onLoginWithOtherAddressClick?.let {
                it()
            }
        }

        return view
    }

}
