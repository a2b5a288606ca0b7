/*
 * Carries the outcome of a screen modification as one of two parcelable variants: a list of block
 * modifications to apply, or a new screen that replaces the current one with an optional
 * presentation style. Each variant's writeToParcel and the createFromParcel of its CREATOR handle
 * the same fields in the same order. A field added, removed or reordered on one side must be
 * changed on the other side too.
 */
package nl.nu.android.bff.domain.models

import android.os.Parcel
import android.os.Parcelable
import nl.nu.performance.api.client.enums.ScreenPresentationStyle
import nl.nu.performance.api.client.objects.Screen
import nl.nu.performance.api.client.unions.BlockModification

sealed interface ScreenModificationActionResponse : Parcelable {
    data class BlockModificationActionResponse(
        val modifications: List<BlockModification>,
    ) : Parcelable, ScreenModificationActionResponse {
        companion object {
            @JvmField
            @Suppress("unused")
            val CREATOR: Parcelable.Creator<BlockModificationActionResponse> =
                object : Parcelable.Creator<BlockModificationActionResponse> {
                    override fun createFromParcel(parcel: Parcel): BlockModificationActionResponse {
                        @Suppress("UNCHECKED_CAST")
                        val modifications = List(parcel.readInt()) { parcel.readParcelable<BlockModification>(BlockModificationActionResponse::class.java.classLoader) } as List<BlockModification>
                        return BlockModificationActionResponse(modifications)
                    }

                    override fun newArray(size: Int): Array<BlockModificationActionResponse?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The size is written first because createFromParcel needs it to know how many
            // elements follow.
            dest.writeInt(modifications.size)
            modifications.forEach { dest.writeParcelable(it, flags) }
        }
    }

    data class ScreenReplacementActionResponse(
        val newScreen: Screen,
        val presentationStyle: ScreenPresentationStyle?,
    ) : Parcelable, ScreenModificationActionResponse {
        companion object {
            @JvmField
            @Suppress("unused")
            val CREATOR: Parcelable.Creator<ScreenReplacementActionResponse> =
                object : Parcelable.Creator<ScreenReplacementActionResponse> {
                    override fun createFromParcel(parcel: Parcel): ScreenReplacementActionResponse {
                        // Read before the style to match the write order; the !! throws if the
                        // parcel holds null here.
                        val newScreen = parcel.readParcelable<Screen>(ScreenReplacementActionResponse::class.java.classLoader)!!
                        // Comes back null when a null presentationStyle was written.
                        val presentationStyle = parcel.readParcelable<ScreenPresentationStyle>(ScreenReplacementActionResponse::class.java.classLoader)
                        return ScreenReplacementActionResponse(newScreen, presentationStyle)
                    }

                    override fun newArray(size: Int): Array<ScreenReplacementActionResponse?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(newScreen, flags)
            dest.writeParcelable(presentationStyle, flags)
        }
    }
}
