/*
 * A timeline block that pairs a section with an image and an icon. It is valid only when the
 * section is valid and has a sub-timeline, and the image is present and valid; the icon is not
 * checked. It moves through Android Parcels: writeToParcel writes the Block fields first, then
 * section, image and icon, and the protected Parcel constructor reads them back in that same
 * order. The two methods must change together.
 */
package nl.bririlio.android.livetimeline.models.blocks.components;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.livetimeline.models.blocks.Block;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockImageInterface;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockSectionInterface;

public class SectionImageSlide extends Block implements BlockSectionInterface, BlockImageInterface
{
    private Section section;
    private Image image;
    private String icon;

    public SectionImageSlide()
    {
    }

    @Override
    public Section getSection()
    {
        return this.section;
    }

    @Override
    public void setSection(Section section)
    {
        this.section = section;
    }

    @Override
    public Image getImage()
    {
        return this.image;
    }

    @Override
    public void setImage(Image image)
    {
        this.image = image;
    }

    @Override
    public String getIcon()
    {
        return this.icon;
    }

    @Override
    public void setIcon(String icon)
    {
        this.icon = icon;
    }

    @Override
    public boolean isValid()
    {
        // Each null check comes before the call on that object, so a missing section or image
        // gives false instead of a NullPointerException.
        return
                this.section != null &&
                        this.section.isValid() &&
                        this.section.hasSubTimeline() &&
                        image != null &&
                        image.isValid();
    }

    public static final String DESCRIPTION = "section_image";

    /*
     * Parcelable
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.section, flags);
        dest.writeParcelable(this.image, flags);
        dest.writeString(this.icon);
    }

    protected SectionImageSlide(Parcel in)
    {
        // Block's own fields are read first to match super.writeToParcel; reading section before
        // them would misalign every later field.
        super(in);
        this.section = in.readParcelable(Section.class.getClassLoader());
        this.image = in.readParcelable(Image.class.getClassLoader());
        this.icon = in.readString();
    }

    public static final Parcelable.Creator<SectionImageSlide> CREATOR = new Parcelable.Creator<SectionImageSlide>()
    {
        @Override
        public SectionImageSlide createFromParcel(Parcel source)
        {
            return new SectionImageSlide(source);
        }

        @Override
        public SectionImageSlide[] newArray(int size)
        {
            return new SectionImageSlide[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }
}
