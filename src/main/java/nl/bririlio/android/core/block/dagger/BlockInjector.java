/*
 * Lists the objects a block injection component can fill: seven view holder types and four block
 * model types, each with its own inject overload. Objects are created first and then passed to the
 * matching overload, which fills their injectable members.
 */
package nl.bririlio.android.core.block.dagger;

import nl.bririlio.android.core.block.adapters.viewholders.ArticleItemBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.ArticleLinkBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.ContentItemMediumViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.FollowTagBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.RelatedArticleItemBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.SmarticleItemBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.TagItemBlockViewHolder;
import nl.bririlio.android.core.block.models.AudioBlock;
import nl.bririlio.android.core.block.models.InlineVideoBlock;
import nl.bririlio.android.core.block.models.LinkBlock;
import nl.bririlio.android.core.block.models.SlideshowBlock;

/**
 * Manual injection component for the block
 */
@SuppressWarnings("unused")
public interface BlockInjector {
    /**
     * Java picks the overload by the argument's static type, so a subclass passed as one of these
     * types gets only that type's members filled.
     */
    void inject(ArticleItemBlockViewHolder target);
    void inject(ArticleLinkBlockViewHolder target);
    void inject(ContentItemMediumViewHolder target);
    void inject(FollowTagBlockViewHolder target);
    void inject(RelatedArticleItemBlockViewHolder target);
    void inject(SmarticleItemBlockViewHolder target);
    void inject(TagItemBlockViewHolder target);
    /**
     * Block models are passed in the same way as view holders once they exist.
     */
    void inject(AudioBlock audioBlock);
    void inject(InlineVideoBlock inlineVideoBlock);
    void inject(LinkBlock linkBlock);
    void inject(SlideshowBlock slideshowBlock);
}
