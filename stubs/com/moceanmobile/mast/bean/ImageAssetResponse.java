// Part of the stand-in for the Mocean (MAST) ad SDK (com.moceanmobile.mast, not served by the registry).
package com.moceanmobile.mast.bean;

public class ImageAssetResponse extends AssetResponse {
    private Image image;

    public Image getImage() { return image; }

    /** The image of an image asset. */
    public static class Image {
        private String url;

        public String getUrl() { return url; }
    }
}
