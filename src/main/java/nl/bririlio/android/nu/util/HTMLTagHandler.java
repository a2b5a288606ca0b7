/*
 * Adds list support to Html.fromHtml for ul, ol and li and their aliases cul, col and cli, matched
 * without regard to case. A stack of list objects tracks nesting. An opening li leaves a
 * zero-width mark span at the item's start. The closing li replaces that mark with margin spans
 * over the item text, indented by stack depth. Unordered items also get a bullet span, ordered
 * items get a running "1. ", "2. " prefix, and other tags are only logged.
 */
package nl.bririlio.android.nu.util;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.util.Log;

import java.util.Stack;

import org.xml.sax.XMLReader;

public class HTMLTagHandler implements Html.TagHandler {

    private static final String OL_TAG = "ol";
    private static final String UL_TAG = "ul";
    private static final String LI_TAG = "li";

    private static final String CUSTOM_OL_TAG = "col";
    private static final String CUSTOM_UL_TAG = "cul";
    private static final String CUSTOM_LI_TAG = "cli";

    /**
     * Used only to read its leading margin when offsetting nested bullets.
     */
    private static final CustomBulletSpan BULLET_SPAN = new CustomBulletSpan(20);

    private static final int INDENT_PX = 20;
    private static final int LIST_ITEM_INDENT_PX = INDENT_PX * 2;

    /**
     * One entry per open list; an li outside any list, or a closing list tag with no opening one,
     * throws EmptyStackException.
     */
    private final Stack<ListTag> lists = new Stack<>();

    /**
     * Both stay 0 with the no-argument constructor and are handed to every bullet span.
     */
    private int bulletRadius;
    private int color;

    public HTMLTagHandler() {

    }

    public HTMLTagHandler(int bullletRadius, int color) {
        this.bulletRadius = bullletRadius;
        this.color = color;
    }

    @Override
    public void handleTag(final boolean opening, final String tag, final Editable output, final XMLReader xmlReader) {
        if (UL_TAG.equalsIgnoreCase(tag) || CUSTOM_UL_TAG.equalsIgnoreCase(tag))
            if (opening) {
                lists.push(new Ul());
            } else {
                lists.pop();
            }
        else if (OL_TAG.equalsIgnoreCase(tag) || CUSTOM_OL_TAG.equalsIgnoreCase(tag))
            if (opening) {
                lists.push(new Ol());
            } else {
                lists.pop();
            }
        else if (LI_TAG.equalsIgnoreCase(tag) || CUSTOM_LI_TAG.equalsIgnoreCase(tag)) {
            if (opening) {
                lists.peek().openItem(output);
            } else {
                // Depth is the number of open lists: 1 for a top-level list, 2 for a list nested
                // in it.
                lists.peek().closeItem(output, lists.size());
            }
        } else {
            Log.d("TagHandler", "Found an unsupported tag " + tag);
        }
    }

    private static abstract class ListTag {
        public void openItem(Editable text) {
            // Starts each item on its own line, then marks its start with a zero-length mark span,
            // which stays in place as item text is appended after it.
            if (text.length() > 0 && text.charAt(text.length() - 1) != '\n') {
                text.append("\n");
            }
            final int len = text.length();
            text.setSpan(this, len, len, Spanned.SPAN_MARK_MARK);
        }

        public final void closeItem(Editable text, int indentation) {
            if (text.length() > 0 && text.charAt(text.length() - 1) != '\n') {
                text.append("\n");
            }
            final Object[] replaces = getReplaces(text, indentation);
            final int len = text.length();
            // The last ListTag span found is taken as this item's start mark.
            final ListTag listTag = getLast(text);
            final int where = text.getSpanStart(listTag);

            text.removeSpan(listTag);

            // An item with no text gets no spans.
            if (where != len) {
                for (Object replace : replaces) {
                    text.setSpan(replace, where, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        private ListTag getLast(Spanned text) {
            final ListTag[] listTags = text.getSpans(0, text.length(), ListTag.class);
            if (listTags.length == 0) {
                return null;
            }
            return listTags[listTags.length - 1];
        }

        protected abstract Object[] getReplaces(Editable text, int indentation);
    }

    /**
     * Not static, so it can read the handler's color and bullet radius.
     */
    private class Ul extends ListTag {

        @Override
        protected Object[] getReplaces(Editable text, int indentation) {
            // Worked through with m as the bullet span's leading margin: depth 1 gives bullet
            // margin 20 and leading margin 0, depth 2 gives 20 - m and 40, and depth 3 gives 20 -
            // m - 40 and 80.
            int bulletMargin = INDENT_PX;
            if (indentation > 1) {
                bulletMargin = INDENT_PX - BULLET_SPAN.getLeadingMargin(true);
                if (indentation > 2) {
                    // This is the first bullet indent, subtract out the extra spacing that we
                    // left for the 2+ case.
                    bulletMargin -= (indentation - 2) * LIST_ITEM_INDENT_PX;
                }
            }

            return new Object[]{
                    new LeadingMarginSpan.Standard(LIST_ITEM_INDENT_PX * (indentation - 1)),
                    new CustomBulletSpan(bulletMargin, color, bulletRadius)
            };
        }
    }

    private class Ol extends ListTag {

        /**
         * Starts at 1 and rises by one per item of this list; each nested ol counts from 1 again.
         */
        private int nextIdx;

        public Ol() {
            this(1);
        }

        public Ol(int startIdx) {
            nextIdx = startIdx;
        }

        @Override
        public void openItem(Editable text) {
            super.openItem(text);

            // The number is appended after the mark, so it falls inside the item's margin span.
            text.append(Integer.toString(nextIdx++)).append(". ");
        }

        @Override
        protected Object[] getReplaces(Editable text, int indentation) {
            // Depth 1 gives margin 0, depth 2 gives 40, depth 3 gives 80 - 40 = 40 and depth 4
            // gives 120 - 80 = 40, so every nested level sits at 40.
            int numberMargin = LIST_ITEM_INDENT_PX * (indentation - 1);
            if (indentation > 2) {
                // Same as in unordered lists: the first offset loses the scaling.
                numberMargin -= (indentation - 2) * LIST_ITEM_INDENT_PX;
            }

            return new Object[]{
                    new LeadingMarginSpan.Standard(numberMargin)
            };
        }
    }


}
