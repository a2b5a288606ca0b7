/*
 * Marker block with no data of its own: type() always returns the fixed banner-placeholder string,
 * the class can travel in a Parcel, and builder() hands out a
 * $AutoValue_ArticleBannerPlaceholder.Builder whose only step is build().
 */
package nl.bririlio.android.nu.models;

import android.os.Parcelable;

import nl.bririlio.android.core.block.models.Block;

public abstract class ArticleBannerPlaceholder implements Block, Parcelable {

    public static final String BLOCK_TYPE = "banner-placeholder-block";

    public static ArticleBannerPlaceholder.Builder builder() {
        return new $AutoValue_ArticleBannerPlaceholder.Builder();
    }

    @Override
    public String type() {
        return BLOCK_TYPE;
    }

    public static abstract class Builder {

        public abstract ArticleBannerPlaceholder build();

    }

}
