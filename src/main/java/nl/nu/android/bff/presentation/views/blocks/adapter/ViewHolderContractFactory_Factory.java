/*
 * Builds ViewHolderContractFactory instances for the dependency-injection graph from thirty-four
 * providers, one for each view holder Contract type the content-block adapter can show. The
 * providers arrive through create or the constructor and are kept in final fields. get passes
 * them, in one fixed order, to newInstance, which calls the ViewHolderContractFactory constructor.
 * The providers themselves are handed on, not values taken from them, so no Contract object is
 * created here; when each one is obtained is up to ViewHolderContractFactory. The only state is
 * the set of stored providers, and the one ordering need is that this factory exists before get is
 * called.
 */
package nl.nu.android.bff.presentation.views.blocks.adapter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.bff.presentation.views.blocks.viewholders.DpgBannerBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.FloatingButtonsBarViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.HorizontalButtonBarBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.ImageBlockArticleHeaderViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.ImageBlockDefaultViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockButtonViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockLargeArticleViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockMoreViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockRightIconViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSmallArticleViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSubtitleViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockTextOnlyViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockTimelineViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.PaginationBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.PairedLinkBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.PublicationTimestampBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.TextBlockDefaultViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.TextBlockLabeledListItemViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.TextFormElementBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselContinuousLinkBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselPaginatedLinkBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselVerticalVideoLinkBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.DividerBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.PlaceholderBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.SizedImageBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.SizedImageTextBlock.SizedImageTextBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.SpacingBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.VideoBlockJWPlayerVerticalViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.WebBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.comment_block.CommentBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.header_block.HeaderBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.linkblock.cta.LinkBlockCTAViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.toggle_block.LinkBlockToggleViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.widgetbar_block.WidgetBarBlockViewHolder;

/**
 * Implements Dagger's Factory contract for ViewHolderContractFactory, so the injection graph can
 * request an instance by calling get. Nothing is cached: every get call builds a new
 * ViewHolderContractFactory around the same stored providers. If one instance must be reused
 * across the app, that is not handled in this class. Because all fields are final and set in the
 * constructor, a built instance always forwards the same providers.
 */
public final class ViewHolderContractFactory_Factory implements Factory<ViewHolderContractFactory> {
  /**
   * Holds the provider for the pagination block's Contract, which is slot one of the thirty-four.
   * Like every field below, it is final, set once in the constructor and read only in get, which
   * passes the provider on without calling it.
   */
  private final Provider<PaginationBlockViewHolder.Contract> paginationBlockViewHolderContractProvider;

  /**
   * Despite the shorter name, this field holds a provider of
   * HorizontalButtonBarBlockViewHolder.Contract. The declared type, not the name, decides what the
   * injection graph supplies, and this provider fills slot two of each forwarding call.
   */
  private final Provider<HorizontalButtonBarBlockViewHolder.Contract> buttonBarBlockViewHolderContractProvider;

  /**
   * Holds the provider of the comment block's Contract, which comes from the
   * composables.comment_block package per the imports. It fills slot three.
   */
  private final Provider<CommentBlockViewHolder.Contract> commentBlockViewHolderContractProvider;

  /**
   * First of three carousel Contract providers, all from the carousel subpackage. This one is for
   * the paginated carousel link block and fills slot four; the continuous and vertical-video
   * carousels follow in slots five and six.
   */
  private final Provider<CarouselPaginatedLinkBlockViewHolder.Contract> paginatedCarouselViewHolderContractProvider;

  private final Provider<CarouselContinuousLinkBlockViewHolder.Contract> continuousCarouselViewHolderContractProvider;

  /**
   * Holds the provider of the vertical-video carousel Contract, in slot six. Its field name starts
   * with the layout, while the type name starts with Carousel. Slots follow the declaration order
   * here, not the type names.
   */
  private final Provider<CarouselVerticalVideoLinkBlockViewHolder.Contract> verticalVideoCarouselViewHolderContractProvider;

  /**
   * Holds the provider of the divider block Contract, a composables view holder, in slot seven.
   * Slots seven through ten mix packages: divider and header are composables, while the banner and
   * text form element view holders sit in the base viewholders package.
   */
  private final Provider<DividerBlockViewHolder.Contract> dividerBlockViewHolderContractProvider;

  private final Provider<DpgBannerBlockViewHolder.Contract> dpgBannerBlockViewHolderContractProvider;

  /**
   * Holds the provider of the text form element block's Contract, in slot nine. Keep it apart from
   * the default text block provider in slot thirty, which has a different Contract type.
   */
  private final Provider<TextFormElementBlockViewHolder.Contract> textFormElementBlockViewHolderContractProvider;

  /**
   * Holds the provider of the header block Contract, from the composables.header_block package, in
   * slot ten.
   */
  private final Provider<HeaderBlockViewHolder.Contract> headerBlockViewHolderContractProvider;

  /**
   * Starts the image group in slots eleven to thirteen: the default image block here, then the
   * sized image block (a composables view holder) and the article header image block. Each has its
   * own Contract type, so they cannot be swapped.
   */
  private final Provider<ImageBlockDefaultViewHolder.Contract> defaultImageBlockViewHolderContractProvider;

  private final Provider<SizedImageBlockViewHolder.Contract> sizedImageBlockViewHolderContractProvider;

  /**
   * This field name says article image, but its type is
   * ImageBlockArticleHeaderViewHolder.Contract; go by the type when tracing what gets injected. It
   * fills slot thirteen.
   */
  private final Provider<ImageBlockArticleHeaderViewHolder.Contract> articleImageBlockViewHolderContractProvider;

  /**
   * Starts the run of link block Contract providers, slots fourteen through twenty-four: subtitle,
   * right icon, toggle, timeline, small article, large article, more, button, CTA, text only and
   * paired. Toggle and CTA come from composables subpackages, and the rest from the base
   * viewholders package.
   */
  private final Provider<LinkBlockSubtitleViewHolder.Contract> subtitleLinkBlockViewHolderContractProvider;

  private final Provider<LinkBlockRightIconViewHolder.Contract> rightIconLinkBlockViewHolderContractProvider;

  /**
   * Holds the provider of LinkBlockToggleViewHolder.Contract, imported from
   * composables.toggle_block, in slot sixteen.
   */
  private final Provider<LinkBlockToggleViewHolder.Contract> toggleLinkBlockViewHolderContractProvider;

  private final Provider<LinkBlockTimelineViewHolder.Contract> timelineLinkBlockViewHolderContractProvider;

  private final Provider<LinkBlockSmallArticleViewHolder.Contract> smallArticleLinkBlockViewHolderContractProvider;

  private final Provider<LinkBlockLargeArticleViewHolder.Contract> largeArticleLinkBlockViewHolderContractProvider;

  private final Provider<LinkBlockMoreViewHolder.Contract> moreLinkBlockViewHolderContractProvider;

  /**
   * Holds the provider of the button-style link block Contract, in slot twenty-one. It is a
   * different type from the horizontal button bar provider in slot two, and from the floating
   * buttons bar provider in slot thirty-one.
   */
  private final Provider<LinkBlockButtonViewHolder.Contract> buttonLinkBlockViewHolderContractProvider;

  /**
   * Holds the provider of LinkBlockCTAViewHolder.Contract, imported from
   * composables.linkblock.cta, in slot twenty-two.
   */
  private final Provider<LinkBlockCTAViewHolder.Contract> ctaLinkBlockViewHolderContractProvider;

  private final Provider<LinkBlockTextOnlyViewHolder.Contract> textOnlyLinkBlockViewHolderContractProvider;

  /**
   * Holds the provider of the paired link block Contract, which closes the link block run at slot
   * twenty-four.
   */
  private final Provider<PairedLinkBlockViewHolder.Contract> pairedLinkBlockViewHolderContractProvider;

  /**
   * Holds the provider of the placeholder block Contract, a composables view holder, in slot
   * twenty-five.
   */
  private final Provider<PlaceholderBlockViewHolder.Contract> placeholderBlockViewHolderContractProvider;

  private final Provider<PublicationTimestampBlockViewHolder.Contract> publicationTimestampBlockViewHolderContractProvider;

  /**
   * Holds the provider of the spacing block Contract, in slot twenty-seven. It is separate from
   * the divider provider in slot seven even though both sit in composables.
   */
  private final Provider<SpacingBlockViewHolder.Contract> spacingBlockViewHolderContractProvider;

  /**
   * Although named for a web app block, this field's type is WebBlockViewHolder.Contract, and the
   * injection graph matches on that type. It fills slot twenty-eight.
   */
  private final Provider<WebBlockViewHolder.Contract> webAppBlockViewHolderContractProvider;

  /**
   * Holds the provider of the widget bar block Contract, from composables.widgetbar_block, in slot
   * twenty-nine.
   */
  private final Provider<WidgetBarBlockViewHolder.Contract> widgetBarBlockViewHolderContractProvider;

  private final Provider<TextBlockDefaultViewHolder.Contract> defaultTextBlockViewHolderContractProvider;

  /**
   * The name is spelled "Contact" here, in both parameter lists and in both forwarding calls. A
   * rename has to change every one of those spots together. It holds the
   * FloatingButtonsBarViewHolder.Contract provider in slot thirty-one.
   */
  private final Provider<FloatingButtonsBarViewHolder.Contract> floatingButtonsBarViewHolderContactProvider;

  /**
   * Holds the provider of SizedImageTextBlockViewHolder.Contract, in slot thirty-two. This is a
   * different type from the sized image provider in slot twelve.
   */
  private final Provider<SizedImageTextBlockViewHolder.Contract> sizedImageTextBlockViewHolderContractProvider;

  /**
   * Holds the provider of the labeled list item text block Contract, in slot thirty-three.
   */
  private final Provider<TextBlockLabeledListItemViewHolder.Contract> labeledListItemTextBlockViewHolderContractProvider;

  /**
   * Holds the provider of the vertical JW Player video block Contract. This is the last slot,
   * thirty-four, in the constructor, in get and in both static methods.
   */
  private final Provider<VideoBlockJWPlayerVerticalViewHolder.Contract> videoBlockJWPlayerVerticalViewHolderContractProvider;

  /**
   * Stores each provider in the field of the same name and does nothing else: no null checks and
   * no calls to any provider. A null argument is kept as is and later handed on by get unchanged.
   * The parameters are positional, but each has a distinct Contract type argument, so passing a
   * provider into a slot of another type fails to compile instead of wiring the wrong view holder.
   */
  public ViewHolderContractFactory_Factory(
      Provider<PaginationBlockViewHolder.Contract> paginationBlockViewHolderContractProvider,
      Provider<HorizontalButtonBarBlockViewHolder.Contract> buttonBarBlockViewHolderContractProvider,
      Provider<CommentBlockViewHolder.Contract> commentBlockViewHolderContractProvider,
      Provider<CarouselPaginatedLinkBlockViewHolder.Contract> paginatedCarouselViewHolderContractProvider,
      Provider<CarouselContinuousLinkBlockViewHolder.Contract> continuousCarouselViewHolderContractProvider,
      Provider<CarouselVerticalVideoLinkBlockViewHolder.Contract> verticalVideoCarouselViewHolderContractProvider,
      Provider<DividerBlockViewHolder.Contract> dividerBlockViewHolderContractProvider,
      Provider<DpgBannerBlockViewHolder.Contract> dpgBannerBlockViewHolderContractProvider,
      Provider<TextFormElementBlockViewHolder.Contract> textFormElementBlockViewHolderContractProvider,
      Provider<HeaderBlockViewHolder.Contract> headerBlockViewHolderContractProvider,
      Provider<ImageBlockDefaultViewHolder.Contract> defaultImageBlockViewHolderContractProvider,
      Provider<SizedImageBlockViewHolder.Contract> sizedImageBlockViewHolderContractProvider,
      Provider<ImageBlockArticleHeaderViewHolder.Contract> articleImageBlockViewHolderContractProvider,
      Provider<LinkBlockSubtitleViewHolder.Contract> subtitleLinkBlockViewHolderContractProvider,
      Provider<LinkBlockRightIconViewHolder.Contract> rightIconLinkBlockViewHolderContractProvider,
      Provider<LinkBlockToggleViewHolder.Contract> toggleLinkBlockViewHolderContractProvider,
      Provider<LinkBlockTimelineViewHolder.Contract> timelineLinkBlockViewHolderContractProvider,
      Provider<LinkBlockSmallArticleViewHolder.Contract> smallArticleLinkBlockViewHolderContractProvider,
      Provider<LinkBlockLargeArticleViewHolder.Contract> largeArticleLinkBlockViewHolderContractProvider,
      Provider<LinkBlockMoreViewHolder.Contract> moreLinkBlockViewHolderContractProvider,
      Provider<LinkBlockButtonViewHolder.Contract> buttonLinkBlockViewHolderContractProvider,
      Provider<LinkBlockCTAViewHolder.Contract> ctaLinkBlockViewHolderContractProvider,
      Provider<LinkBlockTextOnlyViewHolder.Contract> textOnlyLinkBlockViewHolderContractProvider,
      Provider<PairedLinkBlockViewHolder.Contract> pairedLinkBlockViewHolderContractProvider,
      Provider<PlaceholderBlockViewHolder.Contract> placeholderBlockViewHolderContractProvider,
      Provider<PublicationTimestampBlockViewHolder.Contract> publicationTimestampBlockViewHolderContractProvider,
      Provider<SpacingBlockViewHolder.Contract> spacingBlockViewHolderContractProvider,
      Provider<WebBlockViewHolder.Contract> webAppBlockViewHolderContractProvider,
      Provider<WidgetBarBlockViewHolder.Contract> widgetBarBlockViewHolderContractProvider,
      Provider<TextBlockDefaultViewHolder.Contract> defaultTextBlockViewHolderContractProvider,
      Provider<FloatingButtonsBarViewHolder.Contract> floatingButtonsBarViewHolderContactProvider,
      Provider<SizedImageTextBlockViewHolder.Contract> sizedImageTextBlockViewHolderContractProvider,
      Provider<TextBlockLabeledListItemViewHolder.Contract> labeledListItemTextBlockViewHolderContractProvider,
      Provider<VideoBlockJWPlayerVerticalViewHolder.Contract> videoBlockJWPlayerVerticalViewHolderContractProvider) {
    // Each assignment only copies a reference, so building this factory costs the same however
    // costly the Contract objects behind the providers are. No Contract is obtained at this point.
    this.paginationBlockViewHolderContractProvider = paginationBlockViewHolderContractProvider;
    this.buttonBarBlockViewHolderContractProvider = buttonBarBlockViewHolderContractProvider;
    this.commentBlockViewHolderContractProvider = commentBlockViewHolderContractProvider;
    this.paginatedCarouselViewHolderContractProvider = paginatedCarouselViewHolderContractProvider;
    this.continuousCarouselViewHolderContractProvider = continuousCarouselViewHolderContractProvider;
    this.verticalVideoCarouselViewHolderContractProvider = verticalVideoCarouselViewHolderContractProvider;
    this.dividerBlockViewHolderContractProvider = dividerBlockViewHolderContractProvider;
    this.dpgBannerBlockViewHolderContractProvider = dpgBannerBlockViewHolderContractProvider;
    this.textFormElementBlockViewHolderContractProvider = textFormElementBlockViewHolderContractProvider;
    this.headerBlockViewHolderContractProvider = headerBlockViewHolderContractProvider;
    this.defaultImageBlockViewHolderContractProvider = defaultImageBlockViewHolderContractProvider;
    this.sizedImageBlockViewHolderContractProvider = sizedImageBlockViewHolderContractProvider;
    this.articleImageBlockViewHolderContractProvider = articleImageBlockViewHolderContractProvider;
    this.subtitleLinkBlockViewHolderContractProvider = subtitleLinkBlockViewHolderContractProvider;
    this.rightIconLinkBlockViewHolderContractProvider = rightIconLinkBlockViewHolderContractProvider;
    this.toggleLinkBlockViewHolderContractProvider = toggleLinkBlockViewHolderContractProvider;
    this.timelineLinkBlockViewHolderContractProvider = timelineLinkBlockViewHolderContractProvider;
    this.smallArticleLinkBlockViewHolderContractProvider = smallArticleLinkBlockViewHolderContractProvider;
    this.largeArticleLinkBlockViewHolderContractProvider = largeArticleLinkBlockViewHolderContractProvider;
    this.moreLinkBlockViewHolderContractProvider = moreLinkBlockViewHolderContractProvider;
    this.buttonLinkBlockViewHolderContractProvider = buttonLinkBlockViewHolderContractProvider;
    this.ctaLinkBlockViewHolderContractProvider = ctaLinkBlockViewHolderContractProvider;
    this.textOnlyLinkBlockViewHolderContractProvider = textOnlyLinkBlockViewHolderContractProvider;
    this.pairedLinkBlockViewHolderContractProvider = pairedLinkBlockViewHolderContractProvider;
    this.placeholderBlockViewHolderContractProvider = placeholderBlockViewHolderContractProvider;
    this.publicationTimestampBlockViewHolderContractProvider = publicationTimestampBlockViewHolderContractProvider;
    this.spacingBlockViewHolderContractProvider = spacingBlockViewHolderContractProvider;
    this.webAppBlockViewHolderContractProvider = webAppBlockViewHolderContractProvider;
    this.widgetBarBlockViewHolderContractProvider = widgetBarBlockViewHolderContractProvider;
    this.defaultTextBlockViewHolderContractProvider = defaultTextBlockViewHolderContractProvider;
    // Field and parameter share the "Contact" spelling, so this assignment lines up. A rename of
    // only one of the two would not compile.
    this.floatingButtonsBarViewHolderContactProvider = floatingButtonsBarViewHolderContactProvider;
    this.sizedImageTextBlockViewHolderContractProvider = sizedImageTextBlockViewHolderContractProvider;
    this.labeledListItemTextBlockViewHolderContractProvider = labeledListItemTextBlockViewHolderContractProvider;
    this.videoBlockJWPlayerVerticalViewHolderContractProvider = videoBlockJWPlayerVerticalViewHolderContractProvider;
  }

  /**
   * Fulfils the Factory contract, which the injection graph calls whenever it needs a
   * ViewHolderContractFactory.
   */
  @Override
  public ViewHolderContractFactory get() {
    // Passes the stored providers, not their values, straight to newInstance in slot order one to
    // thirty-four. Because nothing is resolved here, a get call does not build any Contract. Each
    // call returns a new object, so two calls give two distinct ViewHolderContractFactory
    // instances that share the same thirty-four providers.
    return newInstance(paginationBlockViewHolderContractProvider, buttonBarBlockViewHolderContractProvider, commentBlockViewHolderContractProvider, paginatedCarouselViewHolderContractProvider, continuousCarouselViewHolderContractProvider, verticalVideoCarouselViewHolderContractProvider, dividerBlockViewHolderContractProvider, dpgBannerBlockViewHolderContractProvider, textFormElementBlockViewHolderContractProvider, headerBlockViewHolderContractProvider, defaultImageBlockViewHolderContractProvider, sizedImageBlockViewHolderContractProvider, articleImageBlockViewHolderContractProvider, subtitleLinkBlockViewHolderContractProvider, rightIconLinkBlockViewHolderContractProvider, toggleLinkBlockViewHolderContractProvider, timelineLinkBlockViewHolderContractProvider, smallArticleLinkBlockViewHolderContractProvider, largeArticleLinkBlockViewHolderContractProvider, moreLinkBlockViewHolderContractProvider, buttonLinkBlockViewHolderContractProvider, ctaLinkBlockViewHolderContractProvider, textOnlyLinkBlockViewHolderContractProvider, pairedLinkBlockViewHolderContractProvider, placeholderBlockViewHolderContractProvider, publicationTimestampBlockViewHolderContractProvider, spacingBlockViewHolderContractProvider, webAppBlockViewHolderContractProvider, widgetBarBlockViewHolderContractProvider, defaultTextBlockViewHolderContractProvider, floatingButtonsBarViewHolderContactProvider, sizedImageTextBlockViewHolderContractProvider, labeledListItemTextBlockViewHolderContractProvider, videoBlockJWPlayerVerticalViewHolderContractProvider);
  }

  /**
   * Static entry point that the injection graph uses to build this factory. It takes the same
   * thirty-four providers, in the same order and with the same types, as the constructor.
   */
  public static ViewHolderContractFactory_Factory create(
      Provider<PaginationBlockViewHolder.Contract> paginationBlockViewHolderContractProvider,
      Provider<HorizontalButtonBarBlockViewHolder.Contract> buttonBarBlockViewHolderContractProvider,
      Provider<CommentBlockViewHolder.Contract> commentBlockViewHolderContractProvider,
      Provider<CarouselPaginatedLinkBlockViewHolder.Contract> paginatedCarouselViewHolderContractProvider,
      Provider<CarouselContinuousLinkBlockViewHolder.Contract> continuousCarouselViewHolderContractProvider,
      Provider<CarouselVerticalVideoLinkBlockViewHolder.Contract> verticalVideoCarouselViewHolderContractProvider,
      Provider<DividerBlockViewHolder.Contract> dividerBlockViewHolderContractProvider,
      Provider<DpgBannerBlockViewHolder.Contract> dpgBannerBlockViewHolderContractProvider,
      Provider<TextFormElementBlockViewHolder.Contract> textFormElementBlockViewHolderContractProvider,
      Provider<HeaderBlockViewHolder.Contract> headerBlockViewHolderContractProvider,
      Provider<ImageBlockDefaultViewHolder.Contract> defaultImageBlockViewHolderContractProvider,
      Provider<SizedImageBlockViewHolder.Contract> sizedImageBlockViewHolderContractProvider,
      Provider<ImageBlockArticleHeaderViewHolder.Contract> articleImageBlockViewHolderContractProvider,
      Provider<LinkBlockSubtitleViewHolder.Contract> subtitleLinkBlockViewHolderContractProvider,
      Provider<LinkBlockRightIconViewHolder.Contract> rightIconLinkBlockViewHolderContractProvider,
      Provider<LinkBlockToggleViewHolder.Contract> toggleLinkBlockViewHolderContractProvider,
      Provider<LinkBlockTimelineViewHolder.Contract> timelineLinkBlockViewHolderContractProvider,
      Provider<LinkBlockSmallArticleViewHolder.Contract> smallArticleLinkBlockViewHolderContractProvider,
      Provider<LinkBlockLargeArticleViewHolder.Contract> largeArticleLinkBlockViewHolderContractProvider,
      Provider<LinkBlockMoreViewHolder.Contract> moreLinkBlockViewHolderContractProvider,
      Provider<LinkBlockButtonViewHolder.Contract> buttonLinkBlockViewHolderContractProvider,
      Provider<LinkBlockCTAViewHolder.Contract> ctaLinkBlockViewHolderContractProvider,
      Provider<LinkBlockTextOnlyViewHolder.Contract> textOnlyLinkBlockViewHolderContractProvider,
      Provider<PairedLinkBlockViewHolder.Contract> pairedLinkBlockViewHolderContractProvider,
      Provider<PlaceholderBlockViewHolder.Contract> placeholderBlockViewHolderContractProvider,
      Provider<PublicationTimestampBlockViewHolder.Contract> publicationTimestampBlockViewHolderContractProvider,
      Provider<SpacingBlockViewHolder.Contract> spacingBlockViewHolderContractProvider,
      Provider<WebBlockViewHolder.Contract> webAppBlockViewHolderContractProvider,
      Provider<WidgetBarBlockViewHolder.Contract> widgetBarBlockViewHolderContractProvider,
      Provider<TextBlockDefaultViewHolder.Contract> defaultTextBlockViewHolderContractProvider,
      Provider<FloatingButtonsBarViewHolder.Contract> floatingButtonsBarViewHolderContactProvider,
      Provider<SizedImageTextBlockViewHolder.Contract> sizedImageTextBlockViewHolderContractProvider,
      Provider<TextBlockLabeledListItemViewHolder.Contract> labeledListItemTextBlockViewHolderContractProvider,
      Provider<VideoBlockJWPlayerVerticalViewHolder.Contract> videoBlockJWPlayerVerticalViewHolderContractProvider) {
    // Only forwards its arguments to the constructor, so it has the same behaviour: no validation,
    // and no provider is called. Adding a new Contract type means adding a parameter here, in the
    // constructor and in newInstance, each at the same position.
    return new ViewHolderContractFactory_Factory(paginationBlockViewHolderContractProvider, buttonBarBlockViewHolderContractProvider, commentBlockViewHolderContractProvider, paginatedCarouselViewHolderContractProvider, continuousCarouselViewHolderContractProvider, verticalVideoCarouselViewHolderContractProvider, dividerBlockViewHolderContractProvider, dpgBannerBlockViewHolderContractProvider, textFormElementBlockViewHolderContractProvider, headerBlockViewHolderContractProvider, defaultImageBlockViewHolderContractProvider, sizedImageBlockViewHolderContractProvider, articleImageBlockViewHolderContractProvider, subtitleLinkBlockViewHolderContractProvider, rightIconLinkBlockViewHolderContractProvider, toggleLinkBlockViewHolderContractProvider, timelineLinkBlockViewHolderContractProvider, smallArticleLinkBlockViewHolderContractProvider, largeArticleLinkBlockViewHolderContractProvider, moreLinkBlockViewHolderContractProvider, buttonLinkBlockViewHolderContractProvider, ctaLinkBlockViewHolderContractProvider, textOnlyLinkBlockViewHolderContractProvider, pairedLinkBlockViewHolderContractProvider, placeholderBlockViewHolderContractProvider, publicationTimestampBlockViewHolderContractProvider, spacingBlockViewHolderContractProvider, webAppBlockViewHolderContractProvider, widgetBarBlockViewHolderContractProvider, defaultTextBlockViewHolderContractProvider, floatingButtonsBarViewHolderContactProvider, sizedImageTextBlockViewHolderContractProvider, labeledListItemTextBlockViewHolderContractProvider, videoBlockJWPlayerVerticalViewHolderContractProvider);
  }

  /**
   * Builds a ViewHolderContractFactory without a factory instance. It accepts
   * javax.inject.Provider, which is wider than the dagger.internal.Provider stored in the fields.
   * get can pass its fields here because dagger.internal.Provider is a subtype of
   * javax.inject.Provider. Code outside the graph can supply any javax.inject.Provider
   * implementation, for example one that returns a fixed Contract.
   */
  public static ViewHolderContractFactory newInstance(
      javax.inject.Provider<PaginationBlockViewHolder.Contract> paginationBlockViewHolderContractProvider,
      javax.inject.Provider<HorizontalButtonBarBlockViewHolder.Contract> buttonBarBlockViewHolderContractProvider,
      javax.inject.Provider<CommentBlockViewHolder.Contract> commentBlockViewHolderContractProvider,
      javax.inject.Provider<CarouselPaginatedLinkBlockViewHolder.Contract> paginatedCarouselViewHolderContractProvider,
      javax.inject.Provider<CarouselContinuousLinkBlockViewHolder.Contract> continuousCarouselViewHolderContractProvider,
      javax.inject.Provider<CarouselVerticalVideoLinkBlockViewHolder.Contract> verticalVideoCarouselViewHolderContractProvider,
      javax.inject.Provider<DividerBlockViewHolder.Contract> dividerBlockViewHolderContractProvider,
      javax.inject.Provider<DpgBannerBlockViewHolder.Contract> dpgBannerBlockViewHolderContractProvider,
      javax.inject.Provider<TextFormElementBlockViewHolder.Contract> textFormElementBlockViewHolderContractProvider,
      javax.inject.Provider<HeaderBlockViewHolder.Contract> headerBlockViewHolderContractProvider,
      javax.inject.Provider<ImageBlockDefaultViewHolder.Contract> defaultImageBlockViewHolderContractProvider,
      javax.inject.Provider<SizedImageBlockViewHolder.Contract> sizedImageBlockViewHolderContractProvider,
      javax.inject.Provider<ImageBlockArticleHeaderViewHolder.Contract> articleImageBlockViewHolderContractProvider,
      javax.inject.Provider<LinkBlockSubtitleViewHolder.Contract> subtitleLinkBlockViewHolderContractProvider,
      javax.inject.Provider<LinkBlockRightIconViewHolder.Contract> rightIconLinkBlockViewHolderContractProvider,
      javax.inject.Provider<LinkBlockToggleViewHolder.Contract> toggleLinkBlockViewHolderContractProvider,
      javax.inject.Provider<LinkBlockTimelineViewHolder.Contract> timelineLinkBlockViewHolderContractProvider,
      javax.inject.Provider<LinkBlockSmallArticleViewHolder.Contract> smallArticleLinkBlockViewHolderContractProvider,
      javax.inject.Provider<LinkBlockLargeArticleViewHolder.Contract> largeArticleLinkBlockViewHolderContractProvider,
      javax.inject.Provider<LinkBlockMoreViewHolder.Contract> moreLinkBlockViewHolderContractProvider,
      javax.inject.Provider<LinkBlockButtonViewHolder.Contract> buttonLinkBlockViewHolderContractProvider,
      javax.inject.Provider<LinkBlockCTAViewHolder.Contract> ctaLinkBlockViewHolderContractProvider,
      javax.inject.Provider<LinkBlockTextOnlyViewHolder.Contract> textOnlyLinkBlockViewHolderContractProvider,
      javax.inject.Provider<PairedLinkBlockViewHolder.Contract> pairedLinkBlockViewHolderContractProvider,
      javax.inject.Provider<PlaceholderBlockViewHolder.Contract> placeholderBlockViewHolderContractProvider,
      javax.inject.Provider<PublicationTimestampBlockViewHolder.Contract> publicationTimestampBlockViewHolderContractProvider,
      javax.inject.Provider<SpacingBlockViewHolder.Contract> spacingBlockViewHolderContractProvider,
      javax.inject.Provider<WebBlockViewHolder.Contract> webAppBlockViewHolderContractProvider,
      javax.inject.Provider<WidgetBarBlockViewHolder.Contract> widgetBarBlockViewHolderContractProvider,
      javax.inject.Provider<TextBlockDefaultViewHolder.Contract> defaultTextBlockViewHolderContractProvider,
      javax.inject.Provider<FloatingButtonsBarViewHolder.Contract> floatingButtonsBarViewHolderContactProvider,
      javax.inject.Provider<SizedImageTextBlockViewHolder.Contract> sizedImageTextBlockViewHolderContractProvider,
      javax.inject.Provider<TextBlockLabeledListItemViewHolder.Contract> labeledListItemTextBlockViewHolderContractProvider,
      javax.inject.Provider<VideoBlockJWPlayerVerticalViewHolder.Contract> videoBlockJWPlayerVerticalViewHolderContractProvider) {
    // Calls the ViewHolderContractFactory constructor with the thirty-four providers in slot
    // order. That constructor's parameter list must keep the same order and types as this argument
    // list for the call to compile. Whatever that constructor does with null or with calls to the
    // providers decides the runtime result.
    return new ViewHolderContractFactory(paginationBlockViewHolderContractProvider, buttonBarBlockViewHolderContractProvider, commentBlockViewHolderContractProvider, paginatedCarouselViewHolderContractProvider, continuousCarouselViewHolderContractProvider, verticalVideoCarouselViewHolderContractProvider, dividerBlockViewHolderContractProvider, dpgBannerBlockViewHolderContractProvider, textFormElementBlockViewHolderContractProvider, headerBlockViewHolderContractProvider, defaultImageBlockViewHolderContractProvider, sizedImageBlockViewHolderContractProvider, articleImageBlockViewHolderContractProvider, subtitleLinkBlockViewHolderContractProvider, rightIconLinkBlockViewHolderContractProvider, toggleLinkBlockViewHolderContractProvider, timelineLinkBlockViewHolderContractProvider, smallArticleLinkBlockViewHolderContractProvider, largeArticleLinkBlockViewHolderContractProvider, moreLinkBlockViewHolderContractProvider, buttonLinkBlockViewHolderContractProvider, ctaLinkBlockViewHolderContractProvider, textOnlyLinkBlockViewHolderContractProvider, pairedLinkBlockViewHolderContractProvider, placeholderBlockViewHolderContractProvider, publicationTimestampBlockViewHolderContractProvider, spacingBlockViewHolderContractProvider, webAppBlockViewHolderContractProvider, widgetBarBlockViewHolderContractProvider, defaultTextBlockViewHolderContractProvider, floatingButtonsBarViewHolderContactProvider, sizedImageTextBlockViewHolderContractProvider, labeledListItemTextBlockViewHolderContractProvider, videoBlockJWPlayerVerticalViewHolderContractProvider);
  }
}
