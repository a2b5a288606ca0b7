/*
 * Fills a tweet block from the map at context.tweet: first the avatar, text, creation time and
 * username, then a media list. A media entry whose type is video, in any letter case, becomes a
 * SocialVideoMedia carrying a Video parsed from its nested video map. Any other type becomes a
 * plain SocialBaseMedia. Both kinds get their type text and url, and are kept only if isValid
 * passes. A null tweet map leaves the block unchanged.
 */
package nl.bririlio.android.livetimeline.data.parsers;

import java.util.ArrayList;
import java.util.HashMap;

import nl.bririlio.android.livetimeline.models.blocks.Block;
import nl.bririlio.android.livetimeline.models.blocks.components.SocialBaseMedia;
import nl.bririlio.android.livetimeline.models.blocks.components.SocialVideoMedia;
import nl.bririlio.android.livetimeline.models.blocks.components.Video;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockTweetInterface;

public class FirebaseTweetParser extends BaseFirebaseParser {

    @Override
    public void parse(Block block, HashMap<String, Object> data) {
        if (!(block instanceof BlockTweetInterface)) return;

        // Get tweet object.
        HashMap<String, Object> tweet = findMap(data, "context", "tweet");
        parseTweet((BlockTweetInterface) block, tweet);
    }


    // **********
    // SOCIAL
    // **********

    // Twitter object
    private void parseTweet(BlockTweetInterface block, HashMap<String, Object> data) {
        if (data == null) {
            return;
        }

        block.setSocialAvatar(optString(data, "avatar"));
        block.setSocialText(optString(data, "text"));
        block.setSocialTimestamp(optString(data, "created_at"));
        block.setSocialUsername(optString(data, "username"));

        // Media list.
        ArrayList<SocialBaseMedia> media = new ArrayList<>();

        ArrayList<Object> mediaList = optArray(data, "media");
        // The media list is set only when the source list has at least one entry. A missing or
        // empty list leaves earlier media on the block, while a list whose entries all fail yields
        // an empty list.
        if (mediaList != null && !mediaList.isEmpty()) {

            for (Object object : mediaList) {
                if (object instanceof HashMap) {
                    HashMap mediaData = (HashMap) object;
                    String type = optString(mediaData, "type");

                    SocialBaseMedia item;

                    // Calling equalsIgnoreCase on the literal accepts a null type, which falls to
                    // the plain media branch; "VIDEO" and "Video" both count as video.
                    if ("video".equalsIgnoreCase(type)) {
                        // Video
                        item = new SocialVideoMedia();
                        // A new FirebaseVideoParser is made for each video entry, only to reuse
                        // its parseVideo.
                        Video video = new FirebaseVideoParser().parseVideo(findMap(mediaData, "video"));

                        ((SocialVideoMedia) item).setVideo(video);

                    } else {
                        // Any other media type
                        item = new SocialBaseMedia();
                    }

                    // Type and url are set after the subclass is chosen, so both branches share
                    // them and isValid below can see them.
                    item.setTypeText(type);
                    item.setUrl(optString(mediaData, "url"));

                    if (item.isValid()) {
                        media.add(item);
                    }
                }
            }

            block.setSocialMediaList(media);
        }
    }



}
