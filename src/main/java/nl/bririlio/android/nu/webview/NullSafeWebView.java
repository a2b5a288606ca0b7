/*
 * WebView whose loadData and loadDataWithBaseURL skip null or empty HTML and rewrite it before
 * loading. The rewrite upgrades protocol-relative src to https, wraps fragments in body and html
 * tags, resizes the first iframe, and sets numeric sizes to 100%.
 */
package nl.bririlio.android.nu.webview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Null-safe WebView.
 * Performs some HTML-parsing.
 */
public class NullSafeWebView extends WebView {

  public NullSafeWebView(Context context) {
    super(context);
  }

  public NullSafeWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public NullSafeWebView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public void loadData(String data, String mimeType, String encoding) {
    // TextUtils.isEmpty is true for null and "", so such calls load nothing and the page already
    // shown stays.
    if (!TextUtils.isEmpty(data)) {
      super.loadData(cleanupHTML(data), mimeType, encoding);
    }
  }

  @Override
  public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
    if (!TextUtils.isEmpty(data)) {
      super.loadDataWithBaseURL(baseUrl, cleanupHTML(data), mimeType, encoding, historyUrl);
    }
  }

  private String cleanupHTML(String data) {
    data = data.replace("src=\"//", "src=\"https://");
    if (!data.contains("<body")) {
      data = "<body style=\"margin: 0; padding: 0\">" + data + "</body>";
    }

    if (!data.contains("<html")) {
      data = "<!DOCTYPE html>\n<html>" + data + "</html>";
    }

    if (data.contains("<iframe")) {
      data = fixIframe(data);
    }

    // Only double-quoted all-digit values match, so height="315" becomes height="100%" but
    // height="315px" is left. Names that merely end in height, such as data-height, also match.
    data = data.replaceAll("height=\"\\d+\"", "height=\"100%\"");
    data = data.replaceAll("width=\"\\d+\"", "width=\"100%\"");

    return data;
  }

  private String fixIframe(String data) {
    Document doc = Jsoup.parse(data);
    // Only the first iframe is changed. The whole document is then reserialized with jsoup's
    // formatting.
    Element iframe = doc.select("iframe").first();
    iframe.attr("style", "position: fixed;");
    iframe.attr("height", "100%");
    iframe.attr("width", "100%");
    data = doc.toString();

    return data;
  }
}
