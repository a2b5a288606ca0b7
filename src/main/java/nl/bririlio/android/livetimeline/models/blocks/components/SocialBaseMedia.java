/*
 * A media entry holding a URL and a type, where the type is given as text and also kept as a
 * numeric id. setTypeText is the only place the id is derived, and isVideo and isValid both read
 * that id. The Parcel form stores typeText, type and url in that order, and the Parcel constructor
 * reads them back in the same order.
 */
package nl.bririlio.android.livetimeline.models.blocks.components;

import android.os.Parcel;
import android.os.Parcelable;

public class SocialBaseMedia extends BaseComponent implements Parcelable
{
    public static final String MEDIA_TYPE_DESCRIPTION_IMAGE = "image";
    public static final String MEDIA_TYPE_DESCRIPTION_VIDEO = "video";
    public static final int MEDIA_TYPE_ID_IMAGE = 0;
    public static final int MEDIA_TYPE_ID_VIDEO = 1;
    public static final int MEDIA_TYPE_ID_UNKNOWN = -1;

    private String typeText;
    /**
     * Until setTypeText runs, type keeps Java's default 0, which equals MEDIA_TYPE_ID_IMAGE.
     */
    private int type;
    private String url;

    public SocialBaseMedia()
    {
    }

    public String getTypeText()
    {
        return this.typeText;
    }

    public void setTypeText(String typeText)
    {
        // The raw text is kept as given while the id is mapped from it: "video" gives 1, "image"
        // gives 0, and "gif" or null gives -1.
        this.typeText = typeText;
        // A switch on a null String would throw a NullPointerException, so null is handled in its
        // own branch.
        if (typeText != null)
        {
            switch (typeText)
            {
                case SocialBaseMedia.MEDIA_TYPE_DESCRIPTION_IMAGE:
                    this.type = SocialBaseMedia.MEDIA_TYPE_ID_IMAGE;
                    break;
                case SocialBaseMedia.MEDIA_TYPE_DESCRIPTION_VIDEO:
                    this.type = SocialBaseMedia.MEDIA_TYPE_ID_VIDEO;
                    break;
                default:
                    this.type = SocialBaseMedia.MEDIA_TYPE_ID_UNKNOWN;
                    break;
            }
        } else
        {
            this.type = SocialBaseMedia.MEDIA_TYPE_ID_UNKNOWN;
        }
    }

    public int getType()
    {
        return this.type;
    }

    public String getUrl()
    {
        return this.url;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public boolean isVideo()
    {
        return this.type == SocialBaseMedia.MEDIA_TYPE_ID_VIDEO;
    }

    @Override
    public boolean isValid()
    {
        // For example, a URL with typeText "audio" maps to -1 and fails, and so does a known type
        // with an empty URL.
        return isNeeded(getUrl()) && getType() != SocialBaseMedia.MEDIA_TYPE_ID_UNKNOWN;
    }

    /*
     * Parcelable
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.typeText);
        // The id is written next to its text, so reading restores it directly without going
        // through setTypeText.
        dest.writeInt(this.type);
        dest.writeString(this.url);
    }

    protected SocialBaseMedia(Parcel in)
    {
        this.typeText = in.readString();
        this.type = in.readInt();
        this.url = in.readString();
    }

    public static final Parcelable.Creator<SocialBaseMedia> CREATOR = new Parcelable.Creator<SocialBaseMedia>()
    {
        @Override
        public SocialBaseMedia createFromParcel(Parcel source)
        {
            return new SocialBaseMedia(source);
        }

        @Override
        public SocialBaseMedia[] newArray(int size)
        {
            return new SocialBaseMedia[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }
}
