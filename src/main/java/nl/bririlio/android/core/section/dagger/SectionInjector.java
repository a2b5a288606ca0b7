/*
 * Declares one inject overload for each type that needs dependencies: the section fragment and
 * three article view-holder kinds. Callers fetch the shared instance from SectionInjectHelper,
 * whose getter returns null until setInjector has stored one.
 */
package nl.bririlio.android.core.section.dagger;

import nl.bririlio.android.core.section.SectionFragment;
import nl.bririlio.android.core.section.adapters.viewholders.ArticleItemMostDiscussedBlockViewHolder;
import nl.bririlio.android.core.section.adapters.viewholders.ArticleItemPostedSinceBlockViewHolder;
import nl.bririlio.android.core.section.adapters.viewholders.ArticleItemPostedSinceDottedBlockViewHolder;

/**
 * Inject interface for this module. Obtain through {@link SectionInjectHelper}.
 */
public interface SectionInjector {
    void inject(SectionFragment sectionFragment);
    void inject(ArticleItemPostedSinceBlockViewHolder articleItemPostedSinceVH);
    void inject(ArticleItemMostDiscussedBlockViewHolder articleItemMostDiscussedVH);
    void inject(ArticleItemPostedSinceDottedBlockViewHolder articleItemPostedSinceDottedVH);
}
