/*
 * Renders HTML ordered and unordered lists into an Editable as bullet or number prefixes with
 * leading-margin indents. Callers pass the markup through renameTags first, then give an instance
 * to Html as its TagHandler. handleTag keeps a stack of open lists. Each list item drops a
 * zero-length marker span when it opens and swaps it for a margin span when it closes. The screen
 * density used for indents is static, so all instances share it.
 */
package nl.bririlio.android.livetimeline.html;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.util.DisplayMetrics;
import android.util.Log;

import java.util.Stack;

import org.xml.sax.XMLReader;

public class HtmlListTagHandler implements Html.TagHandler {
    /**
     * Html only passes tags it does not handle itself to the TagHandler, so the rewritten names
     * are what reach handleTag.
     */
    private static final String OL_TAG = "customol";
    private static final String OL_TAG_ORIG = "ol";
    private static final String UL_TAG = "customul";
    private static final String UL_TAG_ORIG = "ul";
    private static final String LI_TAG = "customli";
    private static final String LI_TAG_ORIG = "li";
    /**
     * INDENT_PX is added to every margin as raw pixels, while LIST_ITEM_INDENT_PX is first scaled
     * by density.
     */
    private static final int INDENT_PX = 8;
    private static final int DEFAULT_INDENT = 8;
    private static final int LIST_ITEM_INDENT_PX = 8 * 2;
    /**
     * Static and overwritten by every constructor call, so the metrics of the most recently
     * created handler apply to all instances; it is 1 until a handler is built.
     */
    private static float density = 1;

    /**
     * One entry per currently open list, innermost on top; its size is the nesting level passed to
     * closeItem.
     */
    private final Stack<ListTag> lists = new Stack<>();

    public HtmlListTagHandler(DisplayMetrics metrics) {
        density = metrics.density;
    }

    /**
     * Only the tag-name prefix is replaced, so attributes survive: for example, <ol class=x>
     * becomes <customol class=x>. Null input returns null.
     */
    public static String renameTags(String text){
        if(text == null){
            return null;
        }

        text = text.replace("<" + UL_TAG_ORIG, "<" + UL_TAG)
                .replace("</" + UL_TAG_ORIG + ">", "</" + UL_TAG + ">")
                .replace("<" + OL_TAG_ORIG, "<" +OL_TAG)
                .replace("</" + OL_TAG_ORIG + ">", "</" + OL_TAG + ">")
                .replace("<" + LI_TAG_ORIG, "<" + LI_TAG)
                .replace("</" + LI_TAG_ORIG + ">", "</" + LI_TAG + ">");

        return text;
    }

    /**
     * Tags are matched case-insensitively. A closing list tag with no open list, or an li outside
     * any list, is ignored instead of popping or peeking an empty stack.
     */
    @Override
    public void handleTag(final boolean opening, final String tag, final Editable output, final XMLReader xmlReader) {
        if(UL_TAG.equalsIgnoreCase(tag)) {
            if(opening) {
                lists.push(new Ul());
            }
            else {
                if(lists.size() > 0) {
                    lists.pop();
                }
            }
        }
        else if(OL_TAG.equalsIgnoreCase(tag)) {
            if(opening) {
                lists.push(new Ol());
            }
            else {
                if(lists.size() > 0) {
                    lists.pop();
                }
            }
        }
        else if(LI_TAG.equalsIgnoreCase(tag)) {
            if(opening) {
                if(lists.size() > 0) {
                    lists.peek().openItem(output);
                }
            }
            else {
                if(lists.size() > 0) {
                    // The level is the current stack depth, so an item in a list nested inside one
                    // other list closes with level 2.
                    lists.peek().closeItem(output, lists.size());
                }
            }
        }
        else {
            Log.d("TagHandler", "Found an unsupported tag " + tag);
        }
    }

    private static class Ul extends ListTag {
        @Override
        public void openItem(final Editable output) {
            super.openItem(output);

            // Appended after super.openItem places the marker, so the bullet falls inside the
            // item's marked range and is indented with it.
            output.append("\u2022" + "  ");
        }

        @Override
        protected Object[] getReplaces(final Editable output, final int level) {
            // With density 2 the step is round(16 * 2) = 32. Level 1 gives 0 + 8 = 8, level 2
            // gives 32 + 8 = 40, and level 3 gives 64 - 32 + 8 = 40. So every level past the first
            // gets one step.
            int margin = Math.round(LIST_ITEM_INDENT_PX * density) * (level - 1);

            if(level > 2) {
                margin -= (level - 2) * Math.round(LIST_ITEM_INDENT_PX * density);
            }

            margin += INDENT_PX;

            return new Object[] { new LeadingMarginSpan.Standard(margin) };
        }
    }

    private static class Ol extends ListTag {
        /**
         * Each opening ol tag pushes a fresh Ol, so numbering starts again at 1 for every list.
         */
        private int nextIdx;

        public Ol() {
            this(1);
        }

        public Ol(int startIdx) {
            this.nextIdx = startIdx;
        }

        @Override
        public void openItem(final Editable output) {
            super.openItem(output);

            // Post-increment prints the current number before advancing, so three items read 1.,
            // 2., 3.
            output.append(Integer.toString(this.nextIdx++)).append(". ");
        }

        @Override
        protected Object[] getReplaces(final Editable output, final int level) {
            // Same margin arithmetic as Ul, so numbered and bulleted items at equal depth line up.
            int margin = Math.round(LIST_ITEM_INDENT_PX * density) * (level - 1);

            if(level > 2) {
                margin -= (level - 2) * Math.round(LIST_ITEM_INDENT_PX * density);
            }

            margin += INDENT_PX;

            return new Object[] { new LeadingMarginSpan.Standard(margin) };
        }
    }

    /**
     * The ListTag instance itself serves as the marker span object, which is how closeItem finds
     * where its item began.
     */
    private abstract static class ListTag {
        public void openItem(final Editable output) {
            // Starts each item on a new line unless the output is empty or already ends in one.
            if(output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
                output.append("\n");
            }

            int len = output.length();

            // A zero-length SPAN_MARK_MARK marker keeps its start at this position while the item
            // text is appended after it.
            output.setSpan(this, len, len, Spanned.SPAN_MARK_MARK);
        }

        public final void closeItem(final Editable output, final int level) {
            // The newline is added before len is measured, so the margin span also covers the
            // item's trailing line break.
            if(output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
                output.append("\n");
            }

            final Object[] replaces = this.getReplaces(output, level);

            int len = output.length();
            // The last span getSpans returns is treated as this item's marker. It is removed so a
            // later item does not pick it up again.
            ListTag last = this.getLast(output);
            int where = output.getSpanStart(last);

            output.removeSpan(last);

            // An item that added no text leaves where equal to len, and then no margin span is
            // set.
            if(where != len) {
                for(Object replace : replaces) {
                    output.setSpan(replace, where, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        private ListTag getLast(final Spanned text) {
            final ListTag[] tags = text.getSpans(0, text.length(), ListTag.class);

            // Returns null when the text holds no ListTag span.
            if(tags.length == 0) {
                return null;
            }

            return tags[tags.length - 1];
        }

        protected abstract Object[] getReplaces(final Editable output, final int level);
    }
}
