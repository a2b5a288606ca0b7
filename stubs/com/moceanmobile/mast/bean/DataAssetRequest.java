// Part of the stand-in for the Mocean (MAST) ad SDK (com.moceanmobile.mast, not served by the registry).
package com.moceanmobile.mast.bean;

public class DataAssetRequest extends AssetRequest {
    public DataAssetTypes dataAssetType;
    public int length;

    public void setDataAssetType(DataAssetTypes dataAssetType) { this.dataAssetType = dataAssetType; }

    public void setLength(int length) { this.length = length; }
}
