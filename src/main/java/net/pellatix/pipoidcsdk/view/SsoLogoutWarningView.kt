/*
 * Shows a warning popup that offers to log out or stay logged in, and reports the user's choice
 * through callbacks set by the caller. It reads no arguments. onCreateView inflates the layout,
 * clears the window's background and title, and wires three buttons to their callbacks. Dismissal
 * is reported separately, after the base class handles it, and no button closes the dialog on its
 * own.
 */
package net.pellatix.pipoidcsdk.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import net.pellatix.pipoidcsdk.R
import net.pellatix.pipoidcsdk.databinding.SsoLogoutWarningBinding

class SsoLogoutWarningView : DialogFragment() {

    private lateinit var binding: SsoLogoutWarningBinding

    /**
     * The submit button maps to onLogoutClick and the cancel button to onStayLoggedInClick. Any
     * callback left null makes its button do nothing.
     */
    var onPopupCloseButtonClick: (() -> Unit)? = null
    var onStayLoggedInClick: (() -> Unit)? = null
    var onLogoutClick: (() -> Unit)? = null
    var onPopupDismiss: (() -> Unit)? = null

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

        // With the usual null container, the inflated layout root is returned and then bound
        // below.
        val view = inflater.inflate(R.layout.sso_logout_warning, container)

        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }

        binding = SsoLogoutWarningBinding.bind(view)

        binding.ssoLogoutWarnCloseButton.setOnClickListener {
            onPopupCloseButtonClick?.let {
                it()
            }
        }

        binding.ssoLogoutWarnSubmitButton.setOnClickListener {
            onLogoutClick?.let {
                it()
            }
        }

        binding.ssoLogoutWarnCancelButton.setOnClickListener {
            onStayLoggedInClick?.let {
                it()
            }
        }

        return view
    }

}
