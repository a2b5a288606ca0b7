package be.pellatix.advertising.banner.model

import android.os.Parcel
import android.os.Parcelable
import be.pellatix.advertising.banner.base.annotation.Generated
import be.pellatix.advertising.banner.base.model.Condition
import be.pellatix.advertising.banner.base.model.ConditionalConfig
import kotlinx.serialization.Serializable

/**
 * ClientSideConfigs is an object containing (conditional) parameters to be used client-side.
 */
@Generated
@Serializable
data class ClientSideConfigs(
    val conditions: List<List<Condition>>,
    val config: List<ConditionalConfig>,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(conditions.size)
        for (list in conditions) {
            dest.writeInt(list.size)
            for (entity in list) {
                dest.writeParcelable(entity, flags)
            }
        }
        dest.writeInt(config.size)
        for (entity in config) {
            dest.writeParcelable(entity, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClientSideConfigs> = Creator()
    }

    class Creator : Parcelable.Creator<ClientSideConfigs> {
        // Entries are kept as read from the parcel, null ones included
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): ClientSideConfigs {
            val conditionsLength = source.readInt()
            val conditions = ArrayList<List<Condition>>(conditionsLength).apply {
                repeat(conditionsLength) {
                    val childLength = source.readInt()
                    val items = ArrayList<Condition?>(childLength).apply {
                        repeat(childLength) {
                            add(source.readParcelable<Condition>(ClientSideConfigs::class.java.classLoader))
                        }
                    }
                    add(items as List<Condition>)
                }
            }
            val configLength = source.readInt()
            val configs = ArrayList<ConditionalConfig?>(configLength).apply {
                repeat(configLength) {
                    add(source.readParcelable<ConditionalConfig>(ClientSideConfigs::class.java.classLoader))
                }
            }
            return ClientSideConfigs(conditions, configs as List<ConditionalConfig>)
        }

        override fun newArray(size: Int): Array<ClientSideConfigs?> {
            return arrayOfNulls(size)
        }
    }
}
