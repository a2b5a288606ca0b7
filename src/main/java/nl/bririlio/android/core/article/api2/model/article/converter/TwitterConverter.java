/*
 * Turns a Twitter block into a TwitterBlock that shows the author's name and avatar, the tweet
 * text, a reformatted creation time, an external link to the tweet and at most one media item. The
 * media item comes from the first entity whose type TwitterMedia supports. The creation time is
 * parsed in the API's format and rendered again in the device locale.
 */
package nl.bririlio.android.core.article.api2.model.article.converter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import nl.bririlio.android.core.article.api2.model.article.content.Tweet;
import nl.bririlio.android.core.article.api2.model.article.content.TweetEntity;
import nl.bririlio.android.core.article.api2.model.article.content.TwitterHolder;
import nl.bririlio.android.core.block.models.TwitterBlock;
import nl.bririlio.android.core.block.models.TwitterLinkBlock;
import nl.bririlio.android.core.block.models.TwitterMedia;

public class TwitterConverter implements ArticleBlockConverter<TwitterBlock, TwitterHolder> {

    /**
     * Parses the API creation time in yyyy-MM-dd'T'HH:mm:ss form; the US locale keeps parsing
     * independent of the device's settings.
     */
    SimpleDateFormat apiTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    /**
     * Renders the parsed time as hour and minute, then day, short month name and year, in the
     * device's default locale.
     */
    SimpleDateFormat tweetTime = new SimpleDateFormat("HH:mm, d MMM yyyy", Locale.getDefault());

    @Override
    public TwitterBlock convert(TwitterHolder block, ArticleBlockConverterFactory factory) {
        Tweet tweet = block.context().tweet();

        // Use the first entity whose media type is supported
        TweetEntity supportedEntity = null;
        for (TweetEntity entity : tweet.entities()) {
            if (TwitterMedia.isSupported(entity.type())) {
                supportedEntity = entity;
                break;
            }
        }

        String tweetText;
        try {
            tweetText = tweetTime.format(apiTime.parse(tweet.createdAt()));
        } catch (ParseException ignored) {
            tweetText = null;
        }

        TwitterBlock.Builder twitter = TwitterBlock
                .builder()
                .username(tweet.user().name())
                .avatar(tweet.user().avatar())
                .createdAt(tweetText)
                .text(tweet.text())
                .link(TwitterLinkBlock.builder().external(true).url(tweet.url()).build());

        if (supportedEntity != null) {
            twitter.media(TwitterMedia
                    .builder()
                    .type(supportedEntity.type())
                    .url(supportedEntity.url())
                    .build());
        }

        return twitter.build();
    }
}
