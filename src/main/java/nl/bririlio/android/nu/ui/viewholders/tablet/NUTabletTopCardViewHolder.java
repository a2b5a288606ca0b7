/*
 * Fills a tablet top card from a list of content models: one lead item is shown large above a
 * four-column grid. fillData picks the lead item, passing over a leading title model, and hands it
 * to fillFirstArticle when a helper is present. It then builds a fresh adapter and grid layout for
 * the recycler view. fillFirstArticle may remove a lead video from the same list before the
 * adapter receives it, so the call order matters. Clicks are routed to the listener held by the
 * base class.
 */
package nl.bririlio.android.nu.ui.viewholders.tablet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.NUApplication;
import nl.bririlio.android.nu.adapter.tablet.NUTabletTopCardLayoutRecyclerAdapter;
import nl.bririlio.android.nu.manager.NUArticleManager;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.models.NUModel;
import nl.bririlio.android.nu.models.NUTitleModel;
import nl.bririlio.android.nu.models.NUVideoModel;
import nl.bririlio.android.nu.ui.decorators.NUGridSpacingItemDecoration;
import nl.bririlio.android.nu.ui.viewholders.NURecyclerViewHolderBase;
import nl.bririlio.android.nu.ui.views.NUBannerView;
import nl.bririlio.android.nu.util.NUImageUtil;
import nl.bririlio.android.nu.util.NUInlineImageUtil;

public class NUTabletTopCardViewHolder extends NURecyclerViewHolderBase {

   @BindView(R.id.recycler_view)
   RecyclerView recyclerView;

   @BindView(R.id.article_title)
   TextView articleTitle;

   @BindView(R.id.article_image_thumbnail)
   ImageView articleImageThumbnail;

   @BindView(R.id.first_article_container)
   RelativeLayout firstArticleContainer;

   /**
    * These three views may be null when the layout lacks them; videoIconOverlay and
    * bannerViewSection are checked before use.
    */
   @Nullable
   @BindView(R.id.row_article_item_icon_container_white)
   LinearLayout iconContainerWhite = null;

   @Nullable
   @BindView(R.id.video_icon_overlay)
   ImageView videoIconOverlay;

   @Nullable
   @BindView(R.id.banner_view_section)
   NUBannerView bannerViewSection;

   public NUTabletTopCardViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
   }

   /**
    * The single-model variant does nothing; this card is only filled from a list.
    */
   @Override
   public void fillData(NUContentModel contentModel) {
   }

   @Override
   public void fillData(ArrayList<NUContentModel> contentModels) {
      if (contentModels != null && contentModels.size() != 0) {
         NUContentModel firstItem = contentModels.get(0);
         // A leading title model is passed over only if a second item exists; with a list of just
         // [title], the title itself stays the lead item.
         if (firstItem.getContent() instanceof NUTitleModel && contentModels.size() > 1) {
            firstItem = contentModels.get(1);
         }

         // Without a helper the lead item is neither drawn nor removed from the list.
         if (getHelper() != null) {
            fillFirstArticle(firstItem, contentModels);
         }

         if (recyclerView != null) {

            recyclerView.invalidateItemDecorations();

            // A new adapter is built on every fill and given the whole list, so a rebind swaps in
            // a new adapter instead of updating the old one.
            adapter = new NUTabletTopCardLayoutRecyclerAdapter(itemView.getContext(), clickListener.get());
            // Example: [article, a, b] still contains the lead article, so the flag is true;
            // [video, a, b] has become [a, b] in fillFirstArticle, giving false; [title, article,
            // a] gives true through either test.
            adapter.setShouldSkipFirst(contentModels.contains(firstItem) || (!contentModels.isEmpty() && contentModels.get(0).getContent() instanceof NUTitleModel));
            adapter.addAll(contentModels);
            adapter.setHelper(getHelper());
            recyclerView.setAdapter(adapter);
            recyclerView.setHasFixedSize(true);

            // Four spans per row; each item's width in spans comes from the adapter through the
            // lookup below.
            final GridLayoutManager grid = new GridLayoutManager(NUApplication.getAppContext(), 4, GridLayoutManager.VERTICAL, false);

            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
               @Override
               public int getSpanSize(int position) {
                  // Reads the adapter field at layout time, so it follows whichever adapter the
                  // latest fill installed.
                  return ((NUTabletTopCardLayoutRecyclerAdapter) adapter).getSpanSize(position);
               }
            });

            recyclerView.setLayoutManager(grid);

            // Add a single spacing decoration, which applies to every item
            if (recyclerView.getItemDecorationCount() == 0) {
               // Checking the count keeps a rebind of the same recycler view from stacking
               // decorations and doubling the gaps.
               recyclerView.addItemDecoration(new NUGridSpacingItemDecoration());
            }

         }
      }
   }

   /**
    * Shows the lead item's image and title, sets the overlay and click target, and starts the
    * banner. Only article and video models are handled; anything else returns with the card left
    * as it was and no click listener set.
    */
   private void fillFirstArticle(final NUContentModel firstItem, final ArrayList<NUContentModel> articles) {
      if (articles != null && !articles.isEmpty() && firstItem != null && firstItem.getContent() != null) {
         String mediaURL;
         String titleText;
         boolean shouldShowVideoOverlayIcon = false;
         final NUModel model = firstItem.getContent();

         if (model instanceof NUArticleModel) {
            final NUArticleModel articleModel = (NUArticleModel) model;
            // The image URL is taken for the media format closest to the large size for this
            // device context.
            mediaURL = articleModel.getImageUrl(NUImageUtil.getClosestMediaFormatWd(articleImageThumbnail.getContext(), NUImageUtil.NUImageSize.LARGE));
            titleText = articleModel.getTitle();

            // Place the inline icons in the white icon container
            NUInlineImageUtil.adjustLayout(((NUArticleModel) model), iconContainerWhite, NUInlineImageUtil.IconColor.WHITE);

            NUArticleManager.applyAlpha(articleModel, articleTitle);

            if (articleModel.hasPromotedVideoBlock()) {
               shouldShowVideoOverlayIcon = true;
            }

            // Set onClickListener
            firstArticleContainer.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                  if (clickListener != null) {
                     if (getHelper() != null) {
                        clickListener.get().onArticleClicked(firstArticleContainer, firstItem, getHelper().getAllArticles());
                     } else {
                        clickListener.get().onArticleClicked(firstArticleContainer, firstItem, articles);
                     }
                  }
               }
            });
         } else if (model instanceof NUVideoModel) {
            NUVideoModel videoModel = (NUVideoModel) model;
            mediaURL = videoModel.getImageUrl(NUImageUtil.getClosestMediaFormatWd(articleImageThumbnail.getContext(), NUImageUtil.NUImageSize.LARGE));
            titleText = videoModel.getVideoTitle();
            shouldShowVideoOverlayIcon = true;

            // Removing the video from the list, it should not be shown in the recyclerview
            articles.remove(firstItem);

            // Set onClickListener
            firstArticleContainer.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                  if (clickListener != null) {
                     // Videos report through onItemClicked with the item alone, without a list.
                     clickListener.get().onItemClicked(firstArticleContainer, firstItem);
                  }
               }
            });
         } else {
            // It is not a video or an article. Do nothing.
            return;
         }

         // Load the image
         if (NUSettingsManager.areImagesEnabled()) {
            // With images disabled, the thumbnail is not touched and keeps whatever it showed
            // before.
            ImageLoader.getInstance().displayImage(mediaURL, articleImageThumbnail);
         }

         // Set the title
         articleTitle.setText(titleText);

         // Set the video overlay icon
         if (videoIconOverlay != null) {
            // Visible for a video, or for an article with a promoted video block; hidden
            // otherwise.
            videoIconOverlay.setVisibility((shouldShowVideoOverlayIcon ? View.VISIBLE : View.GONE));
         }

         // Start the banner
         if (bannerViewSection != null) {
            // start is called on every fill that gets this far.
            bannerViewSection.start();
         }
      }
   }
}
