/*
 * Answers a Gson type request by returning the static typeAdapter(Gson) of a model class. It
 * covers models from the api2 response packages and from the block models package. create reads
 * the raw class of the request and tests it against each listed class in turn, returning the first
 * hit's adapter. A request that matches nothing gets null, so Gson moves on to its other
 * factories. No state is kept here: each call builds the adapter from the Gson passed in, and Gson
 * caches the result per type. An instance is obtained through
 * AutoValueTypeAdapterFactory.create().
 */
package nl.bririlio.android.core.block.api;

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
 * The class is final and has no fields, so any two instances behave identically.
 */
public final class AutoValueGson_AutoValueTypeAdapterFactory extends AutoValueTypeAdapterFactory {
  /**
   * This suppression covers the unchecked cast in every return below. Each cast rests only on the
   * isAssignableFrom test just before it, not on anything the compiler checks.
   */
  @SuppressWarnings("unchecked")
  @Override public <T> TypeAdapter<T> create(Gson gson, final TypeToken<T> type) {
    // getRawType drops type arguments. A request for List<Article> yields List.class, which
    // matches no branch, so Gson's own collection handling takes over and asks for Article
    // separately, which reaches this method again.
    Class<? super T> rawType = type.getRawType();
    // Branches run in case-sensitive alphabetical order of simple names and the first match
    // returns. A class that is a subtype of two listed classes therefore gets the adapter of
    // whichever comes first, so place a new entry with that in mind.
    if (AdZone.class.isAssignableFrom(rawType)) {
      // The adapter is built from the Gson that is asking, so it matches that instance's
      // configuration; another Gson gets its own adapter from its own call.
      return (TypeAdapter<T>) AdZone.typeAdapter(gson);
    }
    if (AmberAlert.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AmberAlert.typeAdapter(gson);
    }
    if (AmberAlertContext.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AmberAlertContext.typeAdapter(gson);
    }
    // Take a request for Article as an example. AdZone, AmberAlert and AmberAlertContext each fail
    // their test, this one passes, and Article.typeAdapter(gson) is returned without looking at
    // any later entry. The test is true for Article or any subclass of it, so a runtime subclass
    // being written also lands here.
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
    // ContentArticleBlock and its Content neighbours are each tested on their own. A shared name
    // prefix has no effect on matching; only the class hierarchy does.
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
    // FullArticle is tested before FullArticleResponse. Unless the latter subclasses the former,
    // each request reaches exactly its own branch.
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
    // Link comes before LinkBlock and the five LinkContext types. If one of those extended Link,
    // this branch would take its requests and leave that class's own branch unreachable.
    if (Link.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Link.typeAdapter(gson);
    }
    if (LinkBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LinkBlock.typeAdapter(gson);
    }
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
    // Section is imported from the block models package, while SectionResponse and SectionStyle
    // come from the api2 section package. Java allows only one import per simple name, so two
    // classes sharing a simple name could be listed only if one of them were written fully
    // qualified.
    if (Section.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Section.typeAdapter(gson);
    }
    if (SectionResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SectionResponse.typeAdapter(gson);
    }
    if (SectionStyle.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SectionStyle.typeAdapter(gson);
    }
    // A check accepts the listed class and its subtypes, never its supertypes. A request declared
    // as a type that SimpleContentItemViewModel inherits from therefore fails here and reaches
    // null unless another entry matches it.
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
    // TimeLineContentHolder sorts before TimelineBlock because uppercase L precedes lowercase l;
    // the order follows character codes rather than ignoring case.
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
    // The same character-code order puts TrackingObject ahead of TrackingcodeBlock, since O sorts
    // before c.
    if (TrackingObject.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TrackingObject.typeAdapter(gson);
    }
    if (TrackingcodeBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TrackingcodeBlock.typeAdapter(gson);
    }
    // TwitterBlock, TwitterLinkBlock and TwitterMedia each keep a branch of their own. Removing
    // one would send its requests to null rather than to a neighbour's adapter, unless it
    // subclasses that neighbour.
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
    // VideoList, VideoListContext and VideoListStyle are three unrelated lookups by name. Each one
    // gets its own adapter, and a request for one never returns another's.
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
    // Zone is the last entry. A request that fails here has been tested against every listed
    // class, which is the most a lookup can cost, and Gson pays that cost again only for a type it
    // has not yet cached.
    if (Zone.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Zone.typeAdapter(gson);
    }
    // Null tells Gson that this factory does not handle the type. Gson then tries the factories
    // registered after it, ending with its reflection-based adapter for plain classes.
    return null;
  }
}
