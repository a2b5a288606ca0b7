/*
 * Link block carrying a text, a link, an image and a section, each stored as given and each
 * possibly null. Its parcel form is the Block fields followed by text, link, image and section in
 * that order, and the Parcel constructor mirrors it. With no isValid of its own, validity is the
 * Block key check alone, so a link block without a link still passes.
 */
package nl.bririlio.android.livetimeline.models.blocks;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.livetimeline.models.blocks.components.Link;
import nl.bririlio.android.livetimeline.models.blocks.components.Image;
import nl.bririlio.android.livetimeline.models.blocks.components.Section;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockTextInterface;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockLinkInterface;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockImageInterface;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockSectionInterface;

/**
 * A link row of the live timeline, with its text and image.
 */
public class BlockLink extends Block implements BlockTextInterface, BlockLinkInterface, BlockImageInterface, BlockSectionInterface {

    private String text;
    private Link link;
    private Image image;
    private Section section;

    public BlockLink() {
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public void setText(String text) {
        this.text = text;
    }

    @Override
    public Link getLink() {
        return link;
    }

    @Override
    public void setLink(Link link) {
        this.link = link;
    }

    @Override
    public Image getImage() {
        return image;
    }

    @Override
    public void setImage(Image image) {
        this.image = image;
    }

    @Override
    public Section getSection() {
        return section;
    }

    @Override
    public void setSection(Section section) {
        this.section = section;
    }

    protected BlockLink(Parcel in) {
        super(in);
        text = in.readString();
        // The link is read before the image, matching writeToParcel below; BlockImage uses the
        // reverse order for its own parcel.
        link = in.readParcelable(Link.class.getClassLoader());
        image = in.readParcelable(Image.class.getClassLoader());
        section = in.readParcelable(Section.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Block fields come first so that super(in) reads them before the fields of this
        // class.
        super.writeToParcel(dest, flags);
        dest.writeString(text);
        dest.writeParcelable(link, flags);
        dest.writeParcelable(image, flags);
        dest.writeParcelable(section, flags);
    }

    /**
     * Unparcels through the protected constructor, which reads in the same order writeToParcel
     * wrote.
     */
    public static final Parcelable.Creator<BlockLink> CREATOR = new Parcelable.Creator<BlockLink>() {
        @Override
        public BlockLink createFromParcel(Parcel source) {
            return new BlockLink(source);
        }

        @Override
        public BlockLink[] newArray(int size) {
            return new BlockLink[size];
        }
    };
}
