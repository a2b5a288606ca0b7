/*
 * Turns a follow-tag block into a FollowTagBlock holding the tag and the title and body to show in
 * both the followed and the unfollowed state.
 */
package nl.bririlio.android.core.article.api2.model.article.converter;

import nl.bririlio.android.core.article.api2.model.article.content.FollowTag;
import nl.bririlio.android.core.article.api2.model.article.content.FollowTagContext;
import nl.bririlio.android.core.block.models.FollowTagBlock;
import nl.bririlio.android.core.block.models.TagsEventCategory;
import nl.bririlio.android.core.block.models.TagsEventType;

public class FollowTagConverter  implements ArticleBlockConverter<FollowTagBlock, FollowTag> {
    @Override
    public FollowTagBlock convert(FollowTag followTag, ArticleBlockConverterFactory factory) {
        FollowTagContext context = followTag.context();
        // The event category and type are fixed to ARTICLE and PROMOTED for every block from this
        // converter, whatever the source context holds.
        return FollowTagBlock.builder()
                .titleFollowed(context.followedTitle())
                .titleUnfollowed(context.unfollowedTitle())
                .bodyFollowed(context.followedBody())
                .bodyUnfollowed(context.unfollowedBody())
                .tag(context.tag())
                .eventCategory(TagsEventCategory.ARTICLE)
                .eventType(TagsEventType.PROMOTED)
                .build();
    }
}
