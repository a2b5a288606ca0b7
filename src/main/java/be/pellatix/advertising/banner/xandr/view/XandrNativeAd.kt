/*
 * Shows a native ad as a Compose view: a template tree of NativeAdModel nodes is turned, node by
 * node, into view models that draw it, with values filled in from the ad response. The optional
 * leadform template is composed after the main template in the same view. Construction sets up the
 * shared video, tracking and leadform state, the listeners and the click handler, and registers
 * tracking. Images call back into a deferred remeasure step, which reports the ad's size in dp to
 * the loaded handler each time it changes. Clicks go to the click handler, whose mode is chosen
 * once, when the view is built.
 */
package be.pellatix.advertising.banner.xandr.view

import android.content.Context
import android.util.AttributeSet
import android.util.Size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.Lifecycle
import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.base.DefaultDpPixelConverter
import be.pellatix.advertising.banner.base.DpPixelConverter
import be.pellatix.advertising.banner.base.tracking.TrackingEventsManager
import be.pellatix.advertising.banner.enrichments.LeadformState
import be.pellatix.advertising.banner.enrichments.SubmissionConnectionManager
import be.pellatix.advertising.banner.enrichments.models.Leadgen
import be.pellatix.advertising.banner.xandr.CarouselEventListener
import be.pellatix.advertising.banner.xandr.DefaultCarouselEventListener
import be.pellatix.advertising.banner.xandr.DefaultLeadformEventListener
import be.pellatix.advertising.banner.xandr.LeadformClickInteractionTypes
import be.pellatix.advertising.banner.xandr.LeadformEventListener
import be.pellatix.advertising.banner.xandr.XandrAdLoadedHandler
import be.pellatix.advertising.banner.xandr.model.NativeAdModel
import be.pellatix.advertising.banner.xandr.model.NativeAdModel.Box
import be.pellatix.advertising.banner.xandr.model.NativeAdModel.Button
import be.pellatix.advertising.banner.xandr.model.NativeAdModel.Carousel
import be.pellatix.advertising.banner.xandr.model.NativeAdModel.Column
import be.pellatix.advertising.banner.xandr.model.NativeAdModel.DSA
import be.pellatix.advertising.banner.xandr.model.NativeAdModel.Default
import be.pellatix.advertising.banner.xandr.model.NativeAdModel.HeaderText
import be.pellatix.advertising.banner.xandr.model.NativeAdModel.Image
import be.pellatix.advertising.banner.xandr.model.NativeAdModel.Label
import be.pellatix.advertising.banner.xandr.model.NativeAdModel.Leadform
import be.pellatix.advertising.banner.xandr.model.NativeAdModel.LeadformCheckbox
import be.pellatix.advertising.banner.xandr.model.NativeAdModel.LeadformClose
import be.pellatix.advertising.banner.xandr.model.NativeAdModel.LeadformGoToPage
import be.pellatix.advertising.banner.xandr.model.NativeAdModel.LeadformInput
import be.pellatix.advertising.banner.xandr.model.NativeAdModel.LeadformSubmit
import be.pellatix.advertising.banner.xandr.model.NativeAdModel.Line
import be.pellatix.advertising.banner.xandr.model.NativeAdModel.LinearGradient
import be.pellatix.advertising.banner.xandr.model.NativeAdModel.RichLabel
import be.pellatix.advertising.banner.xandr.model.NativeAdModel.Row
import be.pellatix.advertising.banner.xandr.model.NativeAdModel.Space
import be.pellatix.advertising.banner.xandr.model.NativeAdModel.ValidationLabel
import be.pellatix.advertising.banner.xandr.model.NativeAdModel.Video
import be.pellatix.advertising.banner.xandr.model.NativeAdModel.VideoCountdown
import be.pellatix.advertising.banner.xandr.model.NativeAdModel.VideoMute
import be.pellatix.advertising.banner.xandr.model.NativeAdModel.VideoPlayPause
import be.pellatix.advertising.banner.xandr.model.NativeAdResponseModel
import be.pellatix.advertising.banner.xandr.model.NativeAdResponseModelValueRetriever
import be.pellatix.advertising.banner.xandr.model.TrackingState
import be.pellatix.advertising.banner.xandr.model.XandrAdConfig
import be.pellatix.advertising.banner.xandr.util.FieldValidator
import be.pellatix.advertising.banner.xandr.util.format
import be.pellatix.advertising.banner.xandr.viewmodel.BoxViewModel
import be.pellatix.advertising.banner.xandr.viewmodel.ButtonViewModel
import be.pellatix.advertising.banner.xandr.viewmodel.CarouselViewModel
import be.pellatix.advertising.banner.xandr.viewmodel.ColumnViewModel
import be.pellatix.advertising.banner.xandr.viewmodel.DSAViewModel
import be.pellatix.advertising.banner.xandr.viewmodel.DefaultViewModel
import be.pellatix.advertising.banner.xandr.viewmodel.HeaderTextViewModel
import be.pellatix.advertising.banner.xandr.viewmodel.ImageViewModel
import be.pellatix.advertising.banner.xandr.viewmodel.LeadformCheckboxViewModel
import be.pellatix.advertising.banner.xandr.viewmodel.LeadformInputViewModel
import be.pellatix.advertising.banner.xandr.viewmodel.LeadformViewModel
import be.pellatix.advertising.banner.xandr.viewmodel.LineViewModel
import be.pellatix.advertising.banner.xandr.viewmodel.LinearGradientViewModel
import be.pellatix.advertising.banner.xandr.viewmodel.NativeAdViewModel
import be.pellatix.advertising.banner.xandr.viewmodel.RowViewModel
import be.pellatix.advertising.banner.xandr.viewmodel.SpaceViewModel
import be.pellatix.advertising.banner.xandr.viewmodel.TextViewModel
import be.pellatix.advertising.banner.xandr.viewmodel.ValidationLabelViewModel
import be.pellatix.advertising.banner.xandr.viewmodel.VideoCountdownModel
import be.pellatix.advertising.banner.xandr.viewmodel.VideoMuteViewModel
import be.pellatix.advertising.banner.xandr.viewmodel.VideoPlayPauseViewModel
import be.pellatix.advertising.banner.xandr.viewmodel.VideoViewModel
import be.pellatix.advertising.video.ima.VideoState
import be.pellatix.advertising.xandr.R

/**
 * An implemented class which covers all functionality that is required
 * for a xandr native ad.
 */
class XandrNativeAd @JvmOverloads internal constructor(
    brandDomain: String?,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    private val nativeAdResponseModel: NativeAdResponseModel,
    private val adConfig: XandrAdConfig,
    private val xandrAdLoadedHandler: XandrAdLoadedHandler,
    private val adResponseListener: AdResponseListener,
    private val trackingEventsManager: TrackingEventsManager?,
    private val template: NativeAdModel,
    internal val leadgen: Leadgen?,
    private val leadgenTemplate: NativeAdModel?,
    private val lifecycle: Lifecycle,
    private val dpPixelConverter: DpPixelConverter = DefaultDpPixelConverter,
    carouselEventListenerFactory: CarouselEventListener.Factory = DefaultCarouselEventListener.Factory,
    leadformEventListenerFactory: LeadformEventListener.Factory = DefaultLeadformEventListener.Factory,
    xandrNativeAdClickHandlerFactory: XandrNativeAdClickHandler.Factory = XandrNativeAdClickHandler.Factory
) : AbstractComposeView(context, attrs, defStyleAttr) {
    /**
     * Set to true only while building a Carousel view model, so it stays false until Content has
     * built one. canScrollHorizontally reads it. clickType does not: it walks the template with
     * hasCarousel(template) instead, because it is read during construction, before anything is
     * built.
     */
    private var hasCarousel = false

    /**
     * Chosen in priority order: a leadform needs both leadgen and leadgenTemplate, then a carousel
     * anywhere the template search reaches, then a feed in the response, else DEFAULT. For
     * example, a template with a carousel plus a leadgen that has no leadgenTemplate gives
     * CAROUSEL. It is a getter, but the only shown read is when the click handler is created, so
     * the mode is fixed from then on.
     */
    private val clickType: XandrNativeAdClickHandler.InteractionMode
        get() = when {
            leadgen != null && leadgenTemplate != null -> XandrNativeAdClickHandler.InteractionMode.LEADFORM
            hasCarousel(template) -> XandrNativeAdClickHandler.InteractionMode.CAROUSEL
            nativeAdResponseModel.feed != null -> XandrNativeAdClickHandler.InteractionMode.FEED
            else -> XandrNativeAdClickHandler.InteractionMode.DEFAULT
        }

    /**
     * One instance is passed to the Video view model and to the play/pause, mute and countdown
     * view models, so the controls and the player work on the same state.
     */
    private val videoState = VideoState()
    /**
     * Passed to every Carousel view model built from the template.
     */
    private val trackingState = TrackingState()
    /**
     * Holds the current page, open flag, form data, submit error flag and product name. The
     * validator, the leadform listener, the click handler and the leadform view models all get
     * this same instance.
     */
    private val leadformState = LeadformState()
    /**
     * Checks the fields registered while the leadform subtree is built (inputs, checkboxes, submit
     * buttons) against the values in leadformState.
     */
    private val fieldValidator: FieldValidator = FieldValidator(leadformState)

    /**
     * Null when there is no leadgen or when it has no submitUrl. The submit button then records a
     * submit error instead of sending anything.
     */
    private var submissionConnectionManager: SubmissionConnectionManager? = leadgen?.let {
        it.submitUrl?.let { submitUrl ->
            SubmissionConnectionManager(
                host = submitUrl,
                output = it.output
            )
        }
    }

    /**
     * Has no initializer and is assigned in the second init block. That block runs before Content
     * can compose, so Image view models always get the assigned lambda.
     */
    private var requestRemeasure: () -> Unit

    /**
     * The last size in dp sent to handleAdLoaded. While it is null, any measurement counts as a
     * change, so the first remeasure always reports.
     */
    private var lastMeasurement: Size? = null

    /**
     * Resolves a model's valueType, and an optional carousel index, to a string from the response.
     * The first init block adds the leadgen enrichment data to it.
     */
    internal val nativeAdResponseModelValueRetriever = NativeAdResponseModelValueRetriever(
        nativeAdResponseModel
    )

    /**
     * Built from the factory with the response and the tracking manager. The same listener goes to
     * the click handler and to every Carousel view model.
     */
    private val carouselEventListener: CarouselEventListener = carouselEventListenerFactory.create(
        nativeAdResponseModel,
        trackingEventsManager
    )

    /**
     * Bound to the shared leadformState. The Leadform branch calls setup on it before building the
     * form, and the leadform buttons report their clicks to it.
     */
    internal val leadformEventListener: LeadformEventListener = leadformEventListenerFactory.create(
        leadformState,
        trackingEventsManager
    )

    /**
     * Receives this view while it is still being constructed, before the init blocks run.
     * clickType is evaluated here, once.
     */
    internal val xandrNativeAdClickHandler: XandrNativeAdClickHandler =
        xandrNativeAdClickHandlerFactory.create(
            interactionMode = clickType,
            brandDomain = brandDomain,
            nativeAdResponseModel = nativeAdResponseModel,
            mainView = this,
            adResponseListener = adResponseListener,
            adConfig = adConfig,
            carouselEventListener = carouselEventListener,
            leadformState = leadformState
        )

    /**
     * Tracking is registered as soon as the handler exists. With a leadgen, its data becomes
     * available to value lookups and its product name goes into the leadform state. Inside the
     * let, leadgen is a val smart-cast to non-null.
     */
    init {
        xandrNativeAdClickHandler.registerTracking()
        leadgen?.let {
            nativeAdResponseModelValueRetriever.enrichmentData = it.data
            leadformState.leadgenProduct.value = leadgen.productName
        }
    }

    init {
        // Measures at the current width with unbounded height and reports the size in dp when it changed.
        requestRemeasure = {
            postDelayed({
                // The post runs after the current message. A view detached by then skips the
                // measure and the report entirely.
                if (isAttachedToWindow) {
                    // Keeps the width from the last layout pass and lets the height grow to fit
                    // the content, so this depends on measuredWidth already being set.
                    measure(
                        MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    )
                    val widthDp = dpPixelConverter.pxToDp(context, measuredWidth)
                    val heightDp = dpPixelConverter.pxToDp(context, measuredHeight)
                    // Only a change in either dimension is reported. For example, if the converter
                    // returns 360 by 200 and lastMeasurement already holds 360 by 200, nothing is
                    // sent. If the height becomes 250, the new size is stored and reported.
                    if (lastMeasurement?.width != widthDp || lastMeasurement?.height != heightDp) {
                        lastMeasurement = Size(widthDp, heightDp)
                        xandrAdLoadedHandler.handleAdLoaded(
                            this@XandrNativeAd,
                            adResponseListener,
                            widthDp,
                            heightDp
                        )
                    }
                }
            }, 0L)
        }
    }

    /**
     * Builds the view-model tree from scratch on each call. Tree building has side effects (flag,
     * listener setup, validation registration), so those run again whenever this runs.
     */
    @Composable
    override fun Content() {
        buildNativeAdViewModel(template).ComposedView(Modifier.testTag("Xandr Ad"))

        leadgenTemplate?.let {
            // Built without a carousel index, so leadform values come from the top-level response
            // values.
            buildNativeAdViewModel(it).ComposedView(Modifier.testTag("Leadform"))
        }
    }

    /**
     * Maps one template node to its view model. Containers get lazy content lambdas that build
     * their children only when called, so the side effects of children happen on first use, not
     * here. valueTypeIdx is the carousel page index and is passed down unchanged, so every value
     * lookup under a page reads that page's item.
     */
    private fun buildNativeAdViewModel(
        nativeAdModel: NativeAdModel,
        valueTypeIdx: Int? = null
    ): NativeAdViewModel {
        // The when has no else branch and is used as a value, so every NativeAdModel subtype needs
        // a case here or this stops compiling.
        return when (nativeAdModel) {
            is Box -> BoxViewModel(
                nativeAdModel = nativeAdModel,
                content = {
                    nativeAdModel.nativeAdModels.map { buildNativeAdViewModel(it, valueTypeIdx) to it }
                }
            )
            is Column -> ColumnViewModel(
                nativeAdModel = nativeAdModel,
                content = {
                    nativeAdModel.nativeAdModels.map { buildNativeAdViewModel(it, valueTypeIdx) to it }
                }
            )
            is Row -> RowViewModel(
                nativeAdModel = nativeAdModel,
                content = { nativeAdModel.nativeAdModels.map { buildNativeAdViewModel(it, valueTypeIdx) to it } }
            )
            is Carousel -> {
                // The flag is set before the view model exists and is never cleared.
                hasCarousel = true
                // The page count comes from subItems in the response, not from the template. Every
                // page reuses the first child template with the page index. For example, 3
                // subItems give pages 0, 1 and 2, and page 2 builds the first child with
                // valueTypeIdx 2. An empty child list would make first() throw when a page is
                // built.
                CarouselViewModel(
                    nativeAdModel = nativeAdModel,
                    count = nativeAdResponseModel.subItems.size,
                    clickHandler = xandrNativeAdClickHandler.clickHandler,
                    carouselEventListener = carouselEventListener,
                    trackingState = trackingState,
                    testTag = "Carousel test tag",
                    testTagPage = "Carousel pane",
                    content = {
                        val model = nativeAdModel.nativeAdModels.first()
                        buildNativeAdViewModel(model, it) to model
                    }
                )
            }
            is Leadform -> {
                // Told how many pages the form has, which is one per child model, plus the auction
                // id and the product name, with an empty string when the name is null.
                leadformEventListener.setup(
                    nativeAdModel.nativeAdModels.size,
                    nativeAdResponseModel.auctionId,
                    nativeAdResponseModel.productName ?: ""
                )
                // Pages are built on demand by index, and leadform children are built without a
                // carousel index.
                LeadformViewModel(
                    nativeAdModel = nativeAdModel,
                    leadformState = leadformState,
                    leadformEventListener = leadformEventListener,
                    fieldValidator = fieldValidator,
                    testTag = "Leadform container",
                    content = { index ->
                        val model = nativeAdModel.nativeAdModels[index]
                        buildNativeAdViewModel(model) to model
                    }
                )
            }
            is HeaderText -> HeaderTextViewModel(
                nativeAdModel = nativeAdModel,
                text = context.getString(R.string.xandr_native_advertentie)
            )
            is Image -> ImageViewModel(
                nativeAdModel = nativeAdModel,
                imageURL = nativeAdResponseModelValueRetriever.value(
                    nativeAdModel.valueType,
                    valueTypeIdx
                ),
                requestRemeasure = requestRemeasure
            )
            is Line -> LineViewModel(nativeAdModel)
            is Space -> SpaceViewModel(nativeAdModel)
            is Label -> {
                // The raw value comes from the response, and format applies the label's own
                // formatting to it.
                val text = nativeAdModel.format(
                    nativeAdResponseModelValueRetriever.value(nativeAdModel.valueType, valueTypeIdx)
                )
                TextViewModel(
                    nativeAdModel = nativeAdModel,
                    text = text
                )
            }

            is RichLabel -> {
                val text = nativeAdModel.format(
                    nativeAdResponseModelValueRetriever.value(nativeAdModel.valueType, valueTypeIdx)
                )

                TextViewModel(nativeAdModel = nativeAdModel, text = text)
            }
            is Button -> {
                // The button text comes from its nested label, looked up with the carousel index.
                val text = nativeAdModel.label.format(
                    nativeAdResponseModelValueRetriever.value(
                        nativeAdModel.label.valueType,
                        valueTypeIdx
                    )
                )
                ButtonViewModel(
                    nativeAdModel = nativeAdModel,
                    text = text,
                    clickHandler = {
                        when {
                            // A button with valueType "none", or whose value is empty, falls back
                            // to the generic click handler with the page index, for example
                            // clickHandler(2) on carousel page 2. This lookup and the two below
                            // pass no index.
                            nativeAdModel.valueType == "none" || nativeAdResponseModelValueRetriever.value(
                                nativeAdModel.valueType
                            ).isEmpty() -> {
                                xandrNativeAdClickHandler.clickHandler.invoke(valueTypeIdx)
                            }
                            // With a leadgen, a clickUrl button opens the URL directly and is
                            // tracked as a leadform CLICKOUT with the button text. It does not go
                            // through onAdWasClicked.
                            leadgen != null && nativeAdModel.valueType == "clickUrl" -> {
                                xandrNativeAdClickHandler.openUrl(
                                    context,
                                    nativeAdResponseModelValueRetriever.value(nativeAdModel.valueType),
                                    null
                                )
                                leadformEventListener.onLeadformClick(
                                    text,
                                    LeadformClickInteractionTypes.CLICKOUT
                                )
                            }
                            else -> {
                                // Any other valueType is opened as an ordinary ad click with the
                                // resolved value.
                                xandrNativeAdClickHandler.onAdWasClicked(
                                    context,
                                    nativeAdResponseModelValueRetriever.value(nativeAdModel.valueType),
                                    null
                                )
                            }
                        }
                    },
                    indexInCarousel = valueTypeIdx
                )
            }
            is LinearGradient -> LinearGradientViewModel(nativeAdModel)
            is Video -> {
                // The player takes its tag from the response's vastTag and its autoplay and
                // start-muted settings from the ad UX config. The lifecycle passed in goes with
                // it.
                VideoViewModel(
                    nativeAdModel = nativeAdModel,
                    adResponseListener = adResponseListener,
                    videoState = videoState,
                    adTag = nativeAdResponseModel.vastTag,
                    autoplay = adConfig.adUx.videoAutoPlays,
                    muted = adConfig.adUx.videoStartsMuted,
                    lifecycle = lifecycle
                )
            }
            is VideoPlayPause -> VideoPlayPauseViewModel(
                nativeAdModel,
                videoState,
                "Play/Pause button"
            )
            is VideoMute -> VideoMuteViewModel(nativeAdModel, videoState, "Mute/Unmute button")
            is VideoCountdown -> VideoCountdownModel(nativeAdModel, videoState)
            is LeadformGoToPage -> {
                // A page-navigation button. It moves to its target page only when validation
                // passes, and stays on the current page otherwise.
                val text = nativeAdModel.label.format(
                    nativeAdResponseModelValueRetriever.value(
                        nativeAdModel.label.valueType,
                        valueTypeIdx
                    )
                )
                ButtonViewModel(
                    nativeAdModel = nativeAdModel,
                    text = text,
                    clickHandler = {
                        if (fieldValidator.validate()) {
                            leadformState.currentPage.intValue = nativeAdModel.pageNumber
                        }
                    },
                    testTag = "Leadform go to page ${nativeAdModel.pageNumber}"
                )
            }
            is LeadformClose -> {
                // Closing is tracked first, with the button text, and then the whole leadform
                // state is cleared.
                val text = nativeAdModel.label.format(
                    nativeAdResponseModelValueRetriever.value(
                        nativeAdModel.label.valueType,
                        valueTypeIdx
                    )
                )
                ButtonViewModel(
                    nativeAdModel = nativeAdModel,
                    text = text,
                    clickHandler = {
                        leadformEventListener.onLeadformClick(
                            text,
                            LeadformClickInteractionTypes.CLOSE
                        )
                        leadformState.clear()
                    },
                    testTag = "Leadform close"
                )
            }
            is LeadformSubmit -> {
                // Registered on each build so the validator knows about this submit button.
                fieldValidator.registerValidation(nativeAdModel)
                val text = nativeAdModel.label.format(
                    nativeAdResponseModelValueRetriever.value(
                        nativeAdModel.label.valueType,
                        valueTypeIdx
                    )
                )
                ButtonViewModel(
                    nativeAdModel = nativeAdModel,
                    text = text,
                    clickHandler = {
                        if (fieldValidator.validate()) {
                            // The SUBMIT event is tracked before the request is sent, so it is
                            // recorded even when the submit then fails.
                            try {
                                leadformEventListener.onLeadformClick(
                                    text,
                                    LeadformClickInteractionTypes.SUBMIT
                                )
                                // A successful submit clears the error flag. A failed submit sets
                                // it, and so does a missing connection manager (no leadgen or no
                                // submit URL). If submit throws, the flag is set as well and
                                // SUBMIT_FAILURE is tracked.
                                leadformState.hasSubmitError.value =
                                    submissionConnectionManager?.submit(
                                        formData = leadformState.formData(),
                                        auctionId = nativeAdResponseModel.auctionId
                                    )?.not() ?: true
                            } catch (e: Exception) {
                                // Any exception from tracking or submit is caught here. The flag
                                // is set and SUBMIT_FAILURE is tracked with the same text.
                                leadformState.hasSubmitError.value = true
                                leadformEventListener.onLeadformClick(
                                    text,
                                    LeadformClickInteractionTypes.SUBMIT_FAILURE
                                )
                            }
                            // Runs whether or not the submit threw. A pageNumber of -1 closes the
                            // leadform, and any other value moves to that page.
                            if (fieldValidator.validateSubmissionResult()) {
                                if (nativeAdModel.pageNumber != -1) {
                                    leadformState.currentPage.intValue = nativeAdModel.pageNumber
                                } else {
                                    leadformState.isOpen.value = false
                                }
                            }
                        }
                    },
                    testTag = "Leadform submit"
                )
            }
            is LeadformInput -> {
                // The input's field name is both its key in the form state and part of its test
                // tag.
                fieldValidator.registerValidation(nativeAdModel)
                LeadformInputViewModel(
                    nativeAdModel = nativeAdModel,
                    leadformState = leadformState,
                    fieldValidator = fieldValidator,
                    placeholder = nativeAdModel.placeholder,
                    fieldName = nativeAdModel.fieldName,
                    testTag = "Leadform input ${nativeAdModel.fieldName}"
                )
            }
            is LeadformCheckbox -> {
                // Registered the same way as inputs. The template's default value is given to the
                // view model as its initial value.
                fieldValidator.registerValidation(nativeAdModel)
                LeadformCheckboxViewModel(
                    nativeAdModel = nativeAdModel,
                    leadformState = leadformState,
                    fieldValidator = fieldValidator,
                    defaultValue = nativeAdModel.default,
                    fieldName = nativeAdModel.fieldName,
                    testTag = "Leadform checkbox ${nativeAdModel.fieldName}"
                )
            }
            is DSA -> {
                // The click does nothing when the response has no privacy link. The single wrapped
                // child is built lazily with the same carousel index.
                DSAViewModel(
                    nativeAdModel = nativeAdModel,
                    clickHandler = {
                        nativeAdResponseModel.privacyLink?.let {
                            xandrNativeAdClickHandler.openUrl(
                                context,
                                it,
                                null
                            )
                        }
                    },
                    privacyLink = nativeAdResponseModel.privacyLink,
                    dsa = nativeAdResponseModel.dsa,
                    content = {
 buildNativeAdViewModel(nativeAdModel.nativeAdModel, valueTypeIdx) }
                )
            }
            is Default -> {
                DefaultViewModel(nativeAdModel)
            }
            is ValidationLabel -> {
                // Shares the validator, so the messages it shows come from the same validation
                // runs as the buttons.
                ValidationLabelViewModel(nativeAdModel, fieldValidator)
            }
        }
    }


    /**
     * Ignores the direction. Once a carousel has been built, the view reports that it can scroll
     * horizontally both ways; before that, neither way.
     */
    override fun canScrollHorizontally(direction: Int): Boolean {
        return hasCarousel
    }

    /**
     * Depth-first search that returns as soon as one carousel is found. It looks only inside Box,
     * Column and Row, so a carousel nested in a Leadform or DSA node is not found here, though
     * building that node still sets the flag.
     */
    private fun hasCarousel(nativeAdModel: NativeAdModel): Boolean {
        return when (nativeAdModel) {
            is Carousel -> true
            is Box -> {
                when {
                    // An empty container has no carousel. The loop below would also return false,
                    // so this branch only returns early.
                    nativeAdModel.nativeAdModels.isEmpty() -> false
                    else -> {
                        for (contentModel in nativeAdModel.nativeAdModels) {
                            if (hasCarousel(contentModel)) return true
                        }
                        false
                    }
                }
            }

            is Column -> {
                when {
                    nativeAdModel.nativeAdModels.isEmpty() -> false
                    else -> {
                        for (contentModel in nativeAdModel.nativeAdModels) {
                            if (hasCarousel(contentModel)) return true
                        }
                        false
                    }
                }
            }

            is Row -> {
                if (nativeAdModel.nativeAdModels.isEmpty()) {
                    false
                } else {
                    for (contentModel in nativeAdModel.nativeAdModels) {
                        if (hasCarousel(contentModel)) return true
                    }
                    false
                }
            }

            else -> false
        }
    }

    /**
     * The public way to create the view, since the constructor is internal. It leaves the listener
     * and click-handler factories at their defaults and uses null attrs and style 0 unless given.
     */
    companion object Factory {
        fun create(
            brandDomain: String?,
            context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0,
            nativeAdResponseModel: NativeAdResponseModel,
            adConfig: XandrAdConfig,
            xandrAdLoadedHandler: XandrAdLoadedHandler,
            trackingEventsManager: TrackingEventsManager?,
            adResponseListener: AdResponseListener,
            template: NativeAdModel,
            leadgen: Leadgen?,
            leadgenTemplate: NativeAdModel?,
            lifecycle: Lifecycle,
            dpPixelConverter: DpPixelConverter = DefaultDpPixelConverter
        ): XandrNativeAd {
            // Named arguments map each parameter even though trackingEventsManager and
            // adResponseListener are listed here in a different order from the constructor.
            return XandrNativeAd(
                brandDomain = brandDomain,
                context = context,
                attrs = attrs,
                defStyleAttr = defStyleAttr,
                nativeAdResponseModel = nativeAdResponseModel,
                adConfig = adConfig,
                xandrAdLoadedHandler = xandrAdLoadedHandler,
                trackingEventsManager = trackingEventsManager,
                adResponseListener = adResponseListener,
                template = template,
                leadgen = leadgen,
                leadgenTemplate = leadgenTemplate,
                lifecycle = lifecycle,
                dpPixelConverter = dpPixelConverter
            )
        }
    }

}
