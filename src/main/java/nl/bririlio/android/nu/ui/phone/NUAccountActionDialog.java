/*
 * Builds a vertical pair of buttons in code, each wired to its own click listener object that
 * holds this dialog. The listener field is package-private so those listener classes can read it
 * when a click happens. Because it is read at click time, it can be set before or after the view
 * exists, and it may stay null.
 */
package nl.bririlio.android.nu.ui.phone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.ui.views.CustomDialogFragment;

/**
 * Account actions of a logged-in user: show the profile or log out. Each button closes the dialog
 * and then tells the listener.
 */
public class NUAccountActionDialog extends CustomDialogFragment {

    public interface OnDialogOptionSelectedListener {
        void onShowProfileSelected();

        void onLogoutSelected();
    }

    /**
     * Null until setOnDialogOptionSelectedListener is called; clicks still close the dialog while
     * it is null.
     */
    OnDialogOptionSelectedListener onDialogOptionSelectedListener;

    public void setOnDialogOptionSelectedListener(OnDialogOptionSelectedListener listener) {
        onDialogOptionSelectedListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The buttons come from string resources, not from a layout file, so the button order here
        // is the order shown.
        LinearLayout view = new LinearLayout(inflater.getContext());
        view.setOrientation(LinearLayout.VERTICAL);
        Button profile = new Button(inflater.getContext());
        profile.setText(R.string.profile);
        profile.setOnClickListener(new NUAccountActionProfileClickListener(this));
        view.addView(profile);
        Button logout = new Button(inflater.getContext());
        logout.setText(R.string.logout);
        logout.setOnClickListener(new NUAccountActionLogoutClickListener(this));
        view.addView(logout);
        return view;
    }
}
