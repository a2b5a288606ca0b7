package be.pellatix.advertising.banner.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import be.pellatix.advertising.banner.base.annotation.Generated
import kotlinx.serialization.Serializable

@Serializable
@Generated
data class UxConfig(
    val shouldCollapse: Boolean? = null,
    val lazyLoadingEnabled: Boolean? = null,
    val lazyLoadingThreshold: Float? = null,
    val lazyLoadingThresholdUp: Float? = null,
    val showVideoTopBar: Boolean? = null,
    val showVideoAdText: Boolean? = null,
    val videoAdText: String? = null,
    val showVideoFullScreenControl: Boolean? = null,
    val showVideoLearnMoreControl: Boolean? = null,
    val videoLearnMoreText: String? = null,
    val showVideoVolumeControl: Boolean? = null,
    val openAdBehaviorAndroid: String? = null,
    val videoAutoPlays: Boolean? = null,
    val videoStartsMuted: Boolean? = null,
    val adContainer: AdContainer? = null,
    val adView: AdView? = null,
    val adLabel: AdLabel? = null,
    val statusLabel: StatusLabel? = null,
    val dividerTop: Divider? = null,
    val dividerMiddle: Divider? = null,
    val dividerBottom: Divider? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    // Nullable non-string values are preceded by a presence flag: 0 for null, 1 followed by the value.
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) = with(parcel) {
        parcel.run {
            if (shouldCollapse == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (shouldCollapse) 1 else 0)
            }

            if (lazyLoadingEnabled == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (lazyLoadingEnabled) 1 else 0)
            }

            if (lazyLoadingThreshold == null) writeInt(0) else {
                writeInt(1)
                writeFloat(lazyLoadingThreshold)
            }

            if (lazyLoadingThresholdUp == null) writeInt(0) else {
                writeInt(1)
                writeFloat(lazyLoadingThresholdUp)
            }

            if (showVideoTopBar == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (showVideoTopBar) 1 else 0)
            }
            if (showVideoAdText == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (showVideoAdText) 1 else 0)
            }
            writeString(videoAdText)
            if (showVideoFullScreenControl == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (showVideoFullScreenControl) 1 else 0)
            }
            if (showVideoLearnMoreControl == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (showVideoLearnMoreControl) 1 else 0)
            }
            writeString(videoLearnMoreText)

            if (showVideoVolumeControl == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (showVideoVolumeControl) 1 else 0)
            }

            writeString(openAdBehaviorAndroid)

            if (videoAutoPlays == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (videoAutoPlays) 1 else 0)
            }
            if (videoStartsMuted == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (videoStartsMuted) 1 else 0)
            }

            if (adContainer == null) writeInt(0) else {
                writeInt(1)
                adContainer.writeToParcel(this, flags)
            }

            if (adView == null) writeInt(0) else {
                writeInt(1)
                adView.writeToParcel(this, flags)
            }

            if (adLabel == null) writeInt(0) else {
                writeInt(1)
                adLabel.writeToParcel(this, flags)
            }

            if (statusLabel == null) writeInt(0) else {
                writeInt(1)
                statusLabel.writeToParcel(this, flags)
            }

            if (dividerTop == null) writeInt(0) else {
                writeInt(1)
                dividerTop.writeToParcel(this, flags)
            }
            if (dividerMiddle == null) writeInt(0) else {
                writeInt(1)
                dividerMiddle.writeToParcel(this, flags)
            }
            if (dividerBottom == null) writeInt(0) else {
                writeInt(1)
                dividerBottom.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UxConfig> = object : Parcelable.Creator<UxConfig> {
            override fun createFromParcel(source: Parcel): UxConfig {
                return UxConfig()
                    .copy(
                        shouldCollapse = if (source.readInt() == 0) null else source.readInt() != 0,
                        lazyLoadingEnabled = if (source.readInt() == 0) null else source.readInt() != 0,
                        lazyLoadingThreshold = if (source.readInt() == 0) null else source.readFloat(),
                        lazyLoadingThresholdUp = if (source.readInt() == 0) null else source.readFloat(),
                        showVideoTopBar = if (source.readInt() == 0) null else source.readInt() != 0,
                        showVideoAdText = if (source.readInt() == 0) null else source.readInt() != 0,
                        videoAdText = source.readString(),
                        showVideoFullScreenControl = if (source.readInt() == 0) null else source.readInt() != 0,
                        showVideoLearnMoreControl = if (source.readInt() == 0) null else source.readInt() != 0,
                        videoLearnMoreText = source.readString(),
                        showVideoVolumeControl = if (source.readInt() == 0) null else source.readInt() != 0,
                        openAdBehaviorAndroid = source.readString(),
                        videoAutoPlays = if (source.readInt() == 0) null else source.readInt() != 0,
                        videoStartsMuted = if (source.readInt() == 0) null else source.readInt() != 0,
                        adContainer = if (source.readInt() == 0) null else parcelableCreator<AdContainer>().createFromParcel(source),
                        adView = if (source.readInt() == 0) null else AdView.CREATOR.createFromParcel(source),
                        adLabel = if (source.readInt() == 0) null else AdLabel.CREATOR.createFromParcel(source),
                        statusLabel = if (source.readInt() == 0) null else parcelableCreator<StatusLabel>().createFromParcel(source),
                        dividerTop = if (source.readInt() == 0) null else Divider.CREATOR.createFromParcel(source),
                        dividerMiddle = if (source.readInt() == 0) null else Divider.CREATOR.createFromParcel(source),
                        dividerBottom = if (source.readInt() == 0) null else Divider.CREATOR.createFromParcel(source),
                    )
            }

            override fun newArray(size: Int): Array<UxConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

}
