/*
 * Handles the show-profile option of the account dialog. The dialog is closed before its option
 * listener is told that the profile was chosen. If no listener is set, nothing else happens.
 */
package nl.bririlio.android.nu.ui.phone;

import android.view.View;

/**
 * Listener for the show profile click event.
 */
class NUAccountActionProfileClickListener implements View.OnClickListener {
    final NUAccountActionDialog dialog;

    NUAccountActionProfileClickListener(NUAccountActionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        if (this.dialog.onDialogOptionSelectedListener != null) {
            this.dialog.onDialogOptionSelectedListener.onShowProfileSelected();
        }
    }
}
