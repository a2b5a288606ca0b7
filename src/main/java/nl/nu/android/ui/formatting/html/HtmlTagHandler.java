/*
 * Renders HTML lists as indented text. renameTags rewrites ul, ol and li to names that handleTag
 * recognises, and handleTag keeps a stack of open lists whose depth sets the indent. Opening an
 * item marks its start with an empty span carrying the list object and writes a bullet or number;
 * closing it swaps that mark for a leading margin over the item's text. The density used for
 * indents is static, set by the constructor and shared by every instance.
 */
package nl.nu.android.ui.formatting.html;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.util.DisplayMetrics;
import android.util.Log;

import java.util.Stack;

import org.xml.sax.XMLReader;

/**
 * Renders ul, ol and li tags, renamed by {@link #renameTags(String)}, as indented list items.
 */
@Deprecated
public class HtmlTagHandler implements Html.TagHandler {

	/**
	 * Static, so every instance uses the density of the most recently constructed handler.
	 */
	private static float density = 1;

	/**
	 * Added in raw pixels, not scaled by density.
	 */
	private static final int INDENT_PX = 8;
	private static final int LIST_ITEM_INDENT_PX = 16;
	private static final int DEFAULT_INDENT = 8;

	private static final String UL_TAG_ORIG = "ul";
	private static final String OL_TAG_ORIG = "ol";
	private static final String LI_TAG_ORIG = "li";

	private static final String UL_TAG = "customul";
	private static final String OL_TAG = "customol";
	private static final String LI_TAG = "customli";

	private final Stack<ListTag> lists = new Stack<>();

	public HtmlTagHandler(DisplayMetrics displayMetrics) {
		HtmlTagHandler.density = displayMetrics.density;
	}

	/**
	 * Opening tags are matched by prefix so their attributes are kept; closing tags must be
	 * exactly </ul>, </ol> or </li>. Null input returns null.
	 */
	public static String renameTags(String html) {
		if (html == null) {
			return null;
		}
		return html
			.replace("<" + UL_TAG_ORIG, "<" + UL_TAG)
			.replace("</" + UL_TAG_ORIG + ">", "</" + UL_TAG + ">")
			.replace("<" + OL_TAG_ORIG, "<" + OL_TAG)
			.replace("</" + OL_TAG_ORIG + ">", "</" + OL_TAG + ">")
			.replace("<" + LI_TAG_ORIG, "<" + LI_TAG)
			.replace("</" + LI_TAG_ORIG + ">", "</" + LI_TAG + ">");
	}

	@Override
	public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
		if (UL_TAG.equalsIgnoreCase(tag)) {
			if (opening) {
				lists.push(new Ul());
			} else if (lists.size() > 0) {
				lists.pop();
			}
		} else if (OL_TAG.equalsIgnoreCase(tag)) {
			if (opening) {
				lists.push(new Ol());
			} else if (lists.size() > 0) {
				lists.pop();
			}
		} else if (LI_TAG.equalsIgnoreCase(tag)) {
			if (opening) {
				if (lists.size() > 0) {
					lists.peek().openItem(output);
				}
			} else if (lists.size() > 0) {
				// The stack size is the nesting depth, so an item in a list nested inside another
				// list gets level 2.
				lists.peek().closeItem(output, lists.size());
			}
		} else {
			Log.d("TagHandler", "Found an unsupported tag " + tag);
		}
	}

	private static abstract class ListTag {

		public void openItem(Editable output) {
			// Starts each item on a new line unless the output is empty or already ends in one.
			if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
				output.append("\n");
			}
			int len = output.length();
			// A zero-length mark span holding the list object records where the item starts,
			// before the bullet or number is appended.
			output.setSpan(this, len, len, Spanned.SPAN_MARK_MARK);
		}

		public final void closeItem(Editable output, int indentLevel) {
			if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
				output.append("\n");
			}
			Object[] replaces = getReplaces(output, indentLevel);

			int len = output.length();
			ListTag listTag = getLast(output);
			int where = output.getSpanStart(listTag);
			output.removeSpan(listTag);
			// An empty item range gets no margin span.
			if (where != len) {
				for (Object replace : replaces) {
					output.setSpan(replace, where, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
			}
		}

		private ListTag getLast(Spanned text) {
			ListTag[] listTags = text.getSpans(0, text.length(), ListTag.class);
			if (listTags.length == 0) {
				return null;
			}
			return listTags[listTags.length - 1];
		}

		protected abstract Object[] getReplaces(Editable output, int indentLevel);

	}

	private static class Ul extends ListTag {

		@Override
		public void openItem(Editable output) {
			super.openItem(output);
			output.append("\u2022  ");
		}

		@Override
		protected Object[] getReplaces(Editable output, int indentLevel) {
			// Levels above 2 subtract back to one step, so the indent is 8 px at level 1 and
			// round(16 × density) + 8 from level 2 on; with density 2 that is 40 px at levels 2, 3
			// and deeper.
			int listItemIndent = (indentLevel - 1) * Math.round(LIST_ITEM_INDENT_PX * HtmlTagHandler.density);
			if (indentLevel > 2) {
				listItemIndent -= (indentLevel - 2) * Math.round(LIST_ITEM_INDENT_PX * HtmlTagHandler.density);
			}
			listItemIndent = listItemIndent + INDENT_PX;
			return new Object[]{
					new LeadingMarginSpan.Standard(listItemIndent)
			};
		}

	}

	private static class Ol extends ListTag {

		/**
		 * Number for the next item: the default constructor starts at 1, and each opened item
		 * takes the current value and increments it, giving "1. ", "2. ", "3. ".
		 */
		private int nextIdx;

		public Ol() {
			this(1);
		}

		public Ol(int startIdx) {
			nextIdx = startIdx;
		}

		@Override
		public void openItem(Editable output) {
			super.openItem(output);
			output.append(Integer.toString(nextIdx++)).append(". ");
		}

		@Override
		protected Object[] getReplaces(Editable output, int indentLevel) {
			// Same indent rule as Ul, so bulleted and numbered items at one depth line up.
			int listItemIndent = (indentLevel - 1) * Math.round(LIST_ITEM_INDENT_PX * HtmlTagHandler.density);
			if (indentLevel > 2) {
				listItemIndent -= (indentLevel - 2) * Math.round(LIST_ITEM_INDENT_PX * HtmlTagHandler.density);
			}
			listItemIndent = listItemIndent + INDENT_PX;
			return new Object[]{
					new LeadingMarginSpan.Standard(listItemIndent)
			};
		}

	}

}
