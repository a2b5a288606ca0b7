/*
 * Builds a space-separated hook string from a container label, an item id and optional extra
 * fields. Subclasses implement getAutomationHookString. getAutomationHookInternal is the shared
 * helper: it escapes the container text and the item id, appends the extras, drops blank entries
 * and joins the rest with single spaces.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@Deprecated
public abstract class AutomationHook implements Parcelable {
  public enum Container {
    CONTENT_LIST("content_list");

    private final String text;

    Container(String string) {
      text = string;
    }

    public String text() {
      return text;
    }
  }

  protected Container container = Container.CONTENT_LIST;
  protected String itemId = "";

  @Deprecated
  public abstract String getAutomationHookString();

  public Container getContainer() {
    return container;
  }

  public void setContainer(final Container container) {
    this.container = container;
  }

  public String getItemId() {
    return itemId;
  }

  /**
   * Sets the identifier for an item, prefixed with "content_", lower-cased and with spaces
   * replaced by underscores.
   *
   * @param itemId Name of the item.
   */
  public void setItemId(final String itemId) {
    // Example: "Top Story" becomes "content_top_story". A null argument throws
    // NullPointerException at toLowerCase.
    this.itemId = "content_" + itemId.toLowerCase(Locale.ROOT).replace(" ","_");
  }

  protected String getAutomationHookInternal(final String... extras) {
    List<String> fields = new ArrayList<>();

    fields.add(escape(container.text()));
    fields.add(escape(itemId));

    // Extras are appended unescaped and in the order given.
    Collections.addAll(fields, extras);

    // removeAll drops every occurrence of null, "" and " ", so a null produced by escape never
    // reaches the join.
    fields.removeAll(Arrays.asList(null, "", " "));

    return TextUtils.join(" ", fields);
  }

  public static String escape(String string) {
    // Doubles each percent sign, e.g. "50%" becomes "50%%". Null is returned unchanged.
    return string == null ? null : string.replace("%", "%%");
  }
}
