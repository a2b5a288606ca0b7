/*
 * Binds the overflow toolbar layout: an AppBarLayout root containing a Toolbar, title and subtitle
 * TextViews, and a LinearLayout found under toolbar_title_container. The inflate overloads inflate
 * the layout, attach it manually when requested, and hand the root to bind. bind resolves the four
 * children in a fixed order and throws on the first one it cannot find, so any instance it returns
 * has every field non-null.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import nl.bririlio.android.nu.R;

public final class ToolbarOverflowBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarSubtitle;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final LinearLayout toolbarTitleContainer;

    private ToolbarOverflowBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar toolbar,
                                   @NonNull TextView toolbarSubtitle, @NonNull TextView toolbarTitle,
                                   @NonNull LinearLayout toolbarTitleContainer) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarSubtitle = toolbarSubtitle;
        this.toolbarTitle = toolbarTitle;
        this.toolbarTitleContainer = toolbarTitleContainer;
    }

    @NonNull
    @Override
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarOverflowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarOverflowBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the root gets matching layout params; with attachToParent
        // true, parent must be non-null because addView is called on it directly.
        View root = inflater.inflate(R.layout.toolbar_overflow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarOverflowBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The lookup order decides what is reported: if both toolbar_title and
        // toolbar_title_container are missing, id is toolbar_title when the block is left, so the
        // container's absence is never mentioned.
        missingId:
        {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_subtitle;
            TextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSubtitle == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.toolbar_title_container;
            LinearLayout toolbarTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitleContainer == null) {
                break missingId;
            }

            // Only reachable after all four lookups returned views; a root that is not an
            // AppBarLayout throws ClassCastException here.
            return new ToolbarOverflowBinding((AppBarLayout) rootView, toolbar, toolbarSubtitle,
                    toolbarTitle, toolbarTitleContainer);
        }
        // getResourceName turns the numeric id into its package:type/entry form, which becomes the
        // message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
