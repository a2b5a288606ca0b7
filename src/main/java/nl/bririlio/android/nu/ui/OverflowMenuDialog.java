/*
 * Shows the overflow menu in a dialog as a list built by NUOverflowMenuRecyclerAdapter.
 * onCreateView binds the views, passes the adapter the selected slug from the arguments, and wires
 * item clicks to the activity. onDestroyView releases the binding made in onCreateView.
 */
package nl.bririlio.android.nu.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.adapter.NUOverflowMenuRecyclerAdapter;
import nl.bririlio.android.nu.ui.views.CustomDialogFragment;

/**
 * Dialog with the overflow menu's sections. The section whose slug is given as ARG_SELECTED_SLUG
 * is shown selected; a click goes to the activity when it is an OverflowMenuItemClickListener and
 * closes the dialog.
 */
public class OverflowMenuDialog extends CustomDialogFragment {

    /**
     * Key of the argument that holds the slug of the selected section; it may be absent.
     */
    public static final String ARG_SELECTED_SLUG = "selected_slug";

    public interface OverflowMenuItemClickListener {
        /**
         * Receives the name and slug of the clicked item.
         */
        void onOverflowMenuItemClick(String name, String slug);
    }

    @BindView(R.id.overflow_menu)
    RecyclerView overflowMenu;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_overflow_menu, container, false);
        // Binding must come before overflowMenu is used below, since it sets that field; the
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        NUOverflowMenuRecyclerAdapter adapter = new NUOverflowMenuRecyclerAdapter(
                getArguments() != null ? getArguments().getString(ARG_SELECTED_SLUG) : null);
        adapter.setOnMenuItemClickListener((name, slug) -> {
            // The click is forwarded only when the activity implements the listener, but the
            // dialog is dismissed either way.
            if (getActivity() instanceof OverflowMenuItemClickListener) {
                ((OverflowMenuItemClickListener) getActivity()).onOverflowMenuItemClick(name, slug);
            }
            dismiss();
        });
        // A vertical list laid out with the inflater's Context.
        overflowMenu.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        overflowMenu.setAdapter(adapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view references once the view is gone.
        unbinder.unbind();
    }
}
