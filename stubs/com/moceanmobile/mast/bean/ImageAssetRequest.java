// Part of the stand-in for the Mocean (MAST) ad SDK (com.moceanmobile.mast, not served by the registry).
package com.moceanmobile.mast.bean;

public class ImageAssetRequest extends AssetRequest {
    public ImageAssetTypes imageType;

    public void setImageType(ImageAssetTypes imageType) { this.imageType = imageType; }
}
