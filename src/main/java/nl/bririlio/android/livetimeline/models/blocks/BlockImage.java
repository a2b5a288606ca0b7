/*
 * Image block carrying a caption text, an image, a link and a section, each stored as given and
 * each possibly null. Its parcel form is the Block fields followed by text, image, link and
 * section in that order, and the Parcel constructor reads them back the same way. It does not
 * override isValid, so its validity is Block's key check alone.
 */
package nl.bririlio.android.livetimeline.models.blocks;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.livetimeline.models.blocks.components.Image;
import nl.bririlio.android.livetimeline.models.blocks.components.Link;
import nl.bririlio.android.livetimeline.models.blocks.components.Section;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockTextInterface;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockImageInterface;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockLinkInterface;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockSectionInterface;

/**
 * An image row of the live timeline, with its caption and link.
 */
public class BlockImage extends Block implements BlockTextInterface, BlockImageInterface, BlockLinkInterface, BlockSectionInterface {

    private String text;
    private Image image;
    private Link link;
    private Section section;

    public BlockImage() {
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
    public Image getImage() {
        return image;
    }

    @Override
    public void setImage(Image image) {
        this.image = image;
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
    public Section getSection() {
        return section;
    }

    @Override
    public void setSection(Section section) {
        this.section = section;
    }

    protected BlockImage(Parcel in) {
        super(in);
        text = in.readString();
        // Each component is read with its own class loader; a null written by writeParcelable
        // reads back as null.
        image = in.readParcelable(Image.class.getClassLoader());
        link = in.readParcelable(Link.class.getClassLoader());
        section = in.readParcelable(Section.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Block fields must come first so that super(in) consumes them before the fields of
        // this class are read.
        super.writeToParcel(dest, flags);
        dest.writeString(text);
        // Here the image comes before the link, whereas BlockLink writes the link first; each
        // class's reader must match its own writer.
        dest.writeParcelable(image, flags);
        dest.writeParcelable(link, flags);
        dest.writeParcelable(section, flags);
    }

    /**
     * Builds instances from a Parcel through the protected constructor, which reads in the same
     * order writeToParcel wrote.
     */
    public static final Parcelable.Creator<BlockImage> CREATOR = new Parcelable.Creator<BlockImage>() {
        @Override
        public BlockImage createFromParcel(Parcel source) {
            return new BlockImage(source);
        }

        @Override
        public BlockImage[] newArray(int size) {
            return new BlockImage[size];
        }
    };
}
