/*
 * Picks a Gson TypeAdapter for the article API content models and the article block models. Gson
 * calls create with the requested type; the method tests that type's raw class against each of 40
 * model classes in a fixed order and returns the adapter from the first match's static
 * typeAdapter(gson). The Gson instance is passed on to that method unchanged. For any type that is
 * not assignable to a listed model, the result is null, which tells Gson to ask its next factory.
 */
package nl.bririlio.android.core.article.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import nl.bririlio.android.core.article.api2.model.article.content.Audio;
import nl.bririlio.android.core.article.api2.model.article.content.AudioContext;
import nl.bririlio.android.core.article.api2.model.article.content.BannerBodyBlock;
import nl.bririlio.android.core.article.api2.model.article.content.BodyHTML;
import nl.bririlio.android.core.article.api2.model.article.content.BodyHTMLContext;
import nl.bririlio.android.core.article.api2.model.article.content.ContributionContext;
import nl.bririlio.android.core.article.api2.model.article.content.ContributionHolder;
import nl.bririlio.android.core.article.api2.model.article.content.Divider;
import nl.bririlio.android.core.article.api2.model.article.content.FollowTag;
import nl.bririlio.android.core.article.api2.model.article.content.FollowTagContext;
import nl.bririlio.android.core.article.api2.model.article.content.HTML;
import nl.bririlio.android.core.article.api2.model.article.content.HTMLContext;
import nl.bririlio.android.core.article.api2.model.article.content.ImageContext;
import nl.bririlio.android.core.article.api2.model.article.content.ImageHolder;
import nl.bririlio.android.core.article.api2.model.article.content.Infographic;
import nl.bririlio.android.core.article.api2.model.article.content.InfographicContext;
import nl.bririlio.android.core.article.api2.model.article.content.InfographicThemeUrlMap;
import nl.bririlio.android.core.article.api2.model.article.content.LinkHolder;
import nl.bririlio.android.core.article.api2.model.article.content.QuoteContext;
import nl.bririlio.android.core.article.api2.model.article.content.QuoteHolder;
import nl.bririlio.android.core.article.api2.model.article.content.SlideshowHolder;
import nl.bririlio.android.core.article.api2.model.article.content.SummaryContext;
import nl.bririlio.android.core.article.api2.model.article.content.SummaryHolder;
import nl.bririlio.android.core.article.api2.model.article.content.TrackingCode;
import nl.bririlio.android.core.article.api2.model.article.content.TrackingCodeContext;
import nl.bririlio.android.core.article.api2.model.article.content.Tweet;
import nl.bririlio.android.core.article.api2.model.article.content.TweetEntity;
import nl.bririlio.android.core.article.api2.model.article.content.TweetUser;
import nl.bririlio.android.core.article.api2.model.article.content.TwitterContext;
import nl.bririlio.android.core.article.api2.model.article.content.TwitterHolder;
import nl.bririlio.android.core.article.api2.model.article.content.VideoContext;
import nl.bririlio.android.core.article.api2.model.article.content.VideoHolder;
import nl.bririlio.android.core.article.models.CopyrightBlock;
import nl.bririlio.android.core.article.models.DateBlock;
import nl.bririlio.android.core.article.models.ExcerptBlock;
import nl.bririlio.android.core.article.models.HeroBlock;
import nl.bririlio.android.core.article.models.NUjijAndContributionBlock;
import nl.bririlio.android.core.article.models.SponsorBlock;
import nl.bririlio.android.core.article.models.TextBlock;
import nl.bririlio.android.core.article.models.WeatherForecastBlock;

/**
 * Concrete factory returned by ArticleAutoValueTypeAdapterFactory.create(); it holds no fields, so
 * one instance can be registered with any number of Gson builds.
 */
public final class AutoValueGson_ArticleAutoValueTypeAdapterFactory extends ArticleAutoValueTypeAdapterFactory {
  /**
   * Each call asks the model for a new adapter and keeps nothing; Gson keeps its own cache of
   * adapters per TypeToken.
   */
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Only the raw class is compared, so generic arguments are ignored: a TypeToken for
    // List<Tweet> has raw type List, matches nothing here and returns null, which leaves the list
    // itself to Gson's collection handling.
    Class<? super T> rawType = type.getRawType();
    // isAssignableFrom is true for the model class itself and for any subclass, so a concrete
    // subclass of Audio requested by its own class still gets Audio's adapter; a request for
    // Object does not match, since Object is a supertype.
    if (Audio.class.isAssignableFrom(rawType)) {
      // The cast is unchecked and, because of erasure, is not verified at run time.
      return (TypeAdapter<T>) Audio.typeAdapter(gson);
    }
    // Checks run top to bottom and return on the first hit, so if a class were a subtype of two
    // listed models, the earlier check would decide; moving a block changes which adapter such a
    // class gets.
    if (AudioContext.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AudioContext.typeAdapter(gson);
    }
    if (BannerBodyBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BannerBodyBlock.typeAdapter(gson);
    }
    if (BodyHTML.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BodyHTML.typeAdapter(gson);
    }
    if (BodyHTMLContext.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BodyHTMLContext.typeAdapter(gson);
    }
    if (ContributionContext.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ContributionContext.typeAdapter(gson);
    }
    if (ContributionHolder.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ContributionHolder.typeAdapter(gson);
    }
    // Block models from the models package are tested in the same run as the content models, so
    // the order of checks comes from the class names and not from the package.
    if (CopyrightBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CopyrightBlock.typeAdapter(gson);
    }
    if (DateBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DateBlock.typeAdapter(gson);
    }
    if (Divider.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Divider.typeAdapter(gson);
    }
    if (ExcerptBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ExcerptBlock.typeAdapter(gson);
    }
    if (FollowTag.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FollowTag.typeAdapter(gson);
    }
    if (FollowTagContext.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FollowTagContext.typeAdapter(gson);
    }
    if (HTML.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) HTML.typeAdapter(gson);
    }
    if (HTMLContext.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) HTMLContext.typeAdapter(gson);
    }
    if (HeroBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) HeroBlock.typeAdapter(gson);
    }
    if (ImageContext.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ImageContext.typeAdapter(gson);
    }
    if (ImageHolder.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ImageHolder.typeAdapter(gson);
    }
    if (Infographic.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Infographic.typeAdapter(gson);
    }
    if (InfographicContext.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) InfographicContext.typeAdapter(gson);
    }
    if (InfographicThemeUrlMap.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) InfographicThemeUrlMap.typeAdapter(gson);
    }
    if (LinkHolder.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LinkHolder.typeAdapter(gson);
    }
    if (NUjijAndContributionBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) NUjijAndContributionBlock.typeAdapter(gson);
    }
    if (QuoteContext.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) QuoteContext.typeAdapter(gson);
    }
    if (QuoteHolder.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) QuoteHolder.typeAdapter(gson);
    }
    if (SlideshowHolder.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SlideshowHolder.typeAdapter(gson);
    }
    if (SponsorBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SponsorBlock.typeAdapter(gson);
    }
    if (SummaryContext.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SummaryContext.typeAdapter(gson);
    }
    if (SummaryHolder.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SummaryHolder.typeAdapter(gson);
    }
    if (TextBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TextBlock.typeAdapter(gson);
    }
    if (TrackingCode.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TrackingCode.typeAdapter(gson);
    }
    if (TrackingCodeContext.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TrackingCodeContext.typeAdapter(gson);
    }
    if (Tweet.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Tweet.typeAdapter(gson);
    }
    if (TweetEntity.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TweetEntity.typeAdapter(gson);
    }
    if (TweetUser.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TweetUser.typeAdapter(gson);
    }
    if (TwitterContext.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TwitterContext.typeAdapter(gson);
    }
    if (TwitterHolder.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TwitterHolder.typeAdapter(gson);
    }
    if (VideoContext.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) VideoContext.typeAdapter(gson);
    }
    if (VideoHolder.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) VideoHolder.typeAdapter(gson);
    }
    // Last of the 40 checks; any type that gets past it matches none of the listed models.
    if (WeatherForecastBlock.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) WeatherForecastBlock.typeAdapter(gson);
    }
    // Null is not an error: Gson treats it as "unsupported" and goes on to its other factories, so
    // types such as String still get their built-in adapters.
    return null;
  }
}
