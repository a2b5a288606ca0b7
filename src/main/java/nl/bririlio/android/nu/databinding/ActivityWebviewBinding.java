/*
 * Binds the webview screen layout with plain id lookups. inflate builds the view tree, then bind
 * finds each required child and wraps them in one object, including the nested toolbar binding. A
 * lookup that finds nothing stops bind and raises an exception naming the missing id. As a result,
 * a layout that drops or renames one of these views fails at bind time rather than leaving a null
 * field. Nothing in the object changes after construction.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.webview.HTML5WebView;

public final class ActivityWebviewBinding implements ViewBinding {
  /**
   * The root handed to bind. webviewRoot refers to the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton forward;

  @NonNull
  public final LinearLayout navigationBar;

  @NonNull
  public final ProgressBar progressIndicator;

  /**
   * A separate binding for the included toolbar layout, not a single view, so its children are
   * reached through it.
   */
  @NonNull
  public final ToolbarWebviewBinding toolbarContainer;

  @NonNull
  public final HTML5WebView webviewContainer;

  @NonNull
  public final CoordinatorLayout webviewRoot;

  /**
   * Private, so instances exist only after bind has found every required view.
   */
  private ActivityWebviewBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageButton back,
      @NonNull View divider, @NonNull ImageButton forward, @NonNull LinearLayout navigationBar,
      @NonNull ProgressBar progressIndicator, @NonNull ToolbarWebviewBinding toolbarContainer,
      @NonNull HTML5WebView webviewContainer, @NonNull CoordinatorLayout webviewRoot) {
    this.rootView = rootView;
    this.back = back;
    this.divider = divider;
    this.forward = forward;
    this.navigationBar = navigationBar;
    this.progressIndicator = progressIndicator;
    this.toolbarContainer = toolbarContainer;
    this.webviewContainer = webviewContainer;
    this.webviewRoot = webviewRoot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false defers attaching.
    // When attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id pointing at the view
    // that was not found. For example, if progress_indicator is absent, the block exits with id
    // equal to R.id.progress_indicator, and the later lookups never run.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.forward;
      ImageButton forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      LinearLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      // Fetched as a plain View because the included layout's root is passed to
      // ToolbarWebviewBinding.bind. That method does its own lookups and can fail on its own ids.
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      ToolbarWebviewBinding binding_toolbarContainer = ToolbarWebviewBinding.bind(toolbarContainer);

      id = R.id.webview_container;
      HTML5WebView webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      // An unchecked cast: a root that is not a CoordinatorLayout throws ClassCastException here
      // and again in the constructor call.
      CoordinatorLayout webviewRoot = (CoordinatorLayout) rootView;

      return new ActivityWebviewBinding((CoordinatorLayout) rootView, back, divider, forward,
          navigationBar, progressIndicator, binding_toolbarContainer, webviewContainer, webviewRoot);
    }
    // Converts the numeric id into its resource name, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
