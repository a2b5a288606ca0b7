/*
 * Shows one inbox item, passed as a serializable intent extra, either as a full-screen window or
 * as a fixed-height banner. onCreate checks for the extra and sizes the root layout by the item's
 * format. handleMessage then fills either the web view or the title and text views, and the item
 * is marked read through the inbox engine. The close button goes back, and onDestroy releases the
 * web view.
 */
package com.welvelin.dpns.client.android;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.welvelin.dpns.client.android.inbox.R;

public class DPNSInboxMessageActivity extends AppCompatActivity {
  
  private DPNSInboxItem popupMessage;
  
  @Override
  protected void onCreate(final Bundle pSavedInstanceState) {
    super.onCreate(pSavedInstanceState);
    
    Intent intent = getIntent();
    
    // Without the extra there is nothing to show, so the activity closes before any layout is set.
    if (intent == null || intent.getExtras() == null ||
        !intent.getExtras().containsKey("com.welvelin.dpns.client.android.pnsInboxItem")) {
      finish();
      return;
    }
    
    // The extra under this key must hold a DPNSInboxItem for this cast to succeed.
    popupMessage = (DPNSInboxItem) intent.getExtras().getSerializable("com.welvelin.dpns.client.android.pnsInboxItem");
    
    setContentView(R.layout.dpns_inbox_popup_dialog);
    
    LinearLayout rootLayout = findViewById(R.id.root);
    
    // Only FULLSCREEN gets the whole window with zero margins; any other format, including null,
    // gets the banner height from resources.
    if (popupMessage.getFormat() != null && popupMessage.getFormat() == DPNSInboxItemFormat.FULLSCREEN) {
      getWindow().setFlags(
          WindowManager.LayoutParams.FLAG_FULLSCREEN,
          WindowManager.LayoutParams.FLAG_FULLSCREEN);
      rootLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
      if (rootLayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
        ((ViewGroup.MarginLayoutParams) rootLayout.getLayoutParams()).setMargins(0, 0, 0, 0);
      }
    } else {
      rootLayout.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.dpns_inbox_message_banner_popup_height);
    }
  
    handleMessage();
    
    DPNSInboxManagerEngine.getInstance(getApplicationContext()).markInboxItemAsRead(popupMessage, true);
    
    findViewById(R.id.close).setOnClickListener(
        pV -> onBackPressed());
  }
  
  private void handleMessage() {
    // HTML content and plain title and text are exclusive, so only one set of views is made
    // visible.
    if (popupMessage.hasHtmlContent()) {
      DPNSInboxWebView webView = findViewById(R.id.message_view);
      if (webView != null) {
        webView.setVisibility(View.VISIBLE);
        webView.load(popupMessage);
      }
    } else {
      AppCompatTextView title = findViewById(R.id.title);
      if (title != null) {
        // A null or empty title or text is shown as an empty string instead of being passed to
        // Html.fromHtml.
        title.setText(!TextUtils.isEmpty(popupMessage.getTitle()) ? Html.fromHtml(popupMessage.getTitle()) : "");
        title.setVisibility(View.VISIBLE);
      }
    
      AppCompatTextView message = findViewById(R.id.message);
      if (message != null) {
        message.setText(!TextUtils.isEmpty(popupMessage.getText()) ? Html.fromHtml(popupMessage.getText()) : "");
        message.setMovementMethod(new ScrollingMovementMethod());
        message.setVisibility(View.VISIBLE);
      }
    }
  }
  
  @Override
  protected void onDestroy() {
    // The null check covers an activity that finished in onCreate before setContentView, when no
    // web view exists.
    DPNSInboxWebView webview = findViewById(R.id.message_view);
    if (webview != null) {
      webview.destroy();
    }
    super.onDestroy();
  }
}
