/*
 * Renders an HTML string into a TextView and sends link taps through the app's command flow
 * instead of opening URLs directly. setHtmlText converts list tags with HtmlListTagHandler, parses
 * the markup, and trims a trailing blank line. It then passes each URLSpan in the result to
 * makeLinkClickable. That method swaps the span, in place in the shared SpannableStringBuilder,
 * for a ClickableSpan that posts a LinkCommand on the default EventBus.
 */
package nl.bririlio.android.livetimeline.adapters.viewholders.formatters;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import nl.bririlio.android.livetimeline.R;
import nl.bririlio.android.livetimeline.commands.LinkCommand;
import nl.bririlio.android.livetimeline.html.HtmlListTagHandler;
import nl.bririlio.android.livetimeline.models.BlockLinkInText;

import org.greenrobot.eventbus.EventBus;

public class CustomDataBindingAdapters {

    public static void setHtmlText(TextView txtView, String htmlSource) {
        if( txtView == null ){
            return;
        }

        if( htmlSource == null ){
            htmlSource = "";
        }

        // Wrap non-empty html in a single div base tag
        if( htmlSource.length() > 0 ) {
            // Only non-empty input gets the enclosing div, so empty or null input reaches fromHtml
            // as an empty string.
            htmlSource = "<div>" + htmlSource + "</div>";
        }

        // Rename ul, ol and li tags so the list tag handler can process them
        htmlSource = HtmlListTagHandler.renameTags(htmlSource);

        HtmlListTagHandler htmlTagHandler = new HtmlListTagHandler(txtView.getResources().getDisplayMetrics());

        CharSequence sequence = Html.fromHtml(htmlSource, Html.FROM_HTML_MODE_LEGACY, null, htmlTagHandler);
        // Clean up unnecessary newlines at the end of the html text
        if( sequence.toString().endsWith("\n\n") ){
            // Removes exactly two characters, so "abc\n\n\n" becomes "abc\n" and "abc\n\n" becomes
            // "abc".
            sequence = sequence.subSequence(0,sequence.length() - 2);
        }
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        URLSpan[] urlSpans = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        if (urlSpans != null) {
            for (URLSpan span : urlSpans) {
                makeLinkClickable(strBuilder, span);
            }
        }
        // Apply the native SPAN on the textview but with our new SpannableStringBuilder
        txtView.setMovementMethod(LinkMovementMethod.getInstance());
        txtView.setText(strBuilder);
        txtView.setLinkTextColor(ResourcesCompat.getColor(
            txtView.getResources(), R.color.timelineBlockLinkColor, null));
    }

    /**
     * Start, end and flags are read before the URLSpan is removed, because the span's positions
     * can no longer be queried once it is gone. Removing it also stops the default URL opening
     * from running next to the posted command.
     */
    protected static void makeLinkClickable(final SpannableStringBuilder strBuilder, final URLSpan span) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // The link text is cut from the builder's contents at tap time, using the offsets
                // captured above.
                BlockLinkInText linkBlock = new BlockLinkInText(span.getURL(), strBuilder.toString().substring(start,end), false);
                EventBus.getDefault().post(new LinkCommand<>(linkBlock));
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }
}
