// Part of the stand-in for the Mocean (MAST) ad SDK (com.moceanmobile.mast, not served by the registry).
package com.moceanmobile.mast.bean;

/** One asset that a native ad request asks for. */
public abstract class AssetRequest {
    public int assetId;
    public boolean isRequired;

    public void setAssetId(int assetId) { this.assetId = assetId; }

    public void setRequired(boolean required) { isRequired = required; }
}
