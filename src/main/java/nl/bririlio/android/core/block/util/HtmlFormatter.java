package nl.bririlio.android.core.block.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nl.bririlio.android.core.block.BlockClickInterface;
import nl.bririlio.android.core.block.R;

import timber.log.Timber;

public class HtmlFormatter {

  /**
   * Case-insensitive; group 1 is the opening level plus any attributes, group 2 the lazily matched
   * inner text. The closing level need not equal the opening one.
   */
  private final static String HEADER_REGEX = "(?i)<h([1-6].*?)>(.*?)</h([1-6])>";
  private final static String PLAY_STORE_URI = "https://play.google.com/store/apps/details?id=";

  public CharSequence format(final Context context, String string, final BlockClickInterface clickHandler) {
    // Don't try to parse null value
    if (string == null) {
      string = "";
    }
    // Check for header tag
    Matcher matcher = Pattern.compile(HEADER_REGEX).matcher(string);
    boolean isHeader = matcher.find();
    if (isHeader) {
      Timber.d("Header original text: %s", matcher.group(0));
      Timber.d("Header size: h%s", matcher.group(1));
      Timber.d("Header content: %s", matcher.group(2));
      // Only the first header's inner text is kept; all text around it is dropped.
      string = matcher.group(2);
    }
    // Wrap non-empty content in a div, then strip newlines and tabs
    if (string.length() > 0) {
      // Empty input, including null, stays empty instead of becoming an empty div.
      string = new StringBuilder().append("<div>").append(string).append("</div>").toString();
    }
    // System display metrics are used because context may be null.
    DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
    // Line breaks and tabs are stripped before parsing, so only tags produce line breaks.
    string = string.replace("\r\n", "").replace("\n", "").replace("\t", "");

    // Renaming must come before fromHtml so list tags reach HtmlTagHandler instead of the
    // framework's own list handling.
    string = HtmlTagHandler.renameTags(string);
    CharSequence spanned = Html.fromHtml(string, 0, null, new HtmlTagHandler(metrics));

    // Remove a trailing double newline
    if (spanned.toString().endsWith("\n\n")) {
      spanned = spanned.subSequence(0, spanned.length() - 2);
    }

    final SpannableStringBuilder strBuilder = new SpannableStringBuilder(spanned);

    // Apply header and its style
    if (isHeader && context != null) {
      applyHeaderSpans(context, strBuilder, spanned);
    }

    // Take clickable elements from builder and convert them to clickable ones
    URLSpan[] urls = strBuilder.getSpans(0, spanned.length(), URLSpan.class);
    if (urls != null) {
      for (final URLSpan span : urls) {
        makeLinkClickable(strBuilder, span, clickHandler);
      }
    }
    return strBuilder;
  }

  public boolean isHeader(String string) {
    return Pattern.compile(HEADER_REGEX).matcher(string).find();
  }

  private void applyHeaderSpans(Context context, SpannableStringBuilder strBuilder, CharSequence spanned) {
    int length = spanned.length();
    strBuilder.setSpan(new TextAppearanceSpan(context, R.style.Core_Block_Header), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    Typeface typeface = ResourcesCompat.getFont(context, R.font.roboto_black);
    // TypefaceSpan(Typeface) exists only from API 28; a missing font also falls back to bold.
    Object styleSpan = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && typeface != null ?
        // If API >= 28, use the heavier typeface
        new TypefaceSpan(typeface) :
        // Else, just make it bold.
        new StyleSpan(Typeface.BOLD);
    strBuilder.setSpan(styleSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
  }

  private void makeLinkClickable(final SpannableStringBuilder strBuilder, final URLSpan span, final BlockClickInterface clickHandler) {
    if (clickHandler == null) return;
    // Offsets are read before the URLSpan is removed below and are reused for the click text.
    final int start = strBuilder.getSpanStart(span);
    final int end = strBuilder.getSpanEnd(span);
    final int flags = strBuilder.getSpanFlags(span);
    ClickableSpan clickable = new ClickableSpan() {
      @Override
      public void onClick(View v) {
        // The app id is everything after the prefix up to the first '&', e.g.
        // "...details?id=com.example&hl=nl" gives "com.example".
        if (span.getURL().startsWith(PLAY_STORE_URI)) {
          // If link was leading to a Play Store page, resolve it by taking the appId and forwarding it to a handler
          String appId = span.getURL().replace(PLAY_STORE_URI, "");
          int paramStart = appId.indexOf('&');
          if (paramStart >= 0) {
            appId = appId.substring(0, paramStart);
          }
          clickHandler.onAppLinkClicked(v, appId);
        } else {
          // Else, just forward the span with the URL and name
          clickHandler.onUrlLinkClicked(v, strBuilder.toString().substring(start, end), span.getURL());
        }
      }
    };
    strBuilder.setSpan(clickable, start, end, flags);
    strBuilder.removeSpan(span);
  }
}
