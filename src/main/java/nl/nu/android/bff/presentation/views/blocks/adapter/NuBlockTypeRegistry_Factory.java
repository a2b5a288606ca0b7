/*
 * Builds NuBlockTypeRegistry objects for the Dagger graph by holding one javax.inject.Provider per
 * registry constructor argument: a TypeNameController plus thirty-one view-holder Contract
 * objects, one per block view holder type. The constructor and create() only store these
 * providers, and nothing is fetched from them until get() runs. get() asks every provider for a
 * value, in the order the fields are declared, and passes the results to newInstance(), which
 * calls the registry constructor directly. Each get() therefore yields a new registry; any reuse
 * of contracts or controllers depends on what each provider returns, not on this class.
 */
package nl.nu.android.bff.presentation.views.blocks.adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.nu.android.bff.presentation.views.blocks.viewholders.CommentBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.DividerBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.DpgBannerBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.ElementBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.HeaderBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.HorizontalButtonBarBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.ImageBlockArticleHeaderViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.ImageBlockDefaultViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockButtonViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockCTAViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockLargeArticleViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockMoreViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockRightIconViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSmallArticleViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSubtitleViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockTextOnlyViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockTimelineViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockToggleViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.PaginationBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.PairedLinkBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.PlaceholderBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.PublicationTimestampBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.SpacingBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.TextBlockDefaultViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.TextBlockLabeledListItemViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.TextFormElementBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.UnsupportedBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.WebBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.WidgetBarBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselContinuousLinkBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselPaginatedLinkBlockViewHolder;

/**
 * Implements dagger.internal.Factory, which extends javax.inject.Provider, so an instance can be
 * handed wherever a Provider of NuBlockTypeRegistry is expected. Its only state is the final
 * provider fields below, so one factory can serve any number of get() calls.
 */
public final class NuBlockTypeRegistry_Factory implements Factory<NuBlockTypeRegistry> {
  /**
   * Supplies the TypeNameController that goes in as the registry's first constructor argument. It
   * is the only dependency here that is not a view-holder Contract.
   */
  private final Provider<TypeNameController> typeNameControllerProvider;

  /**
   * Every Contract provider follows the same pattern. It is stored untouched, read once per get()
   * call, and its value fills the registry parameter at the same position. Adding a block kind
   * means adding a field here and a matching slot, in the same position, in the constructor,
   * create(), get() and newInstance().
   */
  private final Provider<PaginationBlockViewHolder.Contract> paginationBlockViewHolderContractProvider;

  /**
   * Despite its name, this field holds a HorizontalButtonBarBlockViewHolder contract. Its declared
   * type, not its name, decides which registry argument it feeds.
   */
  private final Provider<HorizontalButtonBarBlockViewHolder.Contract> buttonBarBlockViewHolderContractProvider;

  /**
   * Comment block contract, read alongside the others on each get(). Nothing in this class
   * distinguishes it from the rest.
   */
  private final Provider<CommentBlockViewHolder.Contract> commentBlockViewHolderContractProvider;

  /**
   * The paginated carousel contract and the continuous carousel contract on the next field come
   * from the carousel subpackage. They are kept as two separate providers, so each carousel holder
   * receives its own contract.
   */
  private final Provider<CarouselPaginatedLinkBlockViewHolder.Contract> paginatedCarouselViewHolderContractProvider;

  private final Provider<CarouselContinuousLinkBlockViewHolder.Contract> continuousCarouselViewHolderContractProvider;

  /**
   * The declaration order of the fields has no runtime effect. What matters is the positional
   * order of arguments in get(), create() and newInstance(), which must line up with the registry
   * constructor.
   */
  private final Provider<DividerBlockViewHolder.Contract> dividerBlockViewHolderContractProvider;

  private final Provider<DpgBannerBlockViewHolder.Contract> dpgBannerBlockViewHolderContractProvider;

  /**
   * The element contract and the text-form-element contract after it are distinct types with
   * separate providers. They also become separate registry arguments.
   */
  private final Provider<ElementBlockViewHolder.Contract> elementBlockViewHolderContractProvider;

  private final Provider<TextFormElementBlockViewHolder.Contract> textFormElementBlockViewHolderContractProvider;

  private final Provider<HeaderBlockViewHolder.Contract> headerBlockViewHolderContractProvider;

  /**
   * Default image and article-header image holders each get their own contract type, so the two
   * image presentations receive independent dependencies.
   */
  private final Provider<ImageBlockDefaultViewHolder.Contract> defaultImageBlockViewHolderContractProvider;

  private final Provider<ImageBlockArticleHeaderViewHolder.Contract> articleImageBlockViewHolderContractProvider;

  /**
   * Start of ten single-link contract providers, running from subtitle through text-only. Each is
   * typed to a different LinkBlock view holder and feeds its own registry argument.
   */
  private final Provider<LinkBlockSubtitleViewHolder.Contract> subtitleLinkBlockViewHolderContractProvider;

  private final Provider<LinkBlockRightIconViewHolder.Contract> rightIconLinkBlockViewHolderContractProvider;

  private final Provider<LinkBlockToggleViewHolder.Contract> toggleLinkBlockViewHolderContractProvider;

  private final Provider<LinkBlockTimelineViewHolder.Contract> timelineLinkBlockViewHolderContractProvider;

  private final Provider<LinkBlockSmallArticleViewHolder.Contract> smallArticleLinkBlockViewHolderContractProvider;

  private final Provider<LinkBlockLargeArticleViewHolder.Contract> largeArticleLinkBlockViewHolderContractProvider;

  private final Provider<LinkBlockMoreViewHolder.Contract> moreLinkBlockViewHolderContractProvider;

  private final Provider<LinkBlockButtonViewHolder.Contract> buttonLinkBlockViewHolderContractProvider;

  private final Provider<LinkBlockCTAViewHolder.Contract> ctaLinkBlockViewHolderContractProvider;

  private final Provider<LinkBlockTextOnlyViewHolder.Contract> textOnlyLinkBlockViewHolderContractProvider;

  /**
   * The paired-link contract has a holder type outside the LinkBlock naming used by the ten fields
   * above. It is otherwise handled exactly like them.
   */
  private final Provider<PairedLinkBlockViewHolder.Contract> pairedLinkBlockViewHolderContractProvider;

  /**
   * The placeholder, publication-timestamp, spacing, web and widget-bar contracts follow. Like
   * every field here, each is read exactly once per get() call, so a provider that builds new
   * objects yields new ones for every registry.
   */
  private final Provider<PlaceholderBlockViewHolder.Contract> placeholderBlockViewHolderContractProvider;

  private final Provider<PublicationTimestampBlockViewHolder.Contract> publicationTimestampBlockViewHolderContractProvider;

  private final Provider<SpacingBlockViewHolder.Contract> spacingBlockViewHolderContractProvider;

  /**
   * Named webApp, but its type is WebBlockViewHolder.Contract. As with the button-bar field, the
   * type fixes which registry argument it fills.
   */
  private final Provider<WebBlockViewHolder.Contract> webAppBlockViewHolderContractProvider;

  private final Provider<WidgetBarBlockViewHolder.Contract> widgetBarBlockViewHolderContractProvider;

  /**
   * The default text contract and the labeled-list-item text contract on the next field are
   * separate types with separate providers. They are passed as adjacent registry arguments.
   */
  private final Provider<TextBlockDefaultViewHolder.Contract> defaultTextBlockViewHolderContractProvider;

  private final Provider<TextBlockLabeledListItemViewHolder.Contract> labeledListItemTextBlockViewHolderContractProvider;

  /**
   * The unsupported-block contract is the last argument in every parameter list of this class. It
   * is delivered to the registry exactly like the other contracts.
   */
  private final Provider<UnsupportedBlockViewHolder.Contract> unsupportedBlockViewHolderContractProvider;

  /**
   * Stores all 32 providers without calling any of them, so creating the factory never constructs
   * a contract or a controller. No argument is checked here. A null provider only surfaces as a
   * NullPointerException when get() calls it.
   */
  public NuBlockTypeRegistry_Factory(Provider<TypeNameController> typeNameControllerProvider,
      Provider<PaginationBlockViewHolder.Contract> paginationBlockViewHolderContractProvider,
      Provider<HorizontalButtonBarBlockViewHolder.Contract> buttonBarBlockViewHolderContractProvider,
      Provider<CommentBlockViewHolder.Contract> commentBlockViewHolderContractProvider,
      Provider<CarouselPaginatedLinkBlockViewHolder.Contract> paginatedCarouselViewHolderContractProvider,
      Provider<CarouselContinuousLinkBlockViewHolder.Contract> continuousCarouselViewHolderContractProvider,
      Provider<DividerBlockViewHolder.Contract> dividerBlockViewHolderContractProvider,
      Provider<DpgBannerBlockViewHolder.Contract> dpgBannerBlockViewHolderContractProvider,
      Provider<ElementBlockViewHolder.Contract> elementBlockViewHolderContractProvider,
      Provider<TextFormElementBlockViewHolder.Contract> textFormElementBlockViewHolderContractProvider,
      Provider<HeaderBlockViewHolder.Contract> headerBlockViewHolderContractProvider,
      Provider<ImageBlockDefaultViewHolder.Contract> defaultImageBlockViewHolderContractProvider,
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
      Provider<TextBlockLabeledListItemViewHolder.Contract> labeledListItemTextBlockViewHolderContractProvider,
      Provider<UnsupportedBlockViewHolder.Contract> unsupportedBlockViewHolderContractProvider) {
    // The assignments mirror the parameter list one to one. Every field is final, so the set of
    // providers is fixed for the lifetime of the factory.
    this.typeNameControllerProvider = typeNameControllerProvider;
    this.paginationBlockViewHolderContractProvider = paginationBlockViewHolderContractProvider;
    this.buttonBarBlockViewHolderContractProvider = buttonBarBlockViewHolderContractProvider;
    this.commentBlockViewHolderContractProvider = commentBlockViewHolderContractProvider;
    this.paginatedCarouselViewHolderContractProvider = paginatedCarouselViewHolderContractProvider;
    this.continuousCarouselViewHolderContractProvider = continuousCarouselViewHolderContractProvider;
    this.dividerBlockViewHolderContractProvider = dividerBlockViewHolderContractProvider;
    this.dpgBannerBlockViewHolderContractProvider = dpgBannerBlockViewHolderContractProvider;
    this.elementBlockViewHolderContractProvider = elementBlockViewHolderContractProvider;
    this.textFormElementBlockViewHolderContractProvider = textFormElementBlockViewHolderContractProvider;
    this.headerBlockViewHolderContractProvider = headerBlockViewHolderContractProvider;
    this.defaultImageBlockViewHolderContractProvider = defaultImageBlockViewHolderContractProvider;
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
    this.labeledListItemTextBlockViewHolderContractProvider = labeledListItemTextBlockViewHolderContractProvider;
    // Once this last assignment runs, the factory is fully set up and get() may be called
    // repeatedly.
    this.unsupportedBlockViewHolderContractProvider = unsupportedBlockViewHolderContractProvider;
  }

  /**
   * Overrides Provider.get(), the method the Dagger graph calls each time it needs a
   * NuBlockTypeRegistry from this factory.
   */
  @Override
  public NuBlockTypeRegistry get() {
    // Java evaluates these arguments left to right, so the providers are queried in declaration
    // order, starting with TypeNameController and ending with the unsupported-block contract. Each
    // registry costs 32 provider calls: 1 for the controller and 31 for the contracts. If any
    // provider throws, the later ones are not queried and no registry is built. Whether a value is
    // shared or new is decided by each provider, not here.
    return newInstance(typeNameControllerProvider.get(), paginationBlockViewHolderContractProvider.get(), buttonBarBlockViewHolderContractProvider.get(), commentBlockViewHolderContractProvider.get(), paginatedCarouselViewHolderContractProvider.get(), continuousCarouselViewHolderContractProvider.get(), dividerBlockViewHolderContractProvider.get(), dpgBannerBlockViewHolderContractProvider.get(), elementBlockViewHolderContractProvider.get(), textFormElementBlockViewHolderContractProvider.get(), headerBlockViewHolderContractProvider.get(), defaultImageBlockViewHolderContractProvider.get(), articleImageBlockViewHolderContractProvider.get(), subtitleLinkBlockViewHolderContractProvider.get(), rightIconLinkBlockViewHolderContractProvider.get(), toggleLinkBlockViewHolderContractProvider.get(), timelineLinkBlockViewHolderContractProvider.get(), smallArticleLinkBlockViewHolderContractProvider.get(), largeArticleLinkBlockViewHolderContractProvider.get(), moreLinkBlockViewHolderContractProvider.get(), buttonLinkBlockViewHolderContractProvider.get(), ctaLinkBlockViewHolderContractProvider.get(), textOnlyLinkBlockViewHolderContractProvider.get(), pairedLinkBlockViewHolderContractProvider.get(), placeholderBlockViewHolderContractProvider.get(), publicationTimestampBlockViewHolderContractProvider.get(), spacingBlockViewHolderContractProvider.get(), webAppBlockViewHolderContractProvider.get(), widgetBarBlockViewHolderContractProvider.get(), defaultTextBlockViewHolderContractProvider.get(), labeledListItemTextBlockViewHolderContractProvider.get(), unsupportedBlockViewHolderContractProvider.get());
  }

  /**
   * Static entry point that takes the same parameters, in the same order, as the constructor. It
   * does no caching, so each call returns a distinct factory wrapping the given providers.
   */
  public static NuBlockTypeRegistry_Factory create(
      Provider<TypeNameController> typeNameControllerProvider,
      Provider<PaginationBlockViewHolder.Contract> paginationBlockViewHolderContractProvider,
      Provider<HorizontalButtonBarBlockViewHolder.Contract> buttonBarBlockViewHolderContractProvider,
      Provider<CommentBlockViewHolder.Contract> commentBlockViewHolderContractProvider,
      Provider<CarouselPaginatedLinkBlockViewHolder.Contract> paginatedCarouselViewHolderContractProvider,
      Provider<CarouselContinuousLinkBlockViewHolder.Contract> continuousCarouselViewHolderContractProvider,
      Provider<DividerBlockViewHolder.Contract> dividerBlockViewHolderContractProvider,
      Provider<DpgBannerBlockViewHolder.Contract> dpgBannerBlockViewHolderContractProvider,
      Provider<ElementBlockViewHolder.Contract> elementBlockViewHolderContractProvider,
      Provider<TextFormElementBlockViewHolder.Contract> textFormElementBlockViewHolderContractProvider,
      Provider<HeaderBlockViewHolder.Contract> headerBlockViewHolderContractProvider,
      Provider<ImageBlockDefaultViewHolder.Contract> defaultImageBlockViewHolderContractProvider,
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
      Provider<TextBlockLabeledListItemViewHolder.Contract> labeledListItemTextBlockViewHolderContractProvider,
      Provider<UnsupportedBlockViewHolder.Contract> unsupportedBlockViewHolderContractProvider) {
    // Forwards the providers by position. Keeping this list aligned with the constructor's
    // parameters is what puts each provider into its own field.
    return new NuBlockTypeRegistry_Factory(typeNameControllerProvider, paginationBlockViewHolderContractProvider, buttonBarBlockViewHolderContractProvider, commentBlockViewHolderContractProvider, paginatedCarouselViewHolderContractProvider, continuousCarouselViewHolderContractProvider, dividerBlockViewHolderContractProvider, dpgBannerBlockViewHolderContractProvider, elementBlockViewHolderContractProvider, textFormElementBlockViewHolderContractProvider, headerBlockViewHolderContractProvider, defaultImageBlockViewHolderContractProvider, articleImageBlockViewHolderContractProvider, subtitleLinkBlockViewHolderContractProvider, rightIconLinkBlockViewHolderContractProvider, toggleLinkBlockViewHolderContractProvider, timelineLinkBlockViewHolderContractProvider, smallArticleLinkBlockViewHolderContractProvider, largeArticleLinkBlockViewHolderContractProvider, moreLinkBlockViewHolderContractProvider, buttonLinkBlockViewHolderContractProvider, ctaLinkBlockViewHolderContractProvider, textOnlyLinkBlockViewHolderContractProvider, pairedLinkBlockViewHolderContractProvider, placeholderBlockViewHolderContractProvider, publicationTimestampBlockViewHolderContractProvider, spacingBlockViewHolderContractProvider, webAppBlockViewHolderContractProvider, widgetBarBlockViewHolderContractProvider, defaultTextBlockViewHolderContractProvider, labeledListItemTextBlockViewHolderContractProvider, unsupportedBlockViewHolderContractProvider);
  }

  /**
   * Builds a registry from values that are already resolved, without touching any provider. get()
   * funnels through this method, and it can also be called directly by code that already holds the
   * controller and all 31 contracts. No values are validated here, so any null handling rests with
   * the NuBlockTypeRegistry constructor.
   */
  public static NuBlockTypeRegistry newInstance(TypeNameController typeNameController,
      PaginationBlockViewHolder.Contract paginationBlockViewHolderContract,
      HorizontalButtonBarBlockViewHolder.Contract buttonBarBlockViewHolderContract,
      CommentBlockViewHolder.Contract commentBlockViewHolderContract,
      CarouselPaginatedLinkBlockViewHolder.Contract paginatedCarouselViewHolderContract,
      CarouselContinuousLinkBlockViewHolder.Contract continuousCarouselViewHolderContract,
      DividerBlockViewHolder.Contract dividerBlockViewHolderContract,
      DpgBannerBlockViewHolder.Contract dpgBannerBlockViewHolderContract,
      ElementBlockViewHolder.Contract elementBlockViewHolderContract,
      TextFormElementBlockViewHolder.Contract textFormElementBlockViewHolderContract,
      HeaderBlockViewHolder.Contract headerBlockViewHolderContract,
      ImageBlockDefaultViewHolder.Contract defaultImageBlockViewHolderContract,
      ImageBlockArticleHeaderViewHolder.Contract articleImageBlockViewHolderContract,
      LinkBlockSubtitleViewHolder.Contract subtitleLinkBlockViewHolderContract,
      LinkBlockRightIconViewHolder.Contract rightIconLinkBlockViewHolderContract,
      LinkBlockToggleViewHolder.Contract toggleLinkBlockViewHolderContract,
      LinkBlockTimelineViewHolder.Contract timelineLinkBlockViewHolderContract,
      LinkBlockSmallArticleViewHolder.Contract smallArticleLinkBlockViewHolderContract,
      LinkBlockLargeArticleViewHolder.Contract largeArticleLinkBlockViewHolderContract,
      LinkBlockMoreViewHolder.Contract moreLinkBlockViewHolderContract,
      LinkBlockButtonViewHolder.Contract buttonLinkBlockViewHolderContract,
      LinkBlockCTAViewHolder.Contract ctaLinkBlockViewHolderContract,
      LinkBlockTextOnlyViewHolder.Contract textOnlyLinkBlockViewHolderContract,
      PairedLinkBlockViewHolder.Contract pairedLinkBlockViewHolderContract,
      PlaceholderBlockViewHolder.Contract placeholderBlockViewHolderContract,
      PublicationTimestampBlockViewHolder.Contract publicationTimestampBlockViewHolderContract,
      SpacingBlockViewHolder.Contract spacingBlockViewHolderContract,
      WebBlockViewHolder.Contract webAppBlockViewHolderContract,
      WidgetBarBlockViewHolder.Contract widgetBarBlockViewHolderContract,
      TextBlockDefaultViewHolder.Contract defaultTextBlockViewHolderContract,
      TextBlockLabeledListItemViewHolder.Contract labeledListItemTextBlockViewHolderContract,
      UnsupportedBlockViewHolder.Contract unsupportedBlockViewHolderContract) {
    // The argument order must match NuBlockTypeRegistry's constructor parameter order. Every call
    // allocates a new registry with new.
    return new NuBlockTypeRegistry(typeNameController, paginationBlockViewHolderContract, buttonBarBlockViewHolderContract, commentBlockViewHolderContract, paginatedCarouselViewHolderContract, continuousCarouselViewHolderContract, dividerBlockViewHolderContract, dpgBannerBlockViewHolderContract, elementBlockViewHolderContract, textFormElementBlockViewHolderContract, headerBlockViewHolderContract, defaultImageBlockViewHolderContract, articleImageBlockViewHolderContract, subtitleLinkBlockViewHolderContract, rightIconLinkBlockViewHolderContract, toggleLinkBlockViewHolderContract, timelineLinkBlockViewHolderContract, smallArticleLinkBlockViewHolderContract, largeArticleLinkBlockViewHolderContract, moreLinkBlockViewHolderContract, buttonLinkBlockViewHolderContract, ctaLinkBlockViewHolderContract, textOnlyLinkBlockViewHolderContract, pairedLinkBlockViewHolderContract, placeholderBlockViewHolderContract, publicationTimestampBlockViewHolderContract, spacingBlockViewHolderContract, webAppBlockViewHolderContract, widgetBarBlockViewHolderContract, defaultTextBlockViewHolderContract, labeledListItemTextBlockViewHolderContract, unsupportedBlockViewHolderContract);
  }
}
