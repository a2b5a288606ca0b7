// Part of the stand-in for the Mocean (MAST) ad SDK (com.moceanmobile.mast, not served by the registry).
package com.moceanmobile.mast.bean;

/** One asset of a received native ad, under the id of its request. */
public abstract class AssetResponse {
    public int assetId;
}
