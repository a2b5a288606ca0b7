/*
 * Wraps the inflated toolbar_collapsable layout, whose root is an AppBarLayout holding a Toolbar.
 * inflate builds the view tree and hands it to bind, which looks the Toolbar up by id and throws
 * if it is absent.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import nl.bririlio.android.nu.R;

public final class ToolbarCollapsableBinding implements ViewBinding {
  
  private final AppBarLayout rootView;

  
  public final Toolbar toolbarCollabsable;

  
  private ToolbarCollapsableBinding(AppBarLayout rootView, Toolbar toolbarCollabsable) {
    this.rootView = rootView;
    this.toolbarCollabsable = toolbarCollabsable;
  }

  @Override
  public AppBarLayout getRoot() {
    return rootView;
  }

  
  public static ToolbarCollapsableBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  
  public static ToolbarCollapsableBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the root can be added by hand; parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_collapsable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  public static ToolbarCollapsableBinding bind(View rootView) {
    
    int id;
    // The labeled block gives one exit for a missing view, which throws with the resource name of
    // the id.
    missingId: {
      id = R.id.toolbar_collabsable;
      Toolbar toolbarCollabsable = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCollabsable == null) {
        break missingId;
      }

      // Casts the root, so a root that is not an AppBarLayout throws ClassCastException.
      return new ToolbarCollapsableBinding((AppBarLayout) rootView, toolbarCollabsable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
