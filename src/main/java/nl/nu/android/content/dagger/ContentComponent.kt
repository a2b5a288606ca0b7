/*
 * Declares the content feature's Dagger graph: ContentScope scopes it, and it is built from
 * ContentModule plus whatever TrackingComponent exposes. Each inject method fills the @Inject
 * fields of one class; FrontpageRepository, for example, calls it from its init to get its
 * MetricsController.
 */
package nl.nu.android.content.dagger

import dagger.Component
import nl.nu.android.content.ContentFragment
import nl.nu.android.content.blocks.viewholders.BlockViewHolder
import nl.nu.android.content.blocks.viewholders.CarouselLinkBlockImageViewHolder
import nl.nu.android.content.blocks.viewholders.WidgetBarBlockItemViewHolder
import nl.nu.android.content.repositories.FrontpageRepository
import nl.nu.android.tracking.dagger.TrackingComponent

/**
 * Depends on TrackingComponent, so everything that component exposes is available for injection here.
 */
@Component(
        dependencies = [TrackingComponent::class],
        modules = [ContentModule::class]
)
@ContentScope
interface ContentComponent {

    fun inject(contentFragment: ContentFragment)

    fun inject(frontpageRepository: FrontpageRepository)

    /**
     * Dagger injects only the members declared on BlockViewHolder and its supertypes, even when a
     * subclass instance is passed in.
     */
    fun inject(linkBlockSmallViewHolder: BlockViewHolder)

    fun inject(carouselLinkBlockImageViewHolder: CarouselLinkBlockImageViewHolder)

    fun inject(widgetBarBlockItemViewHolder: WidgetBarBlockItemViewHolder)
}
