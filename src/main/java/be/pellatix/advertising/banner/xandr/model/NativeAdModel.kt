package be.pellatix.advertising.banner.xandr.model

import be.pellatix.advertising.banner.base.annotation.Generated
import be.pellatix.advertising.banner.enrichments.models.InputType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Generated
@Serializable
sealed class NativeAdModel {

    abstract val padding: Padding
    abstract val weight: Float?
    abstract val cornerRadius: Float
    abstract val borderColor: Color
    abstract val borderWidth: Float

    @Generated
    @Serializable
    sealed class AbstractButton : NativeAdModel() {
        abstract val label: Label
        abstract val backgroundColor: Color
        abstract val size: Size?
    }

    @Generated
    @Serializable
    sealed class AbstractLabel : NativeAdModel() {
        override val padding: Padding = Padding()
        override val weight: Float? = null
        override val cornerRadius: Float = 0F
        override val borderColor: Color = Color()
        override val borderWidth: Float = 0F

        val textFormatAndroid: String = "%s"
        val textSize: Float = 18F
        val textColor: Color = Color()
        val textFont: String? = null
        val textFontWeight: Int? = null
        val backgroundColor: Color = Color()
        val innerPadding: Padding = Padding()
        val maxLines: Int = Int.MAX_VALUE
        val height: Int? = null
        val lineHeight: Float? = null
        val shadow: Shadow? = null
        val minimumTextSize: Float? = null
        val valueType: String = "none"
        val minimumScaleFactor: Float = 0F
        val uppercase: Boolean = false
    }

    @Generated
    @SerialName("box")
    @Serializable
    data class Box(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0f,
        override val borderColor: Color = Color(),
        override val borderWidth: Float = 0f,
        val backgroundColor: Color = Color(),
        val height: Int? = null,
        val width: Int? = null,
        @SerialName("views") val nativeAdModels: List<NativeAdModel>
    ) : NativeAdModel()

    @Generated
    @Serializable
    @SerialName("button")
    class Button(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0f,
        override val borderColor: Color = Color(),
        override val borderWidth: Float = 0f,
        override val backgroundColor: Color = Color(),
        override val label: Label,
        override val size: Size? = null,
        val valueType: String = "none"
    ) : AbstractButton()

    @Generated
    @Serializable
    @SerialName("carousel")
    data class Carousel(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0f,
        override val borderColor: Color = Color(),
        override val borderWidth: Float = 0f,
        val pageWidth: Int = 0,
        val pageSpacing: Int = 0,
        val sidePadding: Int = 0,
        val backgroundColor: Color = Color(),
        val indicator: CarouselIndicator? = null,
        @SerialName("views")
        val nativeAdModels: List<NativeAdModel>
    ) : NativeAdModel() {
        @Serializable
        @SerialName("indicator")
        @JsonClassDiscriminator("style")
        @Generated
        sealed class CarouselIndicator {
            abstract val position: String?

            @Serializable
            @SerialName("progress")
            data class Progress(
                override val position: String? = null,
                val padding: Padding = Padding(),
                val activeColor: Color = Color(),
                val inactiveColor: Color = Color(),
                val activeHeight: Int = 0,
                val inactiveHeight: Int = 0,
                val spacing: Int = 0,
            ) : CarouselIndicator()

        }

    }

    @Generated
    @Serializable
    @SerialName("column")
    data class Column(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0f,
        override val borderColor: Color = Color(),
        override val borderWidth: Float = 0f,
        val backgroundColor: Color = Color(),
        val height: Int? = null,
        val width: Int? = null,
        @SerialName("views") val nativeAdModels: List<NativeAdModel>
    ) : NativeAdModel()

    @Generated
    @SerialName("dsa")
    @Serializable
    data class DSA(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0.0f,
        override val borderColor: Color = Color(),
        override val borderWidth: Float = 0.0f,

        @SerialName("view")
        val nativeAdModel: NativeAdModel,
    ) : NativeAdModel()

    @Serializable
    @Generated
    data class Default(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0f,
        override val borderColor: Color = Color(),
        override val borderWidth: Float = 0f,
    ) : NativeAdModel()

    /*
      ---Padding around the layout element.---
     */
    /*
      ---Optional layout weight of the element.---
     */
    /*
      ---Defines the corner radius of the layout element, controlling its rounded corners.---
     */
    /*
      ---Color used to draw the border around the layout element.---
     */
    /*
      ---Width of the border around the layout element.---
     */

    

    /*
      ---Header element of native ad content, made of a label and a line.---
     */
    @Generated
    @Serializable
    @SerialName("header")
    data class HeaderText(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0.0f,
        override val borderColor: Color = Color(),
        override val borderWidth: Float = 0.0f,
        /*
          ---Label of the header.---
         */
        val label: Label,
        /*
          ---Color of the header's line.---
         */
        val lineColor: Color = Color(),
    ) : NativeAdModel()

    

    /** Image element of a native ad, with its layout and styling values. */
    @SerialName("image")
    @Serializable
    @Generated
    data class Image(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0.0f,
        override val borderColor: Color = Color(),
        override val borderWidth: Float = 0.0f,
        val contentMode: ContentMode = ContentMode.fit,
        val valueType: String = "none",
        val backgroundColor: Color = Color(),
        val size: Size? = null,
        val assetRefAndroid: String? = null
    ) : NativeAdModel()

    @Serializable
    @Generated
    @SerialName("label")
    class Label : AbstractLabel()

    @Generated
    @Serializable
    @SerialName("leadform")
    data class Leadform(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0f,
        override val borderColor: Color = Color(),
        override val borderWidth: Float = 0f,
        val backgroundColor: Color = Color(),
        @SerialName("pages")
        val nativeAdModels: List<NativeAdModel>,
    ) : NativeAdModel()

    @Generated
    @Serializable
    @SerialName("leadformCheckbox")
    data class LeadformCheckbox(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0f,
        override val borderColor: Color = Color(),
        override val borderWidth: Float = 0f,
        val default: Boolean = false,
        val fieldName: String,
        val validation: Validation? = null,
        val onError: OnError? = null,
    ) : NativeAdModel()

    @Generated
    @Serializable
    @SerialName("leadformClose")
    data class LeadformClose(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0f,
        override val borderColor: Color = Color(),
        override val borderWidth: Float = 0f,
        override val backgroundColor: Color = Color(),
        override val label: Label,
        override val size: Size? = null,
    ) : AbstractButton()

    @Generated
    @Serializable
    @SerialName("leadformGoToPage")
    data class LeadformGoToPage(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0F,
        override val borderColor: Color = Color(),
        override val borderWidth: Float = 0F,
        override val backgroundColor: Color = Color(),
        override val label: Label,
        override val size: Size? = null,
        val pageNumber: Int = 0,
    ) : AbstractButton()

    @Generated
    @Serializable
    @SerialName("leadformInput")
    data class LeadformInput(
        override val weight: Float? = null,
        override val cornerRadius: Float = 0f,
        override val borderColor: Color = Color(),
        override val borderWidth: Float = 0f,
        @SerialName("fontSize")
        val textSize: Float = 14f,
        @SerialName("color")
        val textColor: Color,
        @SerialName("fontAndroid")
        val textFont: String? = null,
        @SerialName("fontWeight")
        val textFontWeight: Int? = null,
        val backgroundColor: Color = Color(),
        @SerialName("margin")
        override val padding: Padding = Padding(),
        @SerialName("padding")
        val innerPadding: Padding = Padding(),
        val autocompleteTypeAndroid: String? = null,
        val size: Size? = null,
        val placeholder: String = "",
        val inputType: InputType = InputType.TEXT,
        val fieldName: String,
        val lineCount: Int = 1,
        val validation: Validation? = null,
        val onError: OnError? = null
    ): NativeAdModel() {
        val autofillType: String
            get() = this.autocompleteTypeAndroid ?: this.fieldName
    }

    /**
     * Model for a leadform submit button in the native ad.
     */
    @Generated
    @Serializable
    @SerialName("leadformSubmit")
    data class LeadformSubmit(
        /**
         * All have padding as an optional setting in the ad.
         */
        override val padding: Padding = Padding(),

        /**
         * All have weight as an optional setting in the ad.
         */
        override val weight: Float? = null,

        /**
         * All have cornerRadius as an optional setting in the ad.
         */
        override val cornerRadius: Float = 0f,

        /**
         * All have borderColor as an optional setting in the ad.
         */
        override val borderColor: Color = Color(),

        /**
         * All have borderWidth as an optional setting in the ad.
         */
        override val borderWidth: Float = 0f,

        /**
         * All have backgroundColor as an optional setting in the ad.
         */
        override val backgroundColor: Color = Color(),

        override val label: Label,
        override val size: Size? = null,
        val pageNumber: Int = -1,
        val validation: Validation? = null
    ) : AbstractButton()

    @Generated
    @Serializable
    @SerialName("line")
    data class Line(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0f,
        override val borderColor: Color = Color(),
        override val borderWidth: Float = 0f,
        val lineColor: Color,
    ) : NativeAdModel()

    /*
     * Linear gradient model that carries padding, weight, corner radius,
     * border, start and stop points and the colour stops of the gradient.
     */
    @Generated
    @Serializable
    @SerialName("linearGradient")
    data class LinearGradient(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0.0f,
        override val borderColor: Color = Color(),
        override val borderWidth: Float = 0.0f,
        val start: Point? = null,
        val stop: Point? = null,
        val colorStops: List<ColorStop> = emptyList()
    ) : NativeAdModel()

    // Label without settings of its own; every serialized field is inherited from AbstractLabel.
    @Generated
    @Serializable
    @SerialName("richLabel")
    class RichLabel : AbstractLabel()

    // A row of child ad models, with its padding, sizing, colour and alignment settings.
    @Generated
    @SerialName("row")
    @Serializable
    data class Row(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0f,
        override val borderColor: Color = Color(),
        override val borderWidth: Float = 0f,

        val backgroundColor: Color = Color(),
        val height: Int? = null,
        val width: Int? = null,
        val alignment: VerticalAlignment = VerticalAlignment.center,
        @SerialName("views") val nativeAdModels: List<NativeAdModel>,
    ) : NativeAdModel()

    /**
     * An empty component that only takes up space in the layout.
     */
    @Generated
    @SerialName("spacer")
    @Serializable
    data class Space(
        override val padding: Padding = Padding()
    ) : NativeAdModel() {
        override var weight: Float? = null
        override var cornerRadius: Float = 0f
        override val borderColor: Color = Color()
        override var borderWidth: Float = 0f

        /**
         * The background container color.
         */
        val backgroundColor: Color = Color()
    }

    /** Label that reports a validation error, identified by [errorId]. */
    @Serializable
    @SerialName("validationLabel")
    data class ValidationLabel(
        val errorId: String,
    ) : AbstractLabel()

    @Generated
    @Serializable
    @SerialName("video")
    data class Video(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0f,
        override val borderColor: Color = Color(),
        override val borderWidth: Float = 0f,
    ) : NativeAdModel()

    @Generated
    @Serializable
    @SerialName("videoMute")
    data class VideoMute(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0.0f,
        override val borderColor: Color = Color(),
        override val borderWidth: Float = 0.0f,
        val size: Size? = null,
        val showOn: List<ShowOnState> = emptyList(),
        val muteIcon: String? = null,
        val unmuteIcon: String? = null,
    ) : NativeAdModel()

    // Layout properties shared by every native ad element.

    @Generated
    @Serializable
    @SerialName("videoPlayPause")
    data class VideoPlayPause(
        override val padding: Padding = Padding(),
        override val weight: Float? = null,
        override val cornerRadius: Float = 0f,
        override val borderColor: Color = Color(),
        override val borderWidth: Float = 0f,
        val size: Size? = null,
        val showOn: List<ShowOnState> = emptyList(),
        val playIcon: String? = null,
        val pauseIcon: String? = null,
    ): NativeAdModel()

    // Countdown of a video's remaining time: a label shown on the video's states in showOn.
    @Generated
    @Serializable
    @SerialName("videoCountdown")
    class VideoCountdown(
        val size: Size? = null,
        val showOn: List<ShowOnState> = emptyList(),
    ) : AbstractLabel()

    @Generated
    @Serializable
    data class OnError(
        val color: Color? = null,
        val borderColor: Color? = null
    )

    @Generated
    @Serializable
    data class Validation(
        val id: String,
        val regex: String? = null,
        val required: Boolean = false,
        val messageRequired: String? = null,
        val messageValidation: String? = null
    )
}
