/*
 * Handles the logout option of the account dialog. The dialog is dismissed first. Then its option
 * listener, if one is set, is told that logout was chosen.
 */
package nl.bririlio.android.nu.ui.phone;

import android.view.View;

/**
 * Listener for the logout click event.
 */
class NUAccountActionLogoutClickListener implements View.OnClickListener {
    final NUAccountActionDialog dialog;

    NUAccountActionLogoutClickListener(NUAccountActionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        // Without a listener, the click only closes the dialog.
        if (this.dialog.onDialogOptionSelectedListener != null) {
            this.dialog.onDialogOptionSelectedListener.onLogoutSelected();
        }
    }
}
