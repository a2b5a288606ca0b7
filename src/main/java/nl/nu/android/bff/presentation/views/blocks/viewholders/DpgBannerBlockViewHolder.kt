/*
 * Fills the banner container with an ad view each time a Banner block is bound. bind loads the ad
 * through the advertising manager. The load is tied to the activity's lifecycle and uses the
 * block's config and targeting, the screen and advertisement ids, and the user ids. Any view the
 * container held before is replaced with the returned banner view. The Contract creates holders
 * from the banner layout and passes on the manager and repository it receives by injection.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject
import nl.nu.android.banners.MobileAdvertisingManager
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.R
import nl.nu.android.bff.presentation.databinding.ContainerBannerBinding
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderXMLContract
import nl.nu.android.decorations.ViewHolderRootView
import nl.nu.android.tracking.userprofilesdk.UserProfileRepository
import nl.nu.android.utility.extensions.asActivityOrNull
import nl.nu.performance.api.client.objects.DpgBannerBlock

/**
 * Shows the banner of a DpgBannerBlock in the banner container. When the banner fails to load, the
 * block's loading-failed action is sent.
 */
class DpgBannerBlockViewHolder(
    view: ViewHolderRootView<ContainerBannerBinding>,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit,
    private val mobileAdvertisingManager: MobileAdvertisingManager,
    private val userProfileRepository: UserProfileRepository,
) : BlockDataXMLViewHolder<DpgBannerBlock, BlockData.Banner, ContainerBannerBinding>(view, eventHandler) {

    /**
     * Base bind runs first, so insets, background and read state are applied even when no ad is
     * loaded.
     */
    override fun bind(blockData: BlockData.Banner) {
        super.bind(blockData)
        // The banner lives as long as the screen's activity.
        val lifecycleOwner = view.context.asActivityOrNull() as? LifecycleOwner ?: return
        // Reached only when the context resolves to an activity that is a LifecycleOwner;
        // otherwise bind returns early and the container keeps its old content. Null config and
        // targeting maps are sent as empty maps. On a load error, the block's loading-failed
        // action goes through onIntent, which does nothing when that action is null.
        val bannerView = mobileAdvertisingManager.loadAd(
            context = view.context,
            lifecycleOwner = lifecycleOwner,
            staticConfig = blockData.block.dpgBannerConfig.orEmpty(),
            clientTargetingParams = blockData.block.clientTargetingParams.orEmpty(),
            screenId = blockData.screenId,
            advertisementId = blockData.advertisementId,
            userIds = userProfileRepository.getUserIds(),
            errorListener = { onIntent(blockData.loadingFailedAction) },
        )
        // The container's old children are removed so it holds only the returned banner.
        with(view.innerView.bannerContainer) {
            removeAllViews()
            // A cached banner view may still be attached to the container of an earlier holder.
            (bannerView.parent as? ViewGroup)?.removeView(bannerView)
            addView(bannerView)
        }
    }

    /**
     * Supplies the layout and builds holders with the injected advertising manager and user
     * profile repository.
     */
    class Contract @Inject constructor(
        private val mobileAdvertisingManager: MobileAdvertisingManager,
        private val userProfileRepository: UserProfileRepository,
    ) : ViewHolderXMLContract<DpgBannerBlock, BlockData.Banner, ContainerBannerBinding>() {
        override val layoutResource: Int = R.layout.container_banner

        override fun createViewHolder(
            view: ViewHolderRootView<ContainerBannerBinding>,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit,
        ) = DpgBannerBlockViewHolder(view, eventHandler, mobileAdvertisingManager, userProfileRepository)
    }
}
