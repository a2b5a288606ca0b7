/*
 * Shows a popup for one stored session, displaying its email, and passes the close, other-address
 * and dismiss events to callbacks set by the caller. The caller must put a PipSession under
 * "session" in the arguments before the dialog is created. onCreateView reads that session, fills
 * in the email and wires up both buttons.
 */
package net.pellatix.pipoidcsdk.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import android.content.DialogInterface
import net.pellatix.pipoidcsdk.R
import net.pellatix.pipoidcsdk.databinding.SingleSessionPopupBinding
import net.pellatix.pipoidcsdk.model.PipSession

class SingleSessionLoginDialog : DialogFragment() {

    private lateinit var binding: SingleSessionPopupBinding

    /**
     * Each callback is optional, and a null one turns its event into a no-op. Neither button
     * closes the dialog by itself.
     */
    var onPopupCloseButtonClick: (() -> Unit)? = null
    var onPopupDismiss: (() -> Unit)? = null
    var onLoginWithOtherAddressClick: (() -> Unit)? = null

    /**
     * The caller is told about a dismissal only after the base class has handled it.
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

        // With the usual null container, the layout root itself is returned and bound.
        val view = inflater.inflate(R.layout.single_session_popup, container)

        // The window is cleared of its background and title so that only the inflated layout
        // shows.
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }

        binding = SingleSessionPopupBinding.bind(view)


        with(requireArguments()) {
            // This throws if the arguments are missing or the entry has another type. A missing or
            // null entry also fails the cast to the non-null PipSession.
            val session = getSerializable("session") as PipSession

            binding.mpEmailAddress.text = session.email
            Log.d("PIPOIDC_MODULE", session.toString())
        }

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
