// Part of the stand-in for the Mocean (MAST) ad SDK (com.moceanmobile.mast, not served by the registry).
package com.moceanmobile.mast.bean;

public class TitleAssetResponse extends AssetResponse {
    private String titleText;

    public String getTitleText() { return titleText; }
}
