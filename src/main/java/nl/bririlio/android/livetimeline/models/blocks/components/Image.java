/*
 * Image keeps urls keyed by width in a sorted map, plus an aspect ratio. getImageUrl picks the
 * entry at width -1 when there is one and otherwise the widest width, and isValid requires that
 * chosen url to pass isNeeded. The parcel form is the entry count, then width and url pairs, then
 * the aspect ratio.
 */
package nl.bririlio.android.livetimeline.models.blocks.components;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.TreeMap;

/**
 * An image in one or more widths; width -1 holds the default url.
 */
public class Image extends BaseComponent implements Parcelable {

    public static final int DEFAULT_FORMAT = -1;

    /**
     * Sorted by width in ascending order, so lastEntry is the widest format and -1 sorts first.
     */
    private final TreeMap<Integer, String> formats = new TreeMap<>();
    private double aspectRatio;

    public Image() {
    }

    public void addFormat(int width, String url) {
        // Null urls are dropped, so they never replace a stored url; a repeated width overwrites
        // the earlier url.
        if (url != null) {
            formats.put(width, url);
        }
    }

    public String getImageUrl() {
        String url = formats.get(DEFAULT_FORMAT);
        // Example: {320: a, 640: b} has no -1 entry and is not empty, so b is returned; {-1: d,
        // 640: b} gives d; an empty map gives null.
        return url != null || formats.isEmpty() ? url : formats.lastEntry().getValue();
    }

    public double getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(double aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    @Override
    public boolean isValid() {
        return isNeeded(getImageUrl());
    }

    protected Image(Parcel in) {
        // Reads the count and then that many width and url pairs; the insertion order does not
        // matter because the TreeMap sorts them.
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            formats.put(in.readInt(), in.readString());
        }
        aspectRatio = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The count goes first so the reader knows how many pairs follow; the keys are written in
        // ascending order.
        dest.writeInt(formats.size());
        for (Integer width : formats.keySet()) {
            dest.writeInt(width);
            dest.writeString(formats.get(width));
        }
        dest.writeDouble(aspectRatio);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel source) {
            return new Image(source);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
