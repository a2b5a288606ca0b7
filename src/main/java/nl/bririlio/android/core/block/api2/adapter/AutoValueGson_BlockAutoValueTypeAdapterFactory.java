/*
 * Picks the Gson adapter for a requested model type by testing the type against a fixed chain of
 * model classes and returning the static typeAdapter(gson) of the first class it matches. create()
 * takes only the raw class from the TypeToken and runs the checks top to bottom, and the first
 * match returns at once. No state is kept here, so each call walks the chain afresh, while Gson
 * itself keeps the adapter it receives for a type. A type that matches none of the classes yields
 * null, which tells Gson to ask its next factory.
 */
package nl.bririlio.android.core.block.api2.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import nl.bririlio.android.core.block.api2.model.AdZone;
import nl.bririlio.android.core.block.api2.model.Meta;
import nl.bririlio.android.core.block.api2.model.TrackingObject;
import nl.bririlio.android.core.block.api2.model.article.FullArticle;
import nl.bririlio.android.core.block.api2.model.article.FullArticleResponse;
import nl.bririlio.android.core.block.api2.model.article.LoginWallContext;
import nl.bririlio.android.core.block.api2.model.article.UpdateTime;
import nl.bririlio.android.core.block.api2.model.block.BlockResponse;
import nl.bririlio.android.core.block.api2.model.block.content.ContentArticleBlock;
import nl.bririlio.android.core.block.api2.model.block.content.ContentAudioBlock;
import nl.bririlio.android.core.block.api2.model.block.content.ContentExternalBlock;
import nl.bririlio.android.core.block.api2.model.block.content.ContentSectionBlock;
import nl.bririlio.android.core.block.api2.model.block.content.ContentVideoBlock;
import nl.bririlio.android.core.block.api2.model.block.content.TimeLineContentHolder;
import nl.bririlio.android.core.block.api2.model.block.content.VideoBlockHolder;
import nl.bririlio.android.core.block.api2.model.item.ItemResponse;
import nl.bririlio.android.core.block.api2.model.layout.Layout;
import nl.bririlio.android.core.block.api2.model.layout.LayoutResponse;
import nl.bririlio.android.core.block.api2.model.layout.Zone;
import nl.bririlio.android.core.block.api2.model.layout.blocks.AmberAlert;
import nl.bririlio.android.core.block.api2.model.layout.blocks.Banner;
import nl.bririlio.android.core.block.api2.model.layout.blocks.ContentList;
import nl.bririlio.android.core.block.api2.model.layout.blocks.Link;
import nl.bririlio.android.core.block.api2.model.layout.blocks.Toast;
import nl.bririlio.android.core.block.api2.model.layout.blocks.VideoList;
import nl.bririlio.android.core.block.api2.model.layout.context.AmberAlertContext;
import nl.bririlio.android.core.block.api2.model.layout.context.ContentListContext;
import nl.bririlio.android.core.block.api2.model.layout.context.ContentListItemStyles;
import nl.bririlio.android.core.block.api2.model.layout.context.ContentListStyle;
import nl.bririlio.android.core.block.api2.model.layout.context.LinkContextApp;
import nl.bririlio.android.core.block.api2.model.layout.context.LinkContextArticle;
import nl.bririlio.android.core.block.api2.model.layout.context.LinkContextExternal;
import nl.bririlio.android.core.block.api2.model.layout.context.LinkContextItem;
import nl.bririlio.android.core.block.api2.model.layout.context.LinkContextSection;
import nl.bririlio.android.core.block.api2.model.layout.context.LinkStyle;
import nl.bririlio.android.core.block.api2.model.layout.context.ToastContext;
import nl.bririlio.android.core.block.api2.model.layout.context.VideoListContext;
import nl.bririlio.android.core.block.api2.model.layout.context.VideoListStyle;
import nl.bririlio.android.core.block.api2.model.nujij.Comments;
import nl.bririlio.android.core.block.api2.model.nujij.FeaturedComment;
import nl.bririlio.android.core.block.api2.model.nujij.Label;
import nl.bririlio.android.core.block.api2.model.section.SectionResponse;
import nl.bririlio.android.core.block.api2.model.section.SectionStyle;
import nl.bririlio.android.core.block.api2.model.video.Playlist;
import nl.bririlio.android.core.block.api2.model.video.PlaylistResponse;
import nl.bririlio.android.core.block.api2.model.video.VideoResponse;
import nl.bririlio.android.core.block.models.Article;
import nl.bririlio.android.core.block.models.ArticleLinkBlock;
import nl.bririlio.android.core.block.models.AudioBlock;
import nl.bririlio.android.core.block.models.CarouselBlock;
import nl.bririlio.android.core.block.models.CarouselItem;
import nl.bririlio.android.core.block.models.CarouselTitleBlock;
import nl.bririlio.android.core.block.models.DividerBlock;
import nl.bririlio.android.core.block.models.FollowTagBlock;
import nl.bririlio.android.core.block.models.HtmlBlock;
import nl.bririlio.android.core.block.models.ImageBlock;
import nl.bririlio.android.core.block.models.InfographicBlock;
import nl.bririlio.android.core.block.models.InlineVideoBlock;
import nl.bririlio.android.core.block.models.LinkBlock;
import nl.bririlio.android.core.block.models.LiveblogBlock;
import nl.bririlio.android.core.block.models.MoreBlock;
import nl.bririlio.android.core.block.models.NUjijCommentModel;
import nl.bririlio.android.core.block.models.Partner;
import nl.bririlio.android.core.block.models.PinSectionBlock;
import nl.bririlio.android.core.block.models.PinningData;
import nl.bririlio.android.core.block.models.QuestionBlock;
import nl.bririlio.android.core.block.models.QuoteBlock;
import nl.bririlio.android.core.block.models.ReadMoreBlock;
import nl.bririlio.android.core.block.models.RelatedArticleItemBlock;
import nl.bririlio.android.core.block.models.RelatedArticleTitleBlock;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.core.block.models.SimpleContentItemViewModel;
import nl.bririlio.android.core.block.models.SpacingBlock;
import nl.bririlio.android.core.block.models.SummaryBlock;
import nl.bririlio.android.core.block.models.TagItemBlock;
import nl.bririlio.android.core.block.models.TimelineBlock;
import nl.bririlio.android.core.block.models.TitleBlock;
import nl.bririlio.android.core.block.models.TrackingcodeBlock;
import nl.bririlio.android.core.block.models.TwitterBlock;
import nl.bririlio.android.core.block.models.TwitterLinkBlock;
import nl.bririlio.android.core.block.models.TwitterMedia;
import nl.bririlio.android.core.block.models.VideoModel;

/**
 * Concrete factory handed out by BlockAutoValueTypeAdapterFactory.create(); it holds no fields, so
 * one instance can be registered with any number of Gson instances without them affecting each
 * other.
 */
public final class AutoValueGson_BlockAutoValueTypeAdapterFactory extends BlockAutoValueTypeAdapterFactory {
  /**
   * Gson calls this for each type it has no adapter for yet, passing the Gson that is doing the
   * lookup. That same gson is handed to the model's typeAdapter, so any adapters that model asks
   * for come from the same configuration, this factory included. The casts are unchecked because
   * the compiler cannot tie T to the matched class; the isAssignableFrom test on rawType is the
   * only thing linking them.
   */
  @Override @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // The raw type drops generic arguments. A request for List<Article> arrives with raw type
    // List, matches nothing here and returns null, after which Gson's collection handling asks
    // again for Article on its own, and that request matches below.
    Class<? super T> rawType = type.getRawType();
    // Each check passes when rawType is the listed class itself or a subclass or implementation of
    // it, so a subclass of a model gets the model's adapter. There are 82 checks, and the first
    // one that passes returns. If one listed type ever extends another, whichever check comes
    // earlier decides which adapter is used.
    if (AdZone.class.isAssignableFrom(rawType)) {
      // The static typeAdapter(Gson) on each model class is the only link between that model and
      // this factory. A model added to the chain must provide a method of that name taking a Gson,
      // or this file will not compile.
      return (TypeAdapter<T>) AdZone.typeAdapter(gson);
    }
    // The checks are sorted by simple class name in character-code order, so uppercase letters
    // sort before lowercase ones. A new model belongs at its sorted place; that place also sets
    // its priority if it shares a class hierarchy with a type already listed.
    if (AmberAlert.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AmberAlert.typeAdapter(gson);
    }
    if (AmberAlertContext.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AmberAlertContext.typeAdapter(gson);
    }
    // Example: a request for Article fails the AdZone, AmberAlert and AmberAlertContext checks and
    // returns here at the fourth check with Article.typeAdapter(gson). A request for
    // ArticleLinkBlock does not stop here, because the test compares class hierarchy and not
    // names.
    if (Article.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Article.typeAdapter(gson);
    }
    if (ArticleLinkBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ArticleLinkBlock.typeAdapter(gson);
    }
    if (AudioBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AudioBlock.typeAdapter(gson);
    }
    if (Banner.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Banner.typeAdapter(gson);
    }
    if (BlockResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BlockResponse.typeAdapter(gson);
    }
    if (CarouselBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CarouselBlock.typeAdapter(gson);
    }
    if (CarouselItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CarouselItem.typeAdapter(gson);
    }
    if (CarouselTitleBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CarouselTitleBlock.typeAdapter(gson);
    }
    if (Comments.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Comments.typeAdapter(gson);
    }
    // The content block types sit among the other models rather than in a group of their own,
    // because placement follows the simple name and not the package.
    if (ContentArticleBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ContentArticleBlock.typeAdapter(gson);
    }
    if (ContentAudioBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ContentAudioBlock.typeAdapter(gson);
    }
    if (ContentExternalBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ContentExternalBlock.typeAdapter(gson);
    }
    if (ContentList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ContentList.typeAdapter(gson);
    }
    if (ContentListContext.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ContentListContext.typeAdapter(gson);
    }
    if (ContentListItemStyles.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ContentListItemStyles.typeAdapter(gson);
    }
    if (ContentListStyle.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ContentListStyle.typeAdapter(gson);
    }
    if (ContentSectionBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ContentSectionBlock.typeAdapter(gson);
    }
    if (ContentVideoBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ContentVideoBlock.typeAdapter(gson);
    }
    if (DividerBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DividerBlock.typeAdapter(gson);
    }
    if (FeaturedComment.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FeaturedComment.typeAdapter(gson);
    }
    if (FollowTagBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FollowTagBlock.typeAdapter(gson);
    }
    // FullArticle and FullArticleResponse only share a name prefix. isAssignableFrom ignores
    // names, so the FullArticle check does not capture FullArticleResponse unless one class really
    // extends the other; the same holds for Layout and LayoutResponse and for Playlist and
    // PlaylistResponse.
    if (FullArticle.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FullArticle.typeAdapter(gson);
    }
    if (FullArticleResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FullArticleResponse.typeAdapter(gson);
    }
    if (HtmlBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) HtmlBlock.typeAdapter(gson);
    }
    if (ImageBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ImageBlock.typeAdapter(gson);
    }
    if (InfographicBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) InfographicBlock.typeAdapter(gson);
    }
    if (InlineVideoBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) InlineVideoBlock.typeAdapter(gson);
    }
    if (ItemResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ItemResponse.typeAdapter(gson);
    }
    if (Label.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Label.typeAdapter(gson);
    }
    if (Layout.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Layout.typeAdapter(gson);
    }
    if (LayoutResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LayoutResponse.typeAdapter(gson);
    }
    if (Link.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Link.typeAdapter(gson);
    }
    if (LinkBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LinkBlock.typeAdapter(gson);
    }
    // The LinkContext types are matched separately, one check each. A request for one of them gets
    // only that type's adapter, and nothing in this factory picks between them from the JSON
    // content, since it sees only the requested type.
    if (LinkContextApp.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LinkContextApp.typeAdapter(gson);
    }
    if (LinkContextArticle.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LinkContextArticle.typeAdapter(gson);
    }
    if (LinkContextExternal.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LinkContextExternal.typeAdapter(gson);
    }
    if (LinkContextItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LinkContextItem.typeAdapter(gson);
    }
    if (LinkContextSection.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LinkContextSection.typeAdapter(gson);
    }
    if (LinkStyle.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LinkStyle.typeAdapter(gson);
    }
    if (LiveblogBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LiveblogBlock.typeAdapter(gson);
    }
    if (LoginWallContext.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LoginWallContext.typeAdapter(gson);
    }
    if (Meta.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Meta.typeAdapter(gson);
    }
    if (MoreBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) MoreBlock.typeAdapter(gson);
    }
    if (NUjijCommentModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) NUjijCommentModel.typeAdapter(gson);
    }
    if (Partner.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Partner.typeAdapter(gson);
    }
    if (PinSectionBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PinSectionBlock.typeAdapter(gson);
    }
    if (PinningData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PinningData.typeAdapter(gson);
    }
    if (Playlist.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Playlist.typeAdapter(gson);
    }
    if (PlaylistResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PlaylistResponse.typeAdapter(gson);
    }
    if (QuestionBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) QuestionBlock.typeAdapter(gson);
    }
    if (QuoteBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) QuoteBlock.typeAdapter(gson);
    }
    if (ReadMoreBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ReadMoreBlock.typeAdapter(gson);
    }
    if (RelatedArticleItemBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RelatedArticleItemBlock.typeAdapter(gson);
    }
    if (RelatedArticleTitleBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RelatedArticleTitleBlock.typeAdapter(gson);
    }
    // Section is resolved here through its own typeAdapter(gson).
    // GsonLinkContextSectionTypeAdapter reads Section through a separate Gson that it builds from
    // the api package's AutoValueTypeAdapterFactory and that does not register this factory, so
    // changing how Section is matched here does not reach that path.
    if (Section.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Section.typeAdapter(gson);
    }
    if (SectionResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SectionResponse.typeAdapter(gson);
    }
    if (SectionStyle.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SectionStyle.typeAdapter(gson);
    }
    if (SimpleContentItemViewModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SimpleContentItemViewModel.typeAdapter(gson);
    }
    if (SpacingBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SpacingBlock.typeAdapter(gson);
    }
    if (SummaryBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SummaryBlock.typeAdapter(gson);
    }
    if (TagItemBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TagItemBlock.typeAdapter(gson);
    }
    // TimeLineContentHolder sorts before TimelineBlock because uppercase L precedes lowercase l.
    // When inserting a new name near these two, compare by exact spelling and case.
    if (TimeLineContentHolder.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TimeLineContentHolder.typeAdapter(gson);
    }
    if (TimelineBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TimelineBlock.typeAdapter(gson);
    }
    if (TitleBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TitleBlock.typeAdapter(gson);
    }
    if (Toast.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Toast.typeAdapter(gson);
    }
    if (ToastContext.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ToastContext.typeAdapter(gson);
    }
    // TrackingObject comes before TrackingcodeBlock for the same reason: uppercase O precedes
    // lowercase c.
    if (TrackingObject.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TrackingObject.typeAdapter(gson);
    }
    if (TrackingcodeBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TrackingcodeBlock.typeAdapter(gson);
    }
    if (TwitterBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TwitterBlock.typeAdapter(gson);
    }
    if (TwitterLinkBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TwitterLinkBlock.typeAdapter(gson);
    }
    if (TwitterMedia.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TwitterMedia.typeAdapter(gson);
    }
    if (UpdateTime.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UpdateTime.typeAdapter(gson);
    }
    if (VideoBlockHolder.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) VideoBlockHolder.typeAdapter(gson);
    }
    if (VideoList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) VideoList.typeAdapter(gson);
    }
    if (VideoListContext.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) VideoListContext.typeAdapter(gson);
    }
    if (VideoListStyle.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) VideoListStyle.typeAdapter(gson);
    }
    if (VideoModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) VideoModel.typeAdapter(gson);
    }
    if (VideoResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) VideoResponse.typeAdapter(gson);
    }
    // Zone comes last only because of the sort order. Reaching this check means all 81 earlier
    // checks failed for this raw type.
    if (Zone.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Zone.typeAdapter(gson);
    }
    // Null is how the factory declines a type. Gson then asks its other factories, so strings,
    // numbers, collections and any class not listed above fall through to Gson's built-in handling
    // or to other registered factories. Example: a request for String fails all 82 checks and ends
    // here.
    return null;
  }
}
