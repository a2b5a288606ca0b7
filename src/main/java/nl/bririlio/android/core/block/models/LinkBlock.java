/*
 * Link block that points to an article, section, external URL, app, item or another LinkType
 * target. When it has an itemId, getTask() fetches that item, and updateWith() folds the reply
 * into a new copy. For teaser-template links, the copy takes the item's media id and a formatted
 * title. isSupported() limits which link types are handled, and the Gson adapter and Parcelable
 * support come from generated code.
 */
package nl.bririlio.android.core.block.models;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import nl.bririlio.android.core.block.R;
import nl.bririlio.android.core.block.api2.model.item.ItemResponse;
import nl.bririlio.android.core.block.di.LegacyBlockDependencyProvider;

@AutoValue
public abstract class LinkBlock implements EnrichBlock<ItemResponse>, Parcelable {
  public static final String BLOCK_TYPE = "link-block";
  /**
   * The value compared by isZieOok() comes from template(), not style().
   */
  public static final String STYLE_TEASER = "teaser";
  public static final String STYLE_REGULAR = "link";

  @Override public abstract String type();

  @Nullable @Override public String getId() {
    return id();
  }

  @Nullable public abstract String id();

  @Nullable public abstract String url();

  public abstract boolean isPrivate();

  @Nullable public abstract String section();

  @Nullable public abstract String itemId();

  public abstract LinkType linkType();

  @Nullable public abstract String text();

  public abstract String androidAppId();

  public abstract String iosAppScheme();

  public abstract boolean newWindow();

  /**
   * matchId, articleId and competitionId default to -1 in builder(), so -1 means no target of that
   * kind was given.
   */
  public abstract int matchId();

  @Nullable public abstract String slug();

  public abstract long articleId();

  public abstract int competitionId();

  public abstract String style();

  public abstract String template();

  @Nullable public abstract String mediaId();

  /**
   * Defaults to 0 when not supplied.
   */
  public abstract int logoId();

  // Teaser-template links are shown as "see also" links.
  public boolean isZieOok() {
    return STYLE_TEASER.equals(template());
  }

  /**
   * The builder presets six primitives and the type, so the caller must still set linkType,
   * androidAppId, iosAppScheme, style and template, or build() throws IllegalStateException; the
   * other properties may stay null.
   */
  public static Builder builder() {
    return new AutoValue_LinkBlock.Builder().isPrivate(false)
        .matchId(-1)
        .competitionId(-1)
        .newWindow(false)
        .articleId(-1L)
        .logoId(0)
        .type(BLOCK_TYPE);
  }

  @AutoValue.Builder
  public abstract static class Builder {
    protected abstract Builder type(String type);

    public abstract Builder id(String id);

    public abstract Builder mediaId(String mediaId);

    public abstract Builder url(String url);

    public abstract Builder linkType(LinkType linkType);

    public abstract Builder isPrivate(boolean isPrivate);

    public abstract Builder section(String section);

    public abstract Builder itemId(String itemId);

    public abstract Builder text(String text);

    public abstract Builder androidAppId(String app);

    public abstract Builder iosAppScheme(String scheme);

    public abstract Builder newWindow(boolean newWindow);

    public abstract Builder matchId(int matchId);

    public abstract Builder slug(String slug);

    public abstract Builder articleId(long articleId);

    public abstract Builder competitionId(int competitionId);

    public abstract Builder style(String style);

    public abstract Builder template(String template);

    public abstract Builder logoId(int id);

    public abstract LinkBlock build();
  }

  public static TypeAdapter<LinkBlock> typeAdapter(Gson gson) {
    return new AutoValue_LinkBlock.GsonTypeAdapter(gson);
  }

  @Override public Observable<ItemResponse> getTask() {
    // Without an itemId there is nothing to look up, so an empty Observable is returned: it
    // completes without emitting and the block is not enriched.
    if (itemId() != null) {
      // Names of related data requested together with the item, passed as the second argument of
      // getItem.
      List<String> params = new ArrayList<>();
      params.add("video");
      params.add("canonical_section");
      params.add("article.sections");
      params.add("audio");

      return LegacyBlockDependencyProvider.INSTANCE.getDependencies().getItemsService()
          .get()
          .getItem(itemId(), params)
          .toObservable();
    } else {
      return Observable.empty();
    }
  }

  @Override public boolean isValid(ItemResponse response) {
    return true;
  }

  /**
   * Padding is applied only when the block is not drawn full width.
   */
  @Override public boolean canApplyPadding(boolean fullWidth) {
    return !fullWidth;
  }

  /**
   * Article, Section, External, App and Item are handled; Live, Match, Competition, Tag and Page
   * return false. linkType is non-nullable, so the switch never sees null on a block that build()
   * accepted.
   */
  public boolean isSupported() {
    switch (linkType()) {
      case Article:
      case Section:
      case External:
      case App:
      case Item:
        return true;
      default:
        return false;
    }
  }

  // Teaser links take the linked item's media and title.
  public LinkBlock updateWith(ItemResponse itemResponse) {
    // text starts as the block's own text, and mediaId starts as null. For any other template the
    // copy keeps its text, and its mediaId becomes null.
    String text = text();
    String mediaId = null;
    if (isZieOok()) {
      // Both the item and its media are checked, so a reply without either leaves mediaId null.
      if (itemResponse.item() != null && itemResponse.item().media() != null) {
        mediaId = itemResponse.item().media().getId();
      }
      // The Android Context comes from the singleton dependencies and is needed only to resolve
      // the string resource.
      Context context = LegacyBlockDependencyProvider.INSTANCE.getDependencies().getContext().get();
      int linkTemplate = R.string.article_detail_article_link;
      // Uses the item's title if it is non-empty, or else falls back to the block's own text,
      // which may itself be null.
      String itemTitle = itemResponse.item() != null && !TextUtils.isEmpty(itemResponse.item().title()) ? itemResponse.item().title() : text;
      // The resource is formatted with the chosen title, so a title "Storm" replaces text with
      // that template filled in with "Storm".
      text = context.getString(linkTemplate, itemTitle);
    }

    // Copies every other property unchanged through toBuilder(), leaving this instance untouched.
    return toBuilder().mediaId(mediaId).text(text).build();
  }

  public abstract Builder toBuilder();
}
