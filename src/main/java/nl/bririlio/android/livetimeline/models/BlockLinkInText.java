/*
 * Timeline block built from a link found in text: the public constructor wraps the URL, link name
 * and external flag in a new Link. The block counts as valid only when Block's own checks pass and
 * isNeeded accepts the link's URL. In a Parcel the link follows the Block state, and CREATOR
 * rebuilds the block through the Parcel constructor.
 */
package nl.bririlio.android.livetimeline.models;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.livetimeline.models.blocks.Block;
import nl.bririlio.android.livetimeline.models.blocks.components.Link;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockLinkInterface;

public class BlockLinkInText extends Block implements BlockLinkInterface {

    private Link link;

    public BlockLinkInText(String url, String linkName, boolean external) {
        link = new Link();
        link.setUrl(url);
        link.setExternal(external);
        link.setLinkName(linkName);
    }

    @Override
    public boolean isValid() {
        return super.isValid()
                && isNeeded(link.getUrl());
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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(link, flags);
    }

    /**
     * The link must be read after super(in), because writeToParcel writes the Block state first.
     */
    protected BlockLinkInText(Parcel in) {
        super(in);
        link = in.readParcelable(Link.class.getClassLoader());
    }

    public static final Parcelable.Creator<BlockLinkInText> CREATOR = new Parcelable.Creator<BlockLinkInText>() {
        @Override
        public BlockLinkInText createFromParcel(Parcel in) {
            return new BlockLinkInText(in);
        }

        @Override
        public BlockLinkInText[] newArray(int size) {
            return new BlockLinkInText[size];
        }
    };

}
