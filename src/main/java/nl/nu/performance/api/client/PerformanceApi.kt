/*
 * Declares each call the client makes to the backend as a suspending Retrofit POST that takes its
 * address from the url argument and sends a QueryExtension as the JSON body. PerformanceApiService
 * has Retrofit implement it, so the Moshi converter writes the body and parses each reply into the
 * named Data type, while a non-2xx status throws ApiException in the client's interceptor before
 * any parsing. The nested JsonAdapterFactory gives the polymorphic API types their subtype tables
 * keyed on TYPE_KEY, and the three nested classes carry no data.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.interfaces.LayoutElement
import nl.nu.performance.api.client.interfaces.LocalAction
import nl.nu.performance.api.client.interfaces.SlideshowSlide
import nl.nu.performance.api.client.interfaces.Target
import nl.nu.performance.api.client.interfaces.TrackingEvent
import nl.nu.performance.api.client.unions.ActionResponse
import nl.nu.performance.api.client.unions.BlockModification
import nl.nu.performance.api.client.unions.BufferedEventValue
import nl.nu.performance.api.client.unions.ButtonBarFlavor
import nl.nu.performance.api.client.unions.ContainerSizingType
import nl.nu.performance.api.client.unions.ContainerType
import nl.nu.performance.api.client.unions.Decoration
import nl.nu.performance.api.client.unions.ElementDimension
import nl.nu.performance.api.client.unions.FollowTagFlavor
import nl.nu.performance.api.client.unions.FormElementFlavor
import nl.nu.performance.api.client.unions.ImageFlavor
import nl.nu.performance.api.client.unions.LinkFlavor
import nl.nu.performance.api.client.unions.LiveDataEventSource
import nl.nu.performance.api.client.unions.ModalSheet
import nl.nu.performance.api.client.unions.Rule
import nl.nu.performance.api.client.unions.ScoreboardWidget
import nl.nu.performance.api.client.unions.ScreenFlavor
import nl.nu.performance.api.client.unions.SimpleActionResponse
import nl.nu.performance.api.client.unions.TextFlavor
import nl.nu.performance.api.client.unions.VideoPlayerFlavor
import nl.nu.performance.api.client.unions.VideoPreview
import nl.nu.performance.api.client.json.SafeGuardedJsonAdapterFactory
import nl.nu.performance.api.client.queries.QueryExtension
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface PerformanceApi {
    @POST
    suspend fun actionMenuById(@Url url: String, @Body body: QueryExtension): ActionMenuByIdData

    @POST
    suspend fun apiMiddleware(@Url url: String, @Body body: QueryExtension): ApiMiddlewareData

    /**
     * Query.kt's queryBlockPageByCursor needs a non-null cursor and returns one BlockPage with its
     * nextCursor and refreshToken.
     */
    @POST
    suspend fun blockPageByCursor(@Url url: String, @Body body: QueryExtension): BlockPageByCursorData

    @POST
    suspend fun changedBlocksByLiveblogId(@Url url: String, @Body body: QueryExtension): ChangedBlocksByLiveblogIdData

    /**
     * Retrofit reads only the annotations, so the different parameter names here change nothing
     * about how the call is made.
     */
    @POST
    suspend fun coreScreen(@Url path: String, @Body params: QueryExtension): CoreScreenData

    @POST
    suspend fun fontInfo(@Url url: String, @Body body: QueryExtension): FontInfoData

    @POST
    suspend fun frontpageModalSheet(@Url url: String, @Body body: QueryExtension): FrontpageModalSheetData

    /**
     * Query.kt's text for this operation is a mutation, and the client built in
     * PerformanceApiService turns off OkHttp's retry on connection failure.
     */
    @POST
    suspend fun handleAction(@Url url: String, @Body body: QueryExtension): HandleActionData

    /**
     * Query.kt's queryHandleEvent asks only for handled, with data and eventType both required
     * strings.
     */
    @POST
    suspend fun handleEvent(@Url url: String, @Body body: QueryExtension): HandleEventData

    /**
     * Its mutation takes the whole event as one JSON-encoded string, eventJson, and returns an
     * ActionResponse.
     */
    @POST
    suspend fun handleEventFromWebview(@Url url: String, @Body body: QueryExtension): HandleEventFromWebviewData

    /**
     * Its query text requires formContent, formId and sectionId; tagIds may be omitted or null.
     */
    @POST
    suspend fun handleQuestionFormData(@Url url: String, @Body body: QueryExtension): HandleQuestionFormDataData

    /**
     * InitialShellDataFetcher calls this at most twice, first as prepared and then after setting
     * query and operationName on the same QueryExtension; the reply goes through
     * InitialShellDataJsonAdapter, which throws when data is absent or null.
     */
    @POST
    suspend fun initialShell(@Url url: String, @Body body: QueryExtension): InitialShellData

    @POST
    suspend fun recommendationsByArticleID(@Url url: String, @Body body: QueryExtension): RecommendationsByArticleIDData

    @POST
    suspend fun recommendedArticles(@Url url: String, @Body body: QueryExtension): RecommendedArticlesData

    @POST
    suspend fun screen(@Url url: String, @Body body: QueryExtension): ScreenData

    /**
     * Its query text takes a non-null ScreenEntryPoint and returns the Screen fragment with its
     * first block page.
     */
    @POST
    suspend fun screenByEntryPoint(@Url url: String, @Body body: QueryExtension): ScreenByEntryPointData

    @POST
    suspend fun screenBySlug(@Url url: String, @Body body: QueryExtension): ScreenBySlugData

    /**
     * Query.kt's queryScreenById declares the variable as screenId but passes it to the id
     * argument, so the variables map needs the key screenId.
     */
    @POST
    suspend fun screenById(@Url url: String, @Body body: QueryExtension): ScreenByIdData

    @POST
    suspend fun screenByRefreshToken(@Url url: String, @Body body: QueryExtension): ScreenByRefreshTokenData

    @POST
    suspend fun screenBySearchQuery(@Url url: String, @Body body: QueryExtension): ScreenBySearchQueryData

    @POST
    suspend fun screenByUrl(@Url url: String, @Body body: QueryExtension): ScreenByUrlData

    /**
     * Query.kt's querySlideshowById gives every slide __typename and id, and an image only for
     * ImageSlideshowSlide.
     */
    @POST
    suspend fun slideshowById(@Url url: String, @Body body: QueryExtension): SlideshowByIdData

    @POST
    suspend fun targetByArticleId(@Url url: String, @Body body: QueryExtension): TargetByArticleIdData

    @POST
    suspend fun targetByItemId(@Url url: String, @Body body: QueryExtension): TargetByItemIdData

    /**
     * The slug, url and itemId target queries in Query.kt each return the shared Target fragment,
     * trackers included.
     */
    @POST
    suspend fun targetBySlug(@Url url: String, @Body body: QueryExtension): TargetBySlugData

    @POST
    suspend fun targetByUrl(@Url url: String, @Body body: QueryExtension): TargetByUrlData

    /**
     * The SafeGuardedJsonAdapterFactory with every interface and union of the API registered, each
     * with its subtypes and fallback, keyed by the GraphQL type name field.
     */
    object JsonAdapterFactory : JsonAdapter.Factory by SafeGuardedJsonAdapterFactory
        .register(Block::class, TYPE_KEY, Block.getSubtypes(), Block.getFallback())
        .register(Image::class, TYPE_KEY, Image.getSubtypes(), Image.getFallback())
        .register(LayoutElement::class, TYPE_KEY, LayoutElement.getSubtypes(), LayoutElement.getFallback())
        .register(LocalAction::class, TYPE_KEY, LocalAction.subtypes, LocalAction.fallback)
        .register(SlideshowSlide::class, TYPE_KEY, SlideshowSlide.subtypes, SlideshowSlide.fallback)
        .register(Target::class, TYPE_KEY, Target.subtypes, Target.fallback)
        .register(TrackingEvent::class, TYPE_KEY, TrackingEvent.subtypes, TrackingEvent.fallback)
        .register(ActionResponse::class, TYPE_KEY, ActionResponse.subtypes, ActionResponse.fallback)
        .register(BlockModification::class, TYPE_KEY, BlockModification.subtypes, BlockModification.fallback)
        .register(BufferedEventValue::class, TYPE_KEY, BufferedEventValue.subtypes, BufferedEventValue.fallback)
        .register(ButtonBarFlavor::class, TYPE_KEY, ButtonBarFlavor.subtypes, ButtonBarFlavor.fallback)
        .register(ContainerSizingType::class, TYPE_KEY, ContainerSizingType.subtypes, ContainerSizingType.fallback)
        .register(ContainerType::class, TYPE_KEY, ContainerType.subtypes, ContainerType.fallback)
        .register(Decoration::class, TYPE_KEY, Decoration.subtypes, Decoration.fallback)
        .register(ElementDimension::class, TYPE_KEY, ElementDimension.subtypes, ElementDimension.fallback)
        .register(FollowTagFlavor::class, TYPE_KEY, FollowTagFlavor.getSubtypes(), FollowTagFlavor.getFallback())
        .register(FormElementFlavor::class, TYPE_KEY, FormElementFlavor.getSubtypes(), FormElementFlavor.getFallback())
        .register(ImageFlavor::class, TYPE_KEY, ImageFlavor.getSubtypes(), ImageFlavor.getFallback())
        .register(LinkFlavor::class, TYPE_KEY, LinkFlavor.subtypes, LinkFlavor.fallback)
        .register(LiveDataEventSource::class, TYPE_KEY, LiveDataEventSource.subtypes, LiveDataEventSource.fallback)
        .register(ModalSheet::class, TYPE_KEY, ModalSheet.subtypes, ModalSheet.fallback)
        .register(Rule::class, TYPE_KEY, Rule.subtypes, Rule.fallback)
        .register(ScoreboardWidget::class, TYPE_KEY, ScoreboardWidget.subtypes, ScoreboardWidget.fallback)
        .register(ScreenFlavor::class, TYPE_KEY, ScreenFlavor.subtypes, ScreenFlavor.fallback)
        .register(SimpleActionResponse::class, TYPE_KEY, SimpleActionResponse.getSubtypes(), SimpleActionResponse.getFallback())
        .register(TextFlavor::class, TYPE_KEY, TextFlavor.getSubtypes(), TextFlavor.getFallback())
        .register(VideoPlayerFlavor::class, TYPE_KEY, VideoPlayerFlavor.subtypes, VideoPlayerFlavor.fallback)
        .register(VideoPreview::class, TYPE_KEY, VideoPreview.subtypes, VideoPreview.fallback)

    /**
     * Declares no properties; an instance carries only its type.
     */
    class ContentUpdatesResponse

    class LoginResponse

    class Meta
}
