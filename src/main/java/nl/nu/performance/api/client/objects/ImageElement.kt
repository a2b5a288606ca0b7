/*
 * ImageElement is an image layout element that Moshi reads from JSON through its annotated
 * constructor and that can be sent through an Android Parcel. writeToParcel and the CREATOR's
 * createFromParcel must handle the fields in the same order, which is the constructor order. Most
 * nullable fields are preceded by an int flag, 1 when present and 0 when null. image and target
 * have no flag, because writeParcelable records null on its own.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.interfaces.LayoutElement
import nl.nu.performance.api.client.interfaces.Target
import nl.nu.performance.api.client.unions.Decoration

@JsonClass(generateAdapter = true)
data class ImageElement(
    @Json(name = "backgroundColorTheme") override val backgroundColorTheme: ColorTheme?,
    @Json(name = "border") override val border: ElementBorder?,
    @Json(name = "cornerRadius") override val cornerRadius: Float?,
    @Json(name = "decorations") override val decorations: List<Decoration>?,
    @Json(name = "id") override val id: String,
    @Json(name = "image") val image: Image?,
    @Json(name = "padding") override val padding: List<InsetBreakpoint>?,
    @Json(name = "size") override val size: ElementSize?,
    @Json(name = "target") override val target: Target?
) : LayoutElement(backgroundColorTheme, border, cornerRadius, decorations, id, padding, size, target), Parcelable {

    /**
     * Each list is written as the flag, then its size, then its elements. For example, two padding
     * entries are written as 1, 2 and then the two InsetBreakpoint bodies.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(backgroundColorTheme == null) parcel.writeInt(0) else {parcel.writeInt(1); backgroundColorTheme.writeToParcel(parcel, flags)}
        if(border == null) parcel.writeInt(0) else {parcel.writeInt(1); border.writeToParcel(parcel, flags)}
        if(cornerRadius == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeFloat(cornerRadius)}
        // Decorations use writeParcelable, which stores each element's class so that any
        // Decoration subtype can be rebuilt. Padding entries are written raw because
        // createFromParcel always rebuilds them as InsetBreakpoint.
        if(decorations == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(decorations.size); decorations.forEach {i -> parcel.writeParcelable(i, flags)}}
        parcel.writeString(id)
        // The cast needs the runtime Image object to implement Parcelable; otherwise it throws
        // ClassCastException. The same applies to target below.
        parcel.writeParcelable(image as Parcelable?, flags)
        if(padding == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(padding.size); padding.forEach {i -> i.writeToParcel(parcel, flags)}}
        if(size == null) parcel.writeInt(0) else {parcel.writeInt(1); size.writeToParcel(parcel, flags)}
        parcel.writeParcelable(target as Parcelable?, flags)
    }

    companion object CREATOR : Parcelable.Creator<ImageElement> {
        override fun createFromParcel(parcel: Parcel): ImageElement {
            // Reads must follow the write order exactly; any shift misreads every field after it.
            // Decoration elements and id are forced non-null with !!, so a null item or a null id
            // in the parcel throws.
            return ImageElement(
                parcel.readInt().let { val nullCheck = it == 0; if (nullCheck) null else ColorTheme.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { val nullCheck = it == 0; if (nullCheck) null else ElementBorder.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { val nullCheck = it == 0; if (nullCheck) null else parcel.readFloat() },
                parcel.readInt().let { val nullCheck = it == 0; if (nullCheck) null else ArrayList<Decoration>().apply { for(i in 0 until parcel.readInt()) {add(parcel.readParcelable(ImageElement::class.java.classLoader)!!)} } },
                parcel.readString()!!,
                parcel.readParcelable<Parcelable>(ImageElement::class.java.classLoader) as Image?,
                parcel.readInt().let { val nullCheck = it == 0; if (nullCheck) null else ArrayList<InsetBreakpoint>().apply { for(i in 0 until parcel.readInt()) {add(InsetBreakpoint.CREATOR.createFromParcel(parcel))} } },
                parcel.readInt().let { val nullCheck = it == 0; if (nullCheck) null else ElementSize.CREATOR.createFromParcel(parcel) },
                parcel.readParcelable<Parcelable>(ImageElement::class.java.classLoader) as Target?
            )
        }

        override fun newArray(size: Int): Array<ImageElement?> {
            return arrayOfNulls(size)
        }
    }
}
