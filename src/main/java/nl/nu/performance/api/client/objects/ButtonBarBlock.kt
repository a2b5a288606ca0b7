/*
 * Holds one button bar block, built from JSON by Moshi and moved between Android components as a
 * Parcelable. writeToParcel writes the fields in one fixed order, and CREATOR.createFromParcel
 * reads them back in exactly that order, so the two must change together. A nullable field whose
 * type has its own writeToParcel is preceded by an int flag, 0 for null and 1 for present. Fields
 * typed by an interface or union go through writeParcelable, which records the concrete class.
 * Lists are written as a flag, then a count, then each element.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.enums.ButtonBarItemsAlignment
import nl.nu.performance.api.client.enums.ButtonBarPresentationStyle
import nl.nu.performance.api.client.enums.GroupPosition
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.interfaces.Target
import nl.nu.performance.api.client.unions.ButtonBarFlavor
import nl.nu.performance.api.client.unions.Decoration
import nl.nu.performance.api.client.unions.Rule

@JsonClass(generateAdapter = true)
data class ButtonBarBlock(
	@Json(name = "backgroundColorTheme")
	override val backgroundColorTheme: ColorTheme?,
	@Json(name = "backgroundImage")
	override val backgroundImage: Image?,
	@Json(name = "buttonBarFlavor")
	val buttonBarFlavor: ButtonBarFlavor?,
	@Json(name = "buttonBarPresentationStyle")
	val buttonBarPresentationStyle: ButtonBarPresentationStyle?,
	@Json(name = "buttons")
	val buttons: List<BarButton>?,
	@Json(name = "decoration")
	override val decoration: Decoration?,
	@Json(name = "displayRule")
	override val displayRule: Rule?,
	@Json(name = "groupIds")
	override val groupIds: List<String>?,
	@Json(name = "groupPosition")
	override val groupPosition: GroupPosition?,
	@Json(name = "id")
	override val id: String,
	@Json(name = "insetBreakpoints")
	override val insetBreakpoints: List<InsetBreakpoint>?,
	@Deprecated("Use insetBreakpoints")
	@Json(name = "insets")
	override val insets: BlockInsets?,
	@Json(name = "itemsAlignment")
	val itemsAlignment: ButtonBarItemsAlignment?,
	@Json(name = "readStateId")
	override val readStateId: String?,
	@Json(name = "target")
	override val target: Target?,
	@Json(name = "timeoutAction")
	override val timeoutAction: TimeoutAction?,
	@Json(name = "trackers")
	override val trackers: BlockTrackers?
) : Block(
	backgroundColorTheme,
	backgroundImage,
	decoration,
	displayRule,
	groupIds,
	groupPosition,
	id,
	insetBreakpoints,
	insets,
	readStateId,
	target,
	timeoutAction,
	trackers
), Parcelable {
	// Any field added, removed or reordered here must be mirrored at the same position in
	// createFromParcel, or every later read is misaligned.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (backgroundColorTheme == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			backgroundColorTheme.writeToParcel(parcel, flags)
		}
		// writeParcelable stores the runtime class name so the reader can rebuild the right
		// implementation. The value must be Parcelable at runtime for the cast to pass.
		parcel.writeParcelable(backgroundImage as Parcelable?, flags)
		parcel.writeParcelable(buttonBarFlavor as Parcelable?, flags)
		if (buttonBarPresentationStyle == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			buttonBarPresentationStyle.writeToParcel(parcel, flags)
		}
		// Two buttons are written as 1, 2, then two button records. An empty list is written as 1,
		// 0, which keeps it distinct from null, written as a single 0.
		if (buttons == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(buttons.size)
			for (i in buttons) {
				i.writeToParcel(parcel, flags)
			}
		}
		parcel.writeParcelable(decoration as Parcelable?, flags)
		parcel.writeParcelable(displayRule as Parcelable?, flags)
		// writeStringList encodes null as -1, and createStringArrayList turns that back into null,
		// so no separate flag is needed.
		parcel.writeStringList(groupIds)
		if (groupPosition == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			groupPosition.writeToParcel(parcel, flags)
		}
		// Written without a flag because id is non-null; the reader relies on this with !!.
		parcel.writeString(id)
		if (insetBreakpoints == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(insetBreakpoints.size)
			for (i in insetBreakpoints) {
				i.writeToParcel(parcel, flags)
			}
		}
		if (insets == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			insets.writeToParcel(parcel, flags)
		}
		if (itemsAlignment == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			itemsAlignment.writeToParcel(parcel, flags)
		}
		// writeString stores null itself, and readString returns it as null.
		parcel.writeString(readStateId)
		parcel.writeParcelable(target as Parcelable?, flags)
		if (timeoutAction == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			timeoutAction.writeToParcel(parcel, flags)
		}
		if (trackers == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			trackers.writeToParcel(parcel, flags)
		}
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<ButtonBarBlock> {
			override fun newArray(size: Int) = arrayOfNulls<ButtonBarBlock>(size)

			// Each takeIf check consumes one flag int, whether it reads through parcel or through
			// it, and then either reads the value or yields null.
			override fun createFromParcel(parcel: Parcel): ButtonBarBlock = ButtonBarBlock(
				backgroundColorTheme = parcel.readInt().takeIf { it != 0 }?.let { ColorTheme.CREATOR.createFromParcel(parcel) },
				backgroundImage = parcel.readParcelable<Parcelable>(ButtonBarBlock::class.java.classLoader) as Image?,
				buttonBarFlavor = parcel.readParcelable<Parcelable>(ButtonBarBlock::class.java.classLoader) as ButtonBarFlavor?,
				buttonBarPresentationStyle = parcel.takeIf { it.readInt() != 0 }?.let { ButtonBarPresentationStyle.CREATOR.createFromParcel(it) },
				buttons = parcel.takeIf { it.readInt() != 0 }?.let {
					// The count follows the flag. The list is pre-sized to it and filled by
					// calling BarButton's creator that many times.
					val size = it.readInt()
					ArrayList<BarButton>(size).apply {
						repeat(size) {
							add(BarButton.CREATOR.createFromParcel(parcel))
						}
					}
				},
				decoration = parcel.readParcelable<Parcelable>(ButtonBarBlock::class.java.classLoader) as Decoration?,
				displayRule = parcel.readParcelable<Parcelable>(ButtonBarBlock::class.java.classLoader) as Rule?,
				groupIds = parcel.createStringArrayList(),
				groupPosition = parcel.takeIf { it.readInt() != 0 }?.let { GroupPosition.CREATOR.createFromParcel(it) },
				id = parcel.readString()!!,
				insetBreakpoints = parcel.takeIf { it.readInt() != 0 }?.let {
					val size = it.readInt()
					ArrayList<InsetBreakpoint>(size).apply {
						repeat(size) {
							add(InsetBreakpoint.CREATOR.createFromParcel(parcel))
						}
					}
				},
				insets = parcel.takeIf { it.readInt() != 0 }?.let { BlockInsets.CREATOR.createFromParcel(it) },
				itemsAlignment = parcel.takeIf { it.readInt() != 0 }?.let { ButtonBarItemsAlignment.CREATOR.createFromParcel(it) },
				readStateId = parcel.readString(),
				target = parcel.readParcelable<Parcelable>(ButtonBarBlock::class.java.classLoader) as Target?,
				timeoutAction = parcel.takeIf { it.readInt() != 0 }?.let { TimeoutAction.CREATOR.createFromParcel(it) },
				trackers = parcel.takeIf { it.readInt() != 0 }?.let { BlockTrackers.CREATOR.createFromParcel(it) }
			)
		}
	}
}
