/*
 * View binding for the activity_modal_sheet layout, whose root is itself the FrameLayout exposed
 * as container. inflate creates the view, attaches it if asked, and passes it to bind, which casts
 * the root and builds the binding.
 */
package nl.nu.android.bff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.nu.android.bff.R;

public final class ActivityModalSheetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    private ActivityModalSheetBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityModalSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityModalSheetBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityModalSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent gives correct layout params, but attachToRoot stays false so that
        // inflate returns the layout root, which bind needs.
        View root = inflater.inflate(R.layout.activity_modal_sheet, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityModalSheetBinding.bind(root);
    }

    @NonNull
    public static ActivityModalSheetBinding bind(@NonNull View rootView) {
        // Checked at run time because the annotation does not stop Java callers from passing null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a FrameLayout.
        FrameLayout container = ((FrameLayout) rootView);

        return new ActivityModalSheetBinding((FrameLayout) rootView, container);
    }
}
