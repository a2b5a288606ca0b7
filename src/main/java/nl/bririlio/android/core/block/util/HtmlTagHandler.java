/*
 * Turns list markup into indented, bulleted or numbered text for Html.fromHtml. renameTags
 * rewrites ul, ol and li to custom names before parsing, and handleTag then keeps a stack of open
 * lists, one per nesting level. Opening an item drops a zero-width mark span at the current end,
 * and closing it replaces that mark with a leading-margin span from the mark to the end.
 * Indentation is scaled by display density, held in a static field that the latest constructor
 * sets.
 */
package nl.bririlio.android.core.block.util;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.util.DisplayMetrics;
import android.util.Log;

import java.util.Stack;

import org.xml.sax.XMLReader;

/**
 * Handles ul, ol and li tags after they have been renamed by {@link #renameTags(String)}.
 */
public class HtmlTagHandler implements Html.TagHandler {
  private static final int INDENT_PX = 8;
  private static final int LIST_ITEM_INDENT_PX = INDENT_PX * 2;
  private static final String LI_TAG = "customli";
  private static final String LI_TAG_ORIG = "li";
  private static final String UL_TAG = "customul";
  private static final String UL_TAG_ORIG = "ul";
  private static final String OL_TAG = "customol";
  private static final String OL_TAG_ORIG = "ol";
  private static final int DEFAULT_INDENT = INDENT_PX;
  /**
   * Static, so each new handler overwrites the density used by every Ul and Ol, including those of
   * other instances.
   */
  private static float density = 1f;

  /**
   * The top is the innermost open list, and the stack size is the nesting depth passed to
   * closeItem.
   */
  private final Stack<ListTag> lists = new Stack<>();

  public HtmlTagHandler(DisplayMetrics displayMetrics) {
    density = displayMetrics.density;
  }

  /**
   * Opening tags are matched by prefix only, so attributes survive, e.g. "<ul class=a>" becomes
   * "<customul class=a>".
   */
  public static String renameTags(String str) {
    if (str == null) {
      return null;
    }
    str = str.replace("<"+ UL_TAG_ORIG, "<" + UL_TAG);
    str = str.replace("</" + UL_TAG_ORIG + ">", "</" + UL_TAG + ">");

    str = str.replace("<" + OL_TAG_ORIG, "<" + OL_TAG);
    str = str.replace("</" + OL_TAG_ORIG + ">", "</" + OL_TAG + ">");

    str = str.replace("<" + LI_TAG_ORIG, "<" + LI_TAG);
    str = str.replace("</" + LI_TAG_ORIG + ">", "</" + LI_TAG + ">");
    return str;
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
        // Items outside any list get no bullet, number or margin.
        if (lists.size() > 0) {
          lists.peek().openItem(output);
        }
      } else {
        if (lists.size() > 0) {
          lists.peek().closeItem(output, lists.size());
        }
      }
    } else {
      Log.d("TagHandler", "Found an unsupported tag " + tag);
    }
  }

  private static class Ul extends ListTag {
    public void openItem(Editable text) {
      super.openItem(text);
      text.append("\u2022  ");
    }

    protected Object[] getReplaces(Editable text, int indent) {
      // With density 2 the step is round(16*2)=32, so depth 1 gives 0, depth 2 gives 32, and depth
      // 3 gives 64-32=32, leaving every deeper level at one step.
      int newIndent = Math.round(LIST_ITEM_INDENT_PX * density) * (indent - 1);
      if (indent > 2) // reduce indentation for deeper nested lists
      {
        newIndent -= (indent - 2) * Math.round(LIST_ITEM_INDENT_PX * density);
      }
      // DEFAULT_INDENT is added unscaled, so the margin is 8 raw pixels plus the scaled part.
      return new Object[]{new LeadingMarginSpan.Standard(DEFAULT_INDENT + newIndent)};
    }
  }

  private static class Ol extends ListTag {
    private int nextIdx;

    public Ol() {
      this(1); //default position is 1
    }

    public Ol(int start) {
      nextIdx = start;
    }

    public void openItem(Editable text) {
      super.openItem(text);
      // Numbering is kept per Ol instance, so a nested ordered list counts from 1 again.
      text.append(Integer.toString(nextIdx++)).append(". ");
    }

    protected Object[] getReplaces(Editable text, int indent) {
      int newIndent = Math.round(LIST_ITEM_INDENT_PX * density) * (indent - 1);
      if (indent > 2) // reduce indentation for deeper nested lists
      {
        newIndent -= (indent - 2) * Math.round(LIST_ITEM_INDENT_PX * density);
      }
      return new Object[]{new LeadingMarginSpan.Standard(DEFAULT_INDENT + newIndent)};
    }
  }

  private static abstract class ListTag {
    public void openItem(Editable text) {
      // Starts each item on its own line unless the text is empty or already ends in a newline.
      if (text.length() > 0 && text.charAt(text.length() - 1) != '\n') {
        text.append("\n");
      }

      // mark the start of the item
      int len = text.length();
      // The list object itself is the mark, and SPAN_MARK_MARK keeps it at this offset while item
      // text is appended.
      text.setSpan(this, len, len, Spanned.SPAN_MARK_MARK);
    }

    public final void closeItem(Editable text, int indentLevel) {
      if (text.length() > 0 && text.charAt(text.length() - 1) != '\n') {
        text.append("\n");
      }
      // set leading margin to go to the text marked before
      Object[] replaces = getReplaces(text, indentLevel);
      int len = text.length();
      ListTag listTag = getLast(text);
      int where = text.getSpanStart(listTag);

      text.removeSpan(listTag);

      // An empty item gets no margin span.
      if (where != len) {
        for (Object replace : replaces) {
          text.setSpan(replace, where, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
      }
    }

    protected abstract Object[] getReplaces(Editable text, int indentLevel);

    private ListTag getLast(Spanned text) {
      ListTag[] listTags = text.getSpans(0, text.length(), ListTag.class);

      if (listTags.length == 0) {
        return null;
      }

      return listTags[listTags.length - 1];
    }
  }
}
