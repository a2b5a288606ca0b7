/*
 * Binds the views of an HTML5WebViewActivity layout to the activity's fields and wires its back
 * and forward buttons to onBackClicked and onForwardClicked. The parent binding runs first for the
 * toolbar views. unbind later clears every field and listener set here before letting the parent
 * clear its own, and it may be called only once.
 */
package nl.bririlio.android.nu.webview;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity_ViewBinding;

public class HTML5WebViewActivity_ViewBinding extends NUToolbarActivity_ViewBinding {
  private HTML5WebViewActivity target;

  private View backView;

  private View forwardView;

  public HTML5WebViewActivity_ViewBinding(HTML5WebViewActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public HTML5WebViewActivity_ViewBinding(final HTML5WebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview_container, "field 'webView'", HTML5WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_indicator, "field 'progressBar'", ProgressBar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'appbar'", AppBarLayout.class);
    View view;
    // A missing id or a view of the wrong type fails here with an exception naming the field and
    // method, instead of leaving a null to fail later.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    backView = view;
    // The debouncing listener ignores further clicks until its reset runs on the main thread, so a
    // fast double tap calls onBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.forward, "field 'forward' and method 'onForwardClicked'");
    target.forward = Utils.castView(view, R.id.forward, "field 'forward'", ImageButton.class);
    forwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onForwardClicked();
      }
    });
    target.navigationBar = Utils.findRequiredView(source, R.id.navigationBar, "field 'navigationBar'");
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.rootLayout = Utils.findRequiredView(source, R.id.webviewRoot, "field 'rootLayout'");
  }

  @Override
  public void unbind() {
    HTML5WebViewActivity target = this.target;
    // target doubles as the bound flag: after the first unbind it is null, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
    target.appbar = null;
    target.back = null;
    target.forward = null;
    target.navigationBar = null;
    target.divider = null;
    target.rootLayout = null;

    backView.setOnClickListener(null);
    backView = null;
    forwardView.setOnClickListener(null);
    forwardView = null;

    // Called last, so the parent clears its toolbar bindings only after this class has released
    // its own.
    super.unbind();
  }
}
