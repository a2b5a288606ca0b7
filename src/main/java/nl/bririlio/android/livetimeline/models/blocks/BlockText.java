/*
 * Text block holding a text and an optional section; the v2 text row binding reads getText from
 * it. Its parcel form appends text and then the section after the Block fields. It does not
 * override isValid, so a block with a key but null or empty text still passes.
 */
package nl.bririlio.android.livetimeline.models.blocks;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.livetimeline.models.blocks.components.Section;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockTextInterface;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockSectionInterface;

/**
 * A text row of the live timeline.
 */
public class BlockText extends Block implements BlockTextInterface, BlockSectionInterface {

    private String text;
    private Section section;

    public BlockText() {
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
    public Section getSection() {
        return section;
    }

    @Override
    public void setSection(Section section) {
        this.section = section;
    }

    protected BlockText(Parcel in) {
        super(in);
        text = in.readString();
        // The section is read with its own class loader; a null section written below reads back
        // as null.
        section = in.readParcelable(Section.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Block fields first, matching super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(text);
        dest.writeParcelable(section, flags);
    }

    /**
     * Unparcels through the protected constructor, which reads in the same order writeToParcel
     * wrote.
     */
    public static final Parcelable.Creator<BlockText> CREATOR = new Parcelable.Creator<BlockText>() {
        @Override
        public BlockText createFromParcel(Parcel source) {
            return new BlockText(source);
        }

        @Override
        public BlockText[] newArray(int size) {
            return new BlockText[size];
        }
    };
}
