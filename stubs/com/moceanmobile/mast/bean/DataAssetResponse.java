// Part of the stand-in for the Mocean (MAST) ad SDK (com.moceanmobile.mast, not served by the registry).
package com.moceanmobile.mast.bean;

public class DataAssetResponse extends AssetResponse {
    private String value;

    public String getValue() { return value; }
}
