/*
 * Shows a banner ad in a list row whose item view must be a FrameLayout. For banner-zone content,
 * it asks the banner manager for the banner info at the zone's position and empties the frame. If
 * that banner is available, its ad view is added to the frame. Content of any other type leaves
 * the frame as it was.
 */
package nl.bririlio.android.nu.ui.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

import nl.bririlio.android.nu.manager.NUBannerManager;
import nl.bririlio.android.nu.manager.banners.AdView;
import nl.bririlio.android.nu.manager.banners.NUBannerInfo;
import nl.bririlio.android.nu.models.NUBannerZone;
import nl.bririlio.android.nu.models.NUContentModel;

import timber.log.Timber;

public class NUBannerViewHolder extends NURecyclerViewHolderBase {

    public NUBannerViewHolder(View v) {
        super(v);

    }

    @Override
    public void fillData(NUContentModel contentModel) {
        // 110: banner content type
        if (contentModel != null && contentModel.getType() == 110 && contentModel.getContent() instanceof NUBannerZone) {

            NUBannerZone bannerZoneInfo = (NUBannerZone)contentModel.getContent();
            int positionInList = bannerZoneInfo.getPosition();
            NUBannerInfo bannerInfo = NUBannerManager.getInstance().get(positionInList);
            Timber.i("BannerInfo: %s -- %d",bannerInfo, positionInList);

            FrameLayout frameLayout = (FrameLayout)itemView;
            // Emptying the frame first removes any banner that a recycled row still holds, and
            // leaves the row blank when no banner is available.
            frameLayout.removeAllViews();
            if (bannerInfo != null && bannerInfo.isAvailable()) {
                Timber.i("Showing mOcean banner -- %s (%dx%d)", bannerInfo.getZone(), bannerInfo.getSize().getWidth(), bannerInfo.getSize().getHeight());

                AdView adView = bannerInfo.getAdView();
                if (adView != null) {
                    View bannerView = adView.getAdView();
                    if (bannerView != null) {
                        // A view can have only one parent, so the ad view is detached from its
                        // earlier container first; addView would throw otherwise.
                        if (bannerView.getParent() != null) {
                            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                        }
                        frameLayout.addView(bannerView);
                    }
                }

            }
        }

    }

    @Override
    public void fillData(ArrayList<NUContentModel> contentModels) { /* no impl. */ }

}
