package be.pellatix.advertising.banner.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import be.pellatix.advertising.banner.base.annotation.Generated
import be.pellatix.advertising.banner.base.model.XandrAutomaticallyAddedDeviceIds
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Generated
@Serializable
public sealed class ConfigServiceAdConfig : Parcelable {
    public abstract val clientSideConfigs: List<ClientSideConfigs>

    @Generated
    @Serializable
    @SerialName("disabled")
    public data class Disabled(
        override val clientSideConfigs: List<ClientSideConfigs> = listOf(),
    ) : ConfigServiceAdConfig() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                writeInt(clientSideConfigs.size)
                clientSideConfigs.forEach { item: ClientSideConfigs ->
                    item.writeToParcel(this, flags)
                }
            }
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<Disabled> = Creator()
        }

        public class Creator : Parcelable.Creator<Disabled> {
            override fun createFromParcel(parcel: Parcel): Disabled = parcel.run {
                val size_1 = readInt()
                val tmpClientSideConfigs = ArrayList<ClientSideConfigs>(size_1)

                repeat(size_1) {
                    tmpClientSideConfigs.add(ClientSideConfigs.CREATOR.createFromParcel(this))
                }

                return Disabled(
                    clientSideConfigs = tmpClientSideConfigs
                )
            }

            override fun newArray(size: Int): Array<Disabled?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Generated
    @Serializable
    @SerialName("dfp")
    public data class Dfp(
        public val adUnitAndroid: String,
        public val sizes: List<Size>,
        public val targeting: Map<String, String?> = mapOf(),
        public val targetingAndroid: Map<String, String?> = mapOf(),
        public val deviceTargetingMappings: Map<String, String> = mapOf(),
        public val ux: UxConfig? = null,
        public val performance: PerformanceConfig? = null,
        public val adType: AdTypeConfig? = null,
        public val headerBidding: HeaderBiddingConfig? = null,
        override val clientSideConfigs: List<ClientSideConfigs> = listOf(),
    ) : ConfigServiceAdConfig() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                writeString(adUnitAndroid)
                writeInt(sizes.size)
                sizes.forEach { item: Size ->
                    item.writeToParcel(this, flags)
                }
                writeInt(targeting.size)
                targeting.entries.forEach { item: Map.Entry<String, String?> ->
                    writeString(item.key)
                    writeString(item.value)
                }
                writeInt(targetingAndroid.size)
                targetingAndroid.entries.forEach { item: Map.Entry<String, String?> ->
                    writeString(item.key)
                    writeString(item.value)
                }
                writeInt(deviceTargetingMappings.size)
                deviceTargetingMappings.entries.forEach { item: Map.Entry<String, String> ->
                    writeString(item.key)
                    writeString(item.value)
                }
                when (ux) {
                    null -> writeInt(0)
                    else -> {
                        writeInt(1)
                        ux.writeToParcel(this, flags)
                    }
                }
                when (performance) {
                    null -> writeInt(0)
                    else -> {
                        writeInt(1)
                        performance.writeToParcel(this, flags)
                    }
                }
                when (adType) {
                    null -> writeInt(0)
                    else -> {
                        writeInt(1)
                        adType.writeToParcel(this, flags)
                    }
                }
                when (headerBidding) {
                    null -> writeInt(0)
                    else -> {
                        writeInt(1)
                        headerBidding.writeToParcel(this, flags)
                    }
                }
                writeInt(clientSideConfigs.size)
                clientSideConfigs.forEach { item: ClientSideConfigs ->
                    item.writeToParcel(this, flags)
                }
            }
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<Dfp> = Creator()
        }

        public class Creator : Parcelable.Creator<Dfp> {
            override fun createFromParcel(parcel: Parcel): Dfp = parcel.run {
                val tmpAdUnitAndroid = readString()

                val size_1 = readInt()
                val tmpSizes = ArrayList<Size>(size_1)

                repeat(size_1) {
                    tmpSizes.add(parcelableCreator<Size>().createFromParcel(this))
                }

                val size_2 = readInt()
                val tmpTargeting = LinkedHashMap<String, String?>(size_2).apply {
                    repeat(size_2) {
                        val key_0 = readString()

                        val value_1 = readString()

                        put(key_0!!, value_1)
                    }
                }

                val size_3 = readInt()
                val tmpTargetingAndroid = LinkedHashMap<String, String?>(size_3).apply {
                    repeat(size_3) {
                        val key_2 = readString()

                        val value_3 = readString()

                        put(key_2!!, value_3)
                    }
                }

                val size_4 = readInt()
                val tmpDeviceTargetingMappings = LinkedHashMap<String, String>(size_4).apply {
                    repeat(size_4) {
                        val key_4 = readString()

                        val value_5 = readString()

                        put(key_4!!, value_5!!)
                    }
                }

                val tmpUx = if (readInt() == 0) null else UxConfig.CREATOR.createFromParcel(this)

                val tmpPerformance =
                    if (readInt() == 0) null else PerformanceConfig.CREATOR.createFromParcel(this)

                val tmpAdType = if (readInt() == 0) null else AdTypeConfig.CREATOR.createFromParcel(this)

                val tmpHeaderBidding =
                    if (readInt() == 0) null else HeaderBiddingConfig.CREATOR.createFromParcel(this)

                val size_6 = readInt()
                val tmpClientSideConfigs = ArrayList<ClientSideConfigs>(size_6)

                repeat(size_6) {
                    tmpClientSideConfigs.add(ClientSideConfigs.CREATOR.createFromParcel(this))
                }

                return Dfp(
                    adUnitAndroid = tmpAdUnitAndroid!!,
                    sizes = tmpSizes,
                    targeting = tmpTargeting,
                    targetingAndroid = tmpTargetingAndroid,
                    deviceTargetingMappings = tmpDeviceTargetingMappings,
                    ux = tmpUx,
                    performance = tmpPerformance,
                    adType = tmpAdType,
                    headerBidding = tmpHeaderBidding,
                    clientSideConfigs = tmpClientSideConfigs
                )
            }

            override fun newArray(size: Int): Array<Dfp?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Generated
    @Serializable
    @SerialName("xandr")
    public data class Xandr(
        public val memberId: Float? = null,
        public val slotName: String,
        public val inventoryCodeAndroid: String,
        public val sizes: List<Size>,
        public val targeting: Map<String, String?> = mapOf(),
        public val targetingAndroid: Map<String, String?> = mapOf(),
        public val targetingArrayKeys: List<String> = listOf(),
        public val targetingFilterKeysAndroid: List<String>? = null,
        public val deviceTargetingMappings: Map<String, String> = mapOf(),
        public val nativeAdConfig: NativeAdConfig? = null,
        public val ux: UxConfig? = null,
        public val performance: PerformanceConfig? = null,
        public val adType: AdTypeConfig? = null,
        public val headerBidding: HeaderBiddingConfig? = null,
        public val automaticallyAddedDeviceIds: XandrAutomaticallyAddedDeviceIds? = null,
        public val preferredPublisherId: List<String> = listOf(),
        public val externalUserIds: List<XandrExternalUserId> = listOf(),
        override val clientSideConfigs: List<ClientSideConfigs> = listOf(),
        public val forceCreativeId: Int? = null,
    ) : ConfigServiceAdConfig() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                when (memberId) {
                    null -> writeInt(0)
                    else -> {
                        writeInt(1)
                        writeFloat(memberId)
                    }
                }
                writeString(slotName)
                writeString(inventoryCodeAndroid)
                writeInt(sizes.size)
                sizes.forEach { item: Size ->
                    item.writeToParcel(this, flags)
                }
                writeInt(targeting.size)
                targeting.entries.forEach { item: Map.Entry<String, String?> ->
                    writeString(item.key)
                    writeString(item.value)
                }
                writeInt(targetingAndroid.size)
                targetingAndroid.entries.forEach { item: Map.Entry<String, String?> ->
                    writeString(item.key)
                    writeString(item.value)
                }
                writeStringList(targetingArrayKeys)
                writeStringList(targetingFilterKeysAndroid)
                writeInt(deviceTargetingMappings.size)
                deviceTargetingMappings.entries.forEach { item: Map.Entry<String, String> ->
                    writeString(item.key)
                    writeString(item.value)
                }
                when (nativeAdConfig) {
                    null -> writeInt(0)
                    else -> {
                        writeInt(1)
                        nativeAdConfig.writeToParcel(this, flags)
                    }
                }
                when (ux) {
                    null -> writeInt(0)
                    else -> {
                        writeInt(1)
                        ux.writeToParcel(this, flags)
                    }
                }
                when (performance) {
                    null -> writeInt(0)
                    else -> {
                        writeInt(1)
                        performance.writeToParcel(this, flags)
                    }
                }
                when (adType) {
                    null -> writeInt(0)
                    else -> {
                        writeInt(1)
                        adType.writeToParcel(this, flags)
                    }
                }
                when (headerBidding) {
                    null -> writeInt(0)
                    else -> {
                        writeInt(1)
                        headerBidding.writeToParcel(this, flags)
                    }
                }
                writeParcelable(automaticallyAddedDeviceIds, flags)
                writeStringList(preferredPublisherId)
                writeInt(externalUserIds.size)
                externalUserIds.forEach { item: XandrExternalUserId ->
                    item.writeToParcel(this, flags)
                }
                writeInt(clientSideConfigs.size)
                clientSideConfigs.forEach { item: ClientSideConfigs ->
                    item.writeToParcel(this, flags)
                }
                when (forceCreativeId) {
                    null -> writeInt(0)
                    else -> {
                        writeInt(1)
                        writeInt(forceCreativeId)
                    }
                }
            }
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<Xandr> = Creator()
        }

        public class Creator : Parcelable.Creator<Xandr> {
            override fun createFromParcel(parcel: Parcel): Xandr = parcel.run {
                val tmpMemberId = if (readInt() == 0) null else readFloat()

                val tmpSlotName = readString()

                val tmpInventoryCodeAndroid = readString()

                val size_1 = readInt()
                val tmpSizes = ArrayList<Size>(size_1)

                repeat(size_1) {
                    tmpSizes.add(parcelableCreator<Size>().createFromParcel(this))
                }

                val size_2 = readInt()
                val tmpTargeting = LinkedHashMap<String, String?>(size_2).apply {
                    repeat(size_2) {
                        val key_0 = readString()

                        val value_1 = readString()

                        put(key_0!!, value_1)
                    }
                }

                val size_3 = readInt()
                val tmpTargetingAndroid = LinkedHashMap<String, String?>(size_3).apply {
                    repeat(size_3) {
                        val key_2 = readString()

                        val value_3 = readString()

                        put(key_2!!, value_3)
                    }
                }

                val tmpTargetingArrayKeys = createStringArrayList() as List<String>?

                val tmpTargetingFilterKeysAndroid = createStringArrayList()

                val size_4 = readInt()
                val tmpDeviceTargetingMappings = LinkedHashMap<String, String>(size_4).apply {
                    repeat(size_4) {
                        val key_4 = readString()

                        val value_5 = readString()

                        put(key_4!!, value_5!!)
                    }
                }

                val tmpNativeAdConfig =
                    if (readInt() == 0) null else parcelableCreator<NativeAdConfig>().createFromParcel(this)

                val tmpUx = if (readInt() == 0) null else UxConfig.CREATOR.createFromParcel(this)

                val tmpPerformance =
                    if (readInt() == 0) null else PerformanceConfig.CREATOR.createFromParcel(this)

                val tmpAdType = if (readInt() == 0) null else AdTypeConfig.CREATOR.createFromParcel(this)

                val tmpHeaderBidding =
                    if (readInt() == 0) null else HeaderBiddingConfig.CREATOR.createFromParcel(this)

                val tmpAutomaticallyAddedDeviceIds =
                    readParcelable<XandrAutomaticallyAddedDeviceIds>(Xandr::class.java.classLoader)

                val tmpPreferredPublisherId = createStringArrayList() as List<String>?

                val size_5 = readInt()
                val tmpExternalUserIds = ArrayList<XandrExternalUserId>(size_5)

                repeat(size_5) {
                    tmpExternalUserIds.add(XandrExternalUserId.CREATOR.createFromParcel(this))
                }

                val size_6 = readInt()
                val tmpClientSideConfigs = ArrayList<ClientSideConfigs>(size_6)

                repeat(size_6) {
                    tmpClientSideConfigs.add(ClientSideConfigs.CREATOR.createFromParcel(this))
                }

                val tmpForceCreativeId = if (readInt() == 0) null else readInt()

                return Xandr(
                    memberId = tmpMemberId,
                    slotName = tmpSlotName!!,
                    inventoryCodeAndroid = tmpInventoryCodeAndroid!!,
                    sizes = tmpSizes,
                    targeting = tmpTargeting,
                    targetingAndroid = tmpTargetingAndroid,
                    targetingArrayKeys = tmpTargetingArrayKeys!!,
                    targetingFilterKeysAndroid = tmpTargetingFilterKeysAndroid,
                    deviceTargetingMappings = tmpDeviceTargetingMappings,
                    nativeAdConfig = tmpNativeAdConfig,
                    ux = tmpUx,
                    performance = tmpPerformance,
                    adType = tmpAdType,
                    headerBidding = tmpHeaderBidding,
                    automaticallyAddedDeviceIds = tmpAutomaticallyAddedDeviceIds,
                    preferredPublisherId = tmpPreferredPublisherId!!,
                    externalUserIds = tmpExternalUserIds,
                    clientSideConfigs = tmpClientSideConfigs,
                    forceCreativeId = tmpForceCreativeId
                )
            }

            override fun newArray(size: Int): Array<Xandr?> {
                return arrayOfNulls(size)
            }
        }
    }
}
